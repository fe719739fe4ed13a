/*
 * A time-based tween: after a delay, the value moves from start to end over durationFrames, shaped
 * by an easing function. Play times arrive in nanoseconds and are cut to whole milliseconds. The
 * total duration is the delay plus durationFrames, scaled back to nanoseconds, and velocity is
 * estimated from two value samples one millisecond apart.
 */
package unnamed;

public final class TweenAnimationSpec implements ValueAnimationSpec {
    public final int durationFrames;
    public final int delayFrames;
    public final FloatTransform easing;

    public TweenAnimationSpec(int durationFrames, int delayFrames, FloatTransform easing) {
        Checks.checkNotNull("easing", easing);
        this.durationFrames = durationFrames;
        this.delayFrames = delayFrames;
        this.easing = easing;
    }

    @Override
    public final float getVelocityFromNanos(long playTimeNanos, float start, float end, float startVelocity) {
        // The delay is removed and the result clamped into [0, durationFrames]; for example, 150
        // ms with delay 50 and duration 80 gives 80.
        long playTimeMillis = MathUtils.clampLong((playTimeNanos / 1000000L) - ((long) this.delayFrames), 0L, (long) this.durationFrames);
        if (playTimeMillis < 0) {
            return 0.0f;
        }
        if (playTimeMillis == 0) {
            // At the very start, the caller's startVelocity is returned unchanged.
            return startVelocity;
        }
        // The change over the last millisecond, times 1000, gives units per second; sampled values
        // 0.40 and 0.41 give 10.
        return (getValueFromNanos(playTimeMillis * 1000000L, start, end, startVelocity) - getValueFromNanos((playTimeMillis - 1) * 1000000L, start, end, startVelocity)) * 1000.0f;
    }

    @Override
    public final long getDurationNanos(float start, float end, float startVelocity) {
        // Example: delay 50 and duration 80 give 130,000,000 nanoseconds.
        return ((long) (this.delayFrames + this.durationFrames)) * 1000000L;
    }

    @Override
    public final float getValueFromNanos(long playTimeNanos, float start, float end, float startVelocity) {
        int duration = this.durationFrames;
        long playTimeMillis = MathUtils.clampLong((playTimeNanos / 1000000L) - ((long) this.delayFrames), 0L, (long) duration);
        float fraction = 1.0f;
        // A zero duration leaves the fraction at 1, jumping straight to the end value.
        if (duration != 0) {
            fraction = ((float) playTimeMillis) / ((float) duration);
        }
        float transform = this.easing.transform(MathUtils.clampFloat(fraction, 0.0f, 1.0f));
        LerpMode lerpMode = Lerp.DEFAULT;
        float one = (float) 1;
        // Linear blend of start and end by the eased fraction; a fraction of 0.25 with start 0 and
        // end 8 gives 2.
        return (one - transform) * start + (transform * end);
    }
}
