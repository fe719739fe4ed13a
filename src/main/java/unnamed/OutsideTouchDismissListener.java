/*
 * Turns touches that land outside a dialog's content into events the dialog's own touch handling
 * treats as outside, and leaves touches inside to normal dispatch. The constructor records the
 * window's starting offset and the scaled window touch slop; onTouch uses both, to test the touch
 * and to rewrite the forwarded copy.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchDismissListener
        implements View.OnTouchListener {

    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    /**
     * Only the left and top of the initial bounds are kept; they shift the content rectangle into
     * the coordinates of the touch.
     */
    public OutsideTouchDismissListener(Dialog dialog, Rect initialBounds) {
        this.dialog = dialog;
        this.left = initialBounds.left;
        this.top = initialBounds.top;
        ViewConfiguration viewConfig = ViewConfiguration.get(dialog.getContext());
        this.touchSlop = viewConfig.getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View decorView, MotionEvent event) {
        View content = decorView.findViewById(android.R.id.content);

        // Content bounds plus the stored offset: with content at 0,0 sized 200 by 100 and an
        // offset of 50,20, the box runs from 50,20 to 250,120, so a touch at 60,30 returns false
        // and proceeds normally.
        int l = content.getLeft();
        int t = content.getTop();
        int r = l + content.getWidth();
        int b = t + content.getHeight();

        int initialX = this.left;
        int initialY = this.top;

        l += initialX;
        r += initialX;

        t += initialY;
        b += initialY;

        RectF bounds = new RectF(l, t, r, b);
        if (bounds.contains(event.getX(), event.getY())) {
            return false;
        }

        // Outside touches are forwarded as a copy, and a release becomes ACTION_OUTSIDE. Below
        // Android P the copy is instead turned into a press placed one pixel beyond the slop, such
        // as -17,-17 for a slop of 16, so it lies outside the window.
        MotionEvent outsideEvent = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            outsideEvent.setAction(MotionEvent.ACTION_DOWN);
            int slop = this.touchSlop;
            outsideEvent.setLocation(-slop - 1, -slop - 1);
        }
        decorView.performClick();
        // The result is whatever the dialog's touch handling reports for the rewritten copy.
        return this.dialog.onTouchEvent(outsideEvent);
    }
}
