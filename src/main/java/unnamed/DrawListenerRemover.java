/*
 * Global-layout callback that removes a given draw listener from the view's tree observer whenever
 * a layout pass happens.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class DrawListenerRemover implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DrawListener drawListener;
    public final View view;

    public DrawListenerRemover(DrawListener drawListener, View view) {
        this.drawListener = drawListener;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        // getClass() throws NullPointerException for a null drawListener before the observer is
        // touched.
        drawListener.getClass();
        this.view.getViewTreeObserver().removeOnDrawListener(this.drawListener);
    }

}
