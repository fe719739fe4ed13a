/*
 * Singleton function that passes 2, pr7.class, "min" and "min(II)I" to cw4 and returns the smaller
 * int of two Numbers.
 */
package unnamed;

public final class MinFunction extends cw4 implements fv4 {
    public static final MinFunction INSTANCE = new MinFunction();

    public MinFunction() {
        super(2, pr7.class, "min", "min(II)I", 1);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // intValue truncates first, so 2.9 and 3 give 2.
        return Math.min(((Number) first).intValue(), ((Number) second).intValue());
    }
}
