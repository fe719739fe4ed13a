/*
 * Turns a layout size into a dp offset and stores it in shared state. invoke casts its argument to
 * ScopeOwner, passes it to updateOffset and returns Unit. updateOffset takes the width from the
 * upper 32 bits of coordinates.size(), converts it to dp through density, adds offsetDp and writes
 * the sum into offsetState as a new Dp. The index chosen at construction only picks a switch
 * branch. Every branch, including default, runs the same steps, so the index never changes the
 * result.
 */
package unnamed;

public final class CoordinatesOffsetLambda
        extends LambdaBase
        implements SuspendFunction1 {

    /**
     * Picks the switch branch in both methods. Values outside 0 to 6 fall to default, which acts
     * the same way.
     */
    public final int index;
    public final Density density;
    /**
     * Added after the conversion, so it is already in dp and is not scaled by density.
     */
    public final float offsetDp;
    /**
     * Receives every computed offset. Each call replaces the previous value with a new Dp.
     */
    public final ActionState offsetState;


    public CoordinatesOffsetLambda(
            Density density, float offsetDp, ActionState offsetState, int index
    ) {
        super(1);
        this.index = index;
        this.density = density;
        this.offsetDp = offsetDp;
        this.offsetState = offsetState;
    }

    public final void updateOffset(ScopeOwner coordinates) {
        float finalOffset;

        switch (this.index) {
            case 0 : {
                Preconditions.checkNotNullParameter("coordinates", coordinates);
                // The upper 32 bits of the packed size are taken as the pixel width. For example,
                // if density.toDp turns that width into 100 and offsetDp is 8, offsetState
                // receives Dp(108).
                finalOffset = density.toDp((int) (coordinates.size() >> 32)) + offsetDp;
                offsetState.setValue(new Dp(finalOffset));
                break;
            }
            case 1 : {
                Preconditions.checkNotNullParameter("coordinates", coordinates);
                finalOffset = density.toDp((int) (coordinates.size() >> 32)) + offsetDp;
                offsetState.setValue(new Dp(finalOffset));
                break;
            }
            case 2 : {
                Preconditions.checkNotNullParameter("coordinates", coordinates);
                finalOffset = density.toDp((int) (coordinates.size() >> 32)) + offsetDp;
                offsetState.setValue(new Dp(finalOffset));
                break;
            }
            case 3 : {
                Preconditions.checkNotNullParameter("coordinates", coordinates);
                finalOffset = density.toDp((int) (coordinates.size() >> 32)) + offsetDp;
                offsetState.setValue(new Dp(finalOffset));
                break;
            }
            case 4 : {
                Preconditions.checkNotNullParameter("coordinates", coordinates);
                finalOffset = density.toDp((int) (coordinates.size() >> 32)) + offsetDp;
                offsetState.setValue(new Dp(finalOffset));
                break;
            }
            case 5 : {
                Preconditions.checkNotNullParameter("coordinates", coordinates);
                finalOffset = density.toDp((int) (coordinates.size() >> 32)) + offsetDp;
                offsetState.setValue(new Dp(finalOffset));
                break;
            }
            case 6 : {
                Preconditions.checkNotNullParameter("coordinates", coordinates);
                finalOffset = density.toDp((int) (coordinates.size() >> 32)) + offsetDp;
                offsetState.setValue(new Dp(finalOffset));
                break;
            }
            default : {

                // Same steps as cases 0 to 6, so any other index value gives the same stored
                // offset.
                Preconditions.checkNotNullParameter("coordinates", coordinates);
                finalOffset = density.toDp((int) (coordinates.size() >> 32)) + offsetDp;
                offsetState.setValue(new Dp(finalOffset));
            }
        }
    }

    @Override
    public final Object invoke(Object coordinates) {
        // Each branch returns Unit after the update, so callers only see the side effect on
        // offsetState.
        Unit invoke = Unit.INSTANCE;
        switch (this.index) {
            case 0 : this.updateOffset((ScopeOwner) coordinates); return invoke;
            case 1 : this.updateOffset((ScopeOwner) coordinates); return invoke;
            case 2 : this.updateOffset((ScopeOwner) coordinates); return invoke;
            case 3 : this.updateOffset((ScopeOwner) coordinates); return invoke;
            case 4 : this.updateOffset((ScopeOwner) coordinates); return invoke;
            case 5 : this.updateOffset((ScopeOwner) coordinates); return invoke;
            case 6 : this.updateOffset((ScopeOwner) coordinates); return invoke;
            default : this.updateOffset((ScopeOwner) coordinates); return invoke;
        }
    }
}
