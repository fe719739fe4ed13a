/*
 * Answers each of the four intrinsic size queries by checking the scope for null and returning the
 * Lookup's own answer for the same dimension and the same cross size, so the policy adds nothing
 * to the child's intrinsics. All four methods are final, so subclasses cannot change this
 * forwarding.
 */
package unnamed;

/*
 * Intrinsic size measurement policy
 *
 * Forwards each intrinsic measurement to the given measurable.
 */
public abstract class IntrinsicMeasurePolicy implements IntrinsicSizePolicy {

    // Forward maxIntrinsicWidth directly
    @Override
    public final int maxIntrinsicWidth(
            IntrinsicScope mapping,
            Lookup subcomposable,
            int crossPeriod
    ) {
        // Only the scope is checked; a null subcomposable fails with a NullPointerException at the
        // call below.
        Preconditions.checkNotNullParameter("<this>", mapping);
        return subcomposable.maxIntrinsicWidth(crossPeriod);
    }

    // Forward maxIntrinsicHeight directly
    @Override
    public final int maxIntrinsicHeight(
            IntrinsicScope mapping,
            Lookup subcomposable,
            int crossPeriod
    ) {
        Preconditions.checkNotNullParameter("<this>", mapping);
        return subcomposable.maxIntrinsicHeight(crossPeriod);
    }

    // Forward minIntrinsicHeight directly
    @Override
    public final int minIntrinsicHeight(
            IntrinsicScope mapping,
            Lookup subcomposable,
            int crossPeriod
    ) {
        Preconditions.checkNotNullParameter("<this>", mapping);
        return subcomposable.minIntrinsicHeight(crossPeriod);
    }

    // Forward minIntrinsicWidth directly
    @Override
    public final int minIntrinsicWidth(
            IntrinsicScope mapping,
            Lookup subcomposable,
            int crossPeriod
    ) {
        Preconditions.checkNotNullParameter("<this>", mapping);
        return subcomposable.minIntrinsicWidth(crossPeriod);
    }
}
