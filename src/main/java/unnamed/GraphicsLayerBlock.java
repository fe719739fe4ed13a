/*
 * Sets a layer scope's X and Y translation from a list's offset. Mode 0 reads the list's own
 * offset getters, while any other mode unpacks the current PackedOffset from its OffsetAnimator.
 * When reverse is set, only the axis of the list's orientation moves: a vertical list gets X = 0
 * and a horizontal one gets Y = 0.
 */
package unnamed;

public final class GraphicsLayerBlock extends LambdaBase implements uu4 {
    public final int mode;
    public final boolean reverse;
    public final ObservableList state;

    public GraphicsLayerBlock(boolean reverse, ObservableList observableList, int mode) {
        super(1);
        this.mode = mode;
        this.reverse = reverse;
        this.state = observableList;
    }

    public final void applyTranslation(LayerScope scope) {
        boolean reversed = this.reverse;
        ObservableList observableList = this.state;
        // Every mode other than 0 takes the default branch, which requires offsetState to be an
        // OffsetAnimator.
        switch (this.mode) {
            case 0:
                scope.translationX = (reversed && observableList.isVertical()) ? 0.0f : observableList.getOffsetX();
                scope.translationY = (!reversed || observableList.isVertical()) ? observableList.getOffsetY() : 0.0f;
                return;
            default:
                scope.translationX = (reversed && observableList.isVertical()) ? 0.0f : PackedOffset.getX(((PackedOffset) ((OffsetAnimator) observableList.offsetState).state.current()).packedValue);
                scope.translationY = (!reversed || observableList.isVertical()) ? PackedOffset.getY(((PackedOffset) ((OffsetAnimator) observableList.offsetState).state.current()).packedValue) : 0.0f;
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        applyTranslation((LayerScope) obj);
        return ruc.a;
    }
}
