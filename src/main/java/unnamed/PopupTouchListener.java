/*
 * Starts a 250 ms delayed action when a press (ACTION_DOWN) begins inside a showing popup and
 * cancels it on release (ACTION_UP), so the action runs only for a press held that long. Returning
 * false leaves the touch unconsumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupTouchListener implements android.view.View.OnTouchListener {

    public final PopupHost host;
    public PopupTouchListener(PopupHost popupHost) {
        host = popupHost;
    }

    public final boolean onTouch(View view, MotionEvent motionevent) {
        int i = (int) motionevent.getX();
        int j = (int) motionevent.getY();
        if(motionevent.getAction() == 0) {
            PopupWindow popupwindow = host.popup;
            // The bounds check is half-open: with a width of 200, an x of 199 counts as inside and
            // an x of 200 does not.
            if(popupwindow != null && popupwindow.isShowing() && i >= 0 && i < host.popup.getWidth() && j >= 0 && j < host.popup.getHeight()) {
                PopupHost popuphost = host;
                popuphost.handler.postDelayed(popuphost.delayedRunnable, 250L);
            }
        }
        if(motionevent.getAction() == 1) {
            PopupHost popuphost1 = host;
            popuphost1.handler.removeCallbacks(popuphost1.delayedRunnable);
        }
        return false;
    }
}
