/*
 * Singleton adapter that turns an int array into an n16 builder, fills it one decoded element at a
 * time, and writes out a given number of leading elements.
 */
package unnamed;

public final class IntArrayAdapter extends kd9 {
    public static final IntArrayAdapter INSTANCE = new IntArrayAdapter();

    public IntArrayAdapter() {
        super(z16.a);
    }

    @Override
    public final int d(Object obj) {
        int[] array = (int[]) obj;
        jw.r("<this>", array);
        return array.length;
    }

    @Override
    public final void f(f42 decoder, int index, Object obj, boolean flag) {
        n16 builder = (n16) obj;
        jw.r("builder", builder);
        // Decodes one int; id9.c runs on the builder before the element is stored at position b,
        // which then moves up by one.
        int q = decoder.q(this.b, index);
        id9.c(builder);
        int[] array = builder.a;
        int position = builder.b;
        builder.b = position + 1;
        array[position] = q;
    }

    @Override
    public final Object g(Object obj) {
        int[] array = (int[]) obj;
        jw.r("<this>", array);
        return new n16(array);
    }

    @Override
    public final Object j() {
        // The empty array has length 0, so d reports 0 for it.
        return new int[0];
    }

    @Override
    public final void k(g42 encoder, Object obj, int size) {
        int[] array = (int[]) obj;
        jw.r("encoder", encoder);
        jw.r("content", array);
        // Writes only the first size elements; a size above the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            jd9 descriptor = this.b;
            encoder.l(index, array[index], descriptor);
        }
    }
}
