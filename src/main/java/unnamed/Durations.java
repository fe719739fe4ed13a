/*
 * Holds one constant copied from ColorUtils2.defaultValue during class initialization.
 */
package unnamed;

public abstract class Durations {
    public static final long DEFAULT_DURATION;

    static {
        int i = ColorUtils2.stable;
        DEFAULT_DURATION = ColorUtils2.defaultValue;
    }
}
