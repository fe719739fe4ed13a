/*
 * Contract for an animation over vector values. Implementations report a duration and the value
 * and velocity at a play time in nanoseconds, each computed from the initial value, target value
 * and initial velocity, and say whether the animation is infinite.
 */
package unnamed;

public interface VectorAnimation {
    long getDurationNanos(Item initialValue, Item targetValue, Item initialVelocity);

    Item getValueFromNanos(long playTimeNanos, Item initialValue, Item targetValue, Item initialVelocity);

    Item getVelocityFromNanos(long playTimeNanos, Item initialValue, Item targetValue, Item initialVelocity);

    boolean isInfinite();

    // Evaluates the animation at its full duration
    default Item getValue(Item initialValue, Item targetValue, Item initialVelocity) {
        Intrinsics.r("initialValue", initialValue);
        Intrinsics.r("targetValue", targetValue);
        // The duration is computed first from the same three inputs and then passed as the play
        // time.
        return getValueFromNanos(getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }
}
