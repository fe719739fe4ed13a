/*
 * Boolean flag kept in a static field, so every instance and caller share one value. It must be
 * set before it can be read.
 */
package unnamed;

public final class FlagStore implements FlagSource {
    public static final FlagStore INSTANCE = new FlagStore();
    public static Boolean flag;

    @Override
    public final boolean getFlag() {
        Boolean bool = flag;
        if (bool == null) {
            // Reading before any setFlag call throws IllegalStateException rather than returning a
            // default.
            throw new IllegalStateException("Required value was null.".toString());
        }
        return bool.booleanValue();
    }

    @Override
    public final void setFlag(boolean z) {
        flag = Boolean.valueOf(z);
    }
}
