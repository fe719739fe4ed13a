/*
 * Base class for interaction listeners that paint a tinted state layer. Subclasses handle press
 * and release, and drawStateLayer paints the shared StateLayerState with its animated alpha. The
 * bounded flag decides both the default radius and whether drawing is clipped.
 */
package unnamed;

public abstract class StateLayerContent implements InteractionListener {
    public final StateLayerState stateLayer;

    public StateLayerContent(ActionState state, boolean bounded) {
        this.stateLayer = new StateLayerState(state, bounded);
    }

    public abstract void onPress(JobKey interaction, CoroutineScope2 scope);

    public final void drawStateLayer(DrawUtils drawScope, float radius, long color) {
        jw.r("$this$drawStateLayer", drawScope);
        final StateLayerState stateLayer = this.stateLayer;
        stateLayer.getClass();
        // A NaN radius means no size was given, so one is derived from the draw size and the
        // bounded flag; any other value is converted to pixels.
        float rippleEndRadius = Float.isNaN(radius) ? RippleRadius.getRippleEndRadius(drawScope, stateLayer.bounded, drawScope.getSize()) : drawScope.toPx(radius);
        float floatValue = ((Number) ((AnimationStateHolder) stateLayer.alpha).getValue()).floatValue();
        // Nothing is drawn while the alpha is zero.
        if (floatValue > 0.0f) {
            long copy = Color2.withAlpha(color, floatValue);
            if (stateLayer.bounded) {
                // Clip the layer to the drawing bounds
                float width = SizeSnapshot.width(drawScope.getSize());
                float height = SizeSnapshot.height(drawScope.getSize());
                CanvasContext drawContext = drawScope.getDrawContext();
                // The count is taken before saving, so restoreToCount returns the canvas to this
                // depth and the clip doesn't reach later drawing.
                long savedCount = drawContext.getSaveCount();
                drawContext.getTransform().save();
                drawContext.canvas.clipRect(0.0f, 0.0f, width, height, 1);
                DrawUtils.drawRect(drawScope, copy, rippleEndRadius, 0L, 0.0f, null, 124);
                drawContext.getTransform().restore();
                drawContext.restoreToCount(savedCount);
                return;
            }
            DrawUtils.drawRect(drawScope, copy, rippleEndRadius, 0L, 0.0f, null, 124);
        }
    }

    public abstract void onRelease(JobKey interaction);
}
