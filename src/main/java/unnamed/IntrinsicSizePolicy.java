/*
 * Gives a measure-only layout policy the four intrinsic size queries by running its measure method
 * under special constraints. Each default method wraps the lookup in an IntrinsicRequest tagged
 * Min or Max and Width or Height. It also wraps the scope so that its layout direction is kept,
 * then reads back the width or height of the measured result.
 */
package unnamed;

/**
 * Intrinsic sizes are derived by measuring with the given size as the only bounded constraint.
 */
public interface IntrinsicSizePolicy extends Resumable {

    /**
     * When called from the default methods, implementations receive an IntrinsicRequest as the
     * lookup.
     */
    MeasureResult measure(
            MeasureScope measureScope,
            EntryLookup entryLookup,
            long constraints
    );

    default int minIntrinsicWidth(IntrinsicScope intrinsicScope, Lookup lookup, int height) {
        // Only the scope is null-checked; a null lookup is passed on into the request.
        Preconditions.checkNotNullParameter("<this>", intrinsicScope);
        IntrinsicRequest intrinsicRequest = new IntrinsicRequest(
                lookup,
                IntrinsicMinMax.Min,
                IntrinsicDimension.Width
        );
        // Width queries pass 0 first, the known height second and 7 as the third argument. For
        // height 40 both width queries build createConstraints(0, 40, 7) and differ only in the
        // Min or Max tag.
        long constraints = ConstraintsUtils.createConstraints(
                0,
                height,
                7
        );
        return this.measure(
                new IntrinsicMeasureScopeWrapper(intrinsicScope, intrinsicScope.getLayoutDirection()),
                intrinsicRequest,
                constraints
        ).width();
    }

    default int maxIntrinsicWidth(IntrinsicScope intrinsicScope, Lookup lookup, int height) {
        Preconditions.checkNotNullParameter("<this>", intrinsicScope);
        IntrinsicRequest intrinsicRequest = new IntrinsicRequest(
                lookup,
                IntrinsicMinMax.Max,
                IntrinsicDimension.Width
        );
        long constraints = ConstraintsUtils.createConstraints(
                0,
                height,
                7
        );
        return this.measure(
                new IntrinsicMeasureScopeWrapper(intrinsicScope, intrinsicScope.getLayoutDirection()),
                intrinsicRequest,
                constraints
        ).width();
    }

    default int maxIntrinsicHeight(IntrinsicScope intrinsicScope, Lookup lookup, int width) {
        Preconditions.checkNotNullParameter("<this>", intrinsicScope);
        IntrinsicRequest intrinsicRequest = new IntrinsicRequest(
                lookup,
                IntrinsicMinMax.Max,
                IntrinsicDimension.Height
        );
        // Height queries swap the roles: the known width goes first, 0 second, and the third
        // argument is 13. For width 100, both height queries pass (100, 0, 13).
        long constraints = ConstraintsUtils.createConstraints(
                width,
                0,
                13
        );
        return this.measure(
                new IntrinsicMeasureScopeWrapper(intrinsicScope, intrinsicScope.getLayoutDirection()),
                intrinsicRequest,
                constraints
        ).height();
    }

    default int minIntrinsicHeight(IntrinsicScope intrinsicScope, Lookup lookup, int width) {
        Preconditions.checkNotNullParameter("<this>", intrinsicScope);
        IntrinsicRequest intrinsicRequest = new IntrinsicRequest(
                lookup,
                IntrinsicMinMax.Min,
                IntrinsicDimension.Height
        );
        long constraints = ConstraintsUtils.createConstraints(
                width,
                0,
                13
        );
        return this.measure(
                new IntrinsicMeasureScopeWrapper(intrinsicScope, intrinsicScope.getLayoutDirection()),
                intrinsicRequest,
                constraints
        ).height();
    }
}
