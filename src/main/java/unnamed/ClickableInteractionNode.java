/*
 * Handles taps over this node's bounds, and its constructor rejects a null source, click callback
 * or interaction data. Each size update records the bounds' centre as the press centre, then
 * passes the scope to GestureDetection.handleTaps along with a DelayedCollectCoroutine and a
 * NodeLambda.
 */
package unnamed;

public final class ClickableInteractionNode extends ClickableNodeBase {
    public ClickableInteractionNode(boolean enabled, ItemInfoCache interactionSource, ZeroArgFunction onClick, ClickInteractionData interactionData) {
        super(enabled, interactionSource, onClick, interactionData);
        Checks.notNull("interactionSource", interactionSource);
        Checks.notNull("onClick", onClick);
        Checks.notNull("interactionData", interactionData);
    }

    @Override
    public final Object updateSize(FlowCollector2 scope, SuspendContinuation continuation) {
        long size = ((SizedInputScope) scope).boundsSize;
        // Width sits in the high 32 bits and is halved after the int cast, and the height is
        // halved too, so bounds of 201 by 100 give a centre of (100, 50), rounding down.
        long center = SelectionCalc.pack((int) (size >> 32) / 2, PackedSizes.height(size) / 2);
        this.pressData.centerOffset = OffsetFactory.of((int) (center >> 32), PackedPoints.y(center));
        Object result = GestureDetection.handleTaps(scope, new DelayedCollectCoroutine(this, null, 0), new NodeLambda(this, 5), continuation);
        // If handleTaps suspends, its marker is passed up so the caller suspends too; any other
        // result is replaced by UnitValue.INSTANCE.
        return result == CoroutineIntrinsics.getSuspendedMarker() ? result : UnitValue.INSTANCE;
    }
}
