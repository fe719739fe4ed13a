/*
 * One lambda class reused for several layout, drag and drawing callbacks: kind chooses the
 * behaviour, and offset and holder carry the captured values. Without a holder, invoke only checks
 * that its argument is present. With a holder, kind decides the action: place a cached entry,
 * resolve a drag-handle position, move an animated node, draw a rectangle, or clip content around
 * a measured width.
 */
package unnamed;

/**
 * Built with a holder, kind selects the branch in invoke, and holder is cast to match it: 0 CacheEntry, 1
 * PageDragDropState, 3 AnimatedPlacementNode, 4 Function0, and any other kind PaddingValues.
 */
public final class ScopeLambda extends LambdaBase implements OneArgFunction, SuspendFunction1 {
    /**
     * Shared instances without a holder, so invoke only checks the receiver.
     */
    public static final ScopeLambda noopReceiver = new ScopeLambda(0);
    public static final ScopeLambda noopLayout = new ScopeLambda(1);
    public final int kind;
    public final long offset;
    public final Object holder;

    public ScopeLambda(int i) {
        super(1);
        this.kind = i;
        this.offset = 0L;
        this.holder = null;
    }

    public ScopeLambda(Object holder, long offset, int kind) {
        super(1);
        this.kind = kind;
        this.holder = holder;
        this.offset = offset;
    }

    /**
     * Same as the other holder constructor, with the first two arguments swapped.
     */
    public ScopeLambda(long offset, Object holder, int kind) {
        super(1);
        this.kind = kind;
        this.offset = offset;
        this.holder = holder;
    }

