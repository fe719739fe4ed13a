/*
 * View group that draws nothing: dispatchDraw only passes the canvas to a precondition check, and
 * display-list dispatch is empty.
 */
package unnamed;

import android.graphics.Canvas;

public final class NoDrawView extends DrawOnlyViewGroup {
    @Override
    public final void dispatchDraw(Canvas canvas) {
        Preconditions.checkNotNull("canvas", canvas);
    }

    @Override
    public final void dispatchGetDisplayList() {
    }

    protected NoDrawView() {
        super(null);
    }
}
