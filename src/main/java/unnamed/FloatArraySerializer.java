/*
 * Serializes float arrays one element at a time for the kd9 base, which is constructed with gk4.a.
 * The method g wraps an existing array in an ak4 builder. The method f reads one float per index
 * from the decoder and appends it to that builder. The method k writes elements to the encoder,
 * and j supplies an empty array.
 */
package unnamed;

public final class FloatArraySerializer extends kd9 {
    public static final FloatArraySerializer INSTANCE = new FloatArraySerializer();

    public FloatArraySerializer() {
        super(gk4.a);
    }

    @Override
    public final int d(Object value) {
        float[] array = (float[]) value;
        jw.r("<this>", array);
        return array.length;
    }

    @Override
    public final void f(f42 decoder, int index, Object value, boolean checkIndex) {
        ak4 builder = (ak4) value;
        jw.r("builder", builder);
        float element = decoder.F(b, index);
        // id9.c runs before the write, then the element goes into slot b and b advances by one.
        id9.c(builder);
        builder.a[builder.b++] = element;
    }

    @Override
    public final Object g(Object value) {
        float[] array = (float[]) value;
        jw.r("<this>", array);
        return new ak4(array);
    }

    @Override
    public final Object j() {
        return new float[0];
    }

    @Override
    public final void k(g42 encoder, Object value, int size) {
        float[] content = (float[]) value;
        jw.r("encoder", encoder);
        jw.r("content", content);

        // Only the first size entries are written; a size larger than the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; ++i) {
            encoder.j(b, i, content[i]);
        }
    }
}
