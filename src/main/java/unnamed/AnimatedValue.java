/*
 * Base for an animated value with an id, a fixed duration and an optional interpolator. Callers
 * push raw progress in with setFraction. getInterpolatedFraction maps that progress through the
 * interpolator, or returns it unchanged when there is none.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class AnimatedValue {
    public final int id;
    public final Interpolator interpolator;
    public final long durationMillis;

    public AnimatedValue(int id, Interpolator interpolator, long durationMillis) {
        this.id = id;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    public float getInterpolatedFraction() {
        TimeInterpolator interpolator = this.interpolator;
        if (interpolator != null) {
            return interpolator.getInterpolation(fraction);
        }
        return fraction;
    }

    public int getId() {
        return id;
    }

    /**
     * Raw progress last passed to setFraction; it is 0 until the first call.
     */
    public float fraction;
    public void setFraction(float fraction) {
        this.fraction = fraction;
    }
}
