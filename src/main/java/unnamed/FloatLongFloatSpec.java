/*
 * Holds three final values, ratio, durationMillis and velocity, set once in the constructor, which
 * passes 0 to BaseHolder.
 */
package unnamed;

public final class FloatLongFloatSpec extends BaseHolder {
    public final float ratio;
    public final long durationMillis;
    public final float velocity;

    public FloatLongFloatSpec(float ratio, long durationMillis, float velocity) {
        super(0);
        this.ratio = ratio;
        this.durationMillis = durationMillis;
        this.velocity = velocity;
    }
}