    // Both variants only check their receiver and do nothing else
    /** Built without a holder: kind 0 checks a receiver scope, any other kind a layout scope. */
    private Object invokeScope(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                Preconditions.checkParameter("$this$null", (ReceiverScope) obj);
                return unit;
            default:
                Preconditions.checkParameter("$this$layout", (LayoutScope) obj);
                return unit;
        }
    }

    @Override
    public Object invoke(final Object param) {
        // A null holder routes to the receiver checks whatever the kind.
        if (this.holder == null) {
            return invokeScope(param);
        }
        Unit unit = Unit.INSTANCE;
        float zero = 0.0F;
        long offset = this.offset;
        int kind = this.kind;
        Object holder = this.holder;
        switch(kind){
            case 0:
                Preconditions.checkNotNullParameter("$this$layout", (PlacementScope) param);
                // Places the cached entry at the captured offset.
                PlacementScope.place((CacheEntry)holder, offset, 0.0F);
                return unit;
            case 1:
                HandleType handle = (HandleType)param;
                Preconditions.checkNotNullParameter("it", handle);
                PageDragDropState dragDropState = (PageDragDropState)holder;
                PageActionCallback dragAction = (PageActionCallback) dragDropState.dragAction.getValue();
                SuspendFunction1 dragTransform;
                long dragResult;
                // Each transform gets the offset and yields a packed result. A missing action or
                // transform gives Timestamp.NONE. Both transforms are evaluated before the handle
                // is looked at.
                if (dragAction != null && (dragTransform = dragAction.transform) != null) {
                    dragResult = ((Timestamp) dragTransform.invoke(new PackedSize(offset))).packedValue;
                } else {
                    dragResult = Timestamp.NONE;
                }

                PageActionCallback dropAction = (PageActionCallback) dragDropState.dropAction.getValue();
                SuspendFunction1 dropTransform;
                long dropResult;
                if (dropAction != null && (dropTransform = dropAction.transform) != null) {
                    dropResult = ((Timestamp) dropTransform.invoke(new PackedSize(offset))).packedValue;
                } else {
                    dropResult = Timestamp.NONE;
                }

                // Handle ordinal 0 picks the drag result, 1 gives NONE and 2 gives the drop
                // result. Any other ordinal throws UnknownResultException.
                int ordinal = handle.ordinal();
                long result = dragResult;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new UnknownResultException();
                        }

                        result = dropResult;
                    } else {
                        result = Timestamp.NONE;
                    }
                }

                return new Timestamp(result);
            case 3:
                RemoteStore animationScope = (RemoteStore)param;
                Preconditions.checkNotNullParameter("$this$animateTo", animationScope);
                AnimatedPlacementNode node = (AnimatedPlacementNode)holder;
                long current = ((Timestamp)animationScope.currentValue()).packedValue;
                // Subtracts offset from the current value in each packed half, the high 32 bits
                // and the low bits separately. Example: current packing (10, 5) and offset (4, 2)
                // give delta (6, 3).
                long delta = SelectionCalc.pack((int)(current >> 32) - (int)(offset >> 32), Timestamp.lowBits(current) - Timestamp.lowBits(offset));
                int nodeFlags = AnimatedPlacementNode.NODE_FLAGS;
                node.setCurrentOffset(delta);
                return unit;
            case 4:
                RenderScope canvasScope = (RenderScope)param;
                Preconditions.checkNotNullParameter("$this$Canvas", canvasScope);
                // The Function0 is called on every draw, so the rectangle picks up its latest
                // value.
                RenderScope.drawRect(canvasScope, offset, 0L, 0L, ((Number)((Function0)holder).invoke()).floatValue(), null, 118);
                return unit;
            default:
                ContentDrawScope contentScope = (ContentDrawScope)param;
                Preconditions.checkNotNullParameter("$this$drawWithContent", contentScope);
                float labelWidth = SizeUtils.width(offset);
                // A width of zero or less draws the content with no clip.
                if (labelWidth > 0.0F) {
                    // Clips a horizontal band around the measured width before drawing the content.
                    float padding = OutlineCutoutDefaults.CUTOUT_PADDING;
                    DrawScope scope = (DrawScope)contentScope;
                    float paddingPx = scope.toPx(padding);
                    // The start edge is the start padding minus the cutout padding, and right adds
                    // the width plus the padding on both sides. Example: startPx 10, labelWidth 50
                    // and paddingPx 4 give right 68.
                    float startPx = scope.toPx(((PaddingValues)holder).startPadding(scope.getLayoutDirection())) - paddingPx;
                    float two = 2;
                    float right = paddingPx * two + (labelWidth + startPx);
                    LayoutDirection layoutDirection = scope.getLayoutDirection();
                    int[] directionMap = OutlineWhenMappings.$SwitchMap$unnamed$LayoutDirection;
                    float left;
                    // The direction that maps to 1 mirrors the band from the far edge. With the
                    // example values and a canvas 200 wide, left becomes 132 and right 190.
                    // Otherwise left is startPx clamped at 0.
                    switch (directionMap[layoutDirection.ordinal()]) {
                        case 1:
                            left = SizeUtils.width(scope.getSize()) - right;
                            break;
                        default:
                            left = startPx < 0.0F ? 0.0F : startPx;
                            break;
                    }
                    switch (directionMap[scope.getLayoutDirection().ordinal()]) {
                        case 1:
                            right = SizeUtils.width(scope.getSize()) - (!(startPx < 0.0F) ? startPx : zero);
                            break;
                        default:
                            break;
                    }

                    float height = SizeUtils.height(offset);
                    CanvasContext context = scope.canvasScope.drawContext;
                    long previousSize = context.getSize();
                    context.getCanvas().save();
                    // The band spans height/2 above and below y 0, so half of it lies above the
                    // top edge. Saving before and restoring after limits the clip to this content.
                    context.transform.clipRect(left, -height / two, right, height / two, 0);
                    scope.drawContent();
                    context.getCanvas().restore();
                    // Puts back the size saved before drawing.
                    context.setSize(previousSize);
                } else {
                    ((DrawScope)contentScope).drawContent();
                }

                return unit;
        }
    }
}
