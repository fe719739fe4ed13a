/*
 * A drawWithCache block. It builds a circle outline and a tint once per cache pass, then hands
 * both, with the stored flags and overlay state, to a TextFieldLambda that does the drawing.
 */
package unnamed;

public final class DrawWithCacheLambda extends LambdaBase implements OneArgFunction {
    public final boolean highlighted;
    public final OverlayState state;
    public final boolean bordered;
    public final long color;

    public DrawWithCacheLambda(long color, boolean z, OverlayState overlayState, boolean z2) {
        super(1);
        this.color = color;
        this.highlighted = z;
        this.state = overlayState;
        this.bordered = z2;
    }

    @Override
    public final Object invoke(Object object) {
        DrawCacheScope scope = (DrawCacheScope)object;
        ArgChecks.checkParam("$this$drawWithCache", scope);
        // The radius is half the smaller side, so a 40 by 24 size gives a radius of 12.
        OutlinePath outline = CursorColumns.circleOutline(scope, SizeSnapshot.minDimension(scope.getSize()) / 2.0f);
        TintFilter brush = ThreadPool.tint(this.color, 5);
        return scope.drawWith(new TextFieldLambda(this.highlighted, this.state, this.bordered, outline, brush));
    }
}
