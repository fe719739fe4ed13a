/*
 * Declares the strategy contract as two abstract methods over four ints and keeps four shared dn3
 * instances; the one built with 3 is DEFAULT and backs a Glide option.
 */
package unnamed;

public abstract class DownsampleStrategies {
    public static final dn3 STRATEGY_FOUR = new dn3(4);
    public static final dn3 STRATEGY_TWO = new dn3(2);
    public static final dn3 STRATEGY_THREE = new dn3(3);
    public static final dn3 STRATEGY_FIVE = new dn3(5);
    public static final dn3 DEFAULT = DownsampleStrategies.STRATEGY_THREE;
    /**
     * DEFAULT is the option's value when none is set.
     */
    public static final kt8 OPTION = kt8.a("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", DownsampleStrategies.DEFAULT);
    public static final boolean IS_ENABLED;

    static {
        IS_ENABLED = true;
    }

    public abstract int getMode(int i, int i2, int i3, int i4);

    public abstract float getScaleFactor(int i, int i2, int i3, int i4);
}
