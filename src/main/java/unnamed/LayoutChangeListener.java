/*
 * Reacts to view layout changes in one of three ways, chosen by kind at construction. Kind 0
 * re-anchors a showing PopupWindow to the changed view whenever that view's size changes. Kind 1
 * measures the root and its child views to set the layout manager's A flag, and posts q79 tasks
 * when that flag flips or the width changes. Any other kind derives a keyboard state (OPEN or
 * CLOSED) from a moved bottom edge. It then passes that state on to the search bar, runs d75.m or
 * closes the media selector, and calls f75.O.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    /**
     * 0 and 1 select their own branches; any other value takes the keyboard-state branch.
     */
    public final int kind;

    public final Object target;

    public LayoutChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 0: {
                p79 controlView = (p79) target;
                // Only a change of width or height counts; a pure move with the same size leaves
                // the popup where it is.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    PopupWindow popupWindow = controlView.B0;
                    if (popupWindow.isShowing()) {
                        controlView.q();
                        // With a control view 400 px wide, a 300 px popup and C0 of 16, the x
                        // offset passed on is 400 - 300 - 16 = 84. That lines the popup's right
                        // edge up 16 px inside the view's width.
                        int xOffset = controlView.getWidth() - popupWindow.getWidth();
                        int margin = controlView.C0;
                        // The negative y offset of popup height plus C0 lifts the popup above the
                        // anchor's bottom edge, and -1 for width and height keeps the popup's
                        // current size.
                        popupWindow.update(v, xOffset - margin, -popupWindow.getHeight() - margin, -1, -1);
                    }
                }
                return;
            }
            case 1: {
                v79 layoutManager = (v79) target;
                View root = layoutManager.a;
                // Usable size inside the root's padding; both values are compared below against
                // what the child views need.
                int width = root.getWidth() - root.getPaddingLeft() - root.getPaddingRight();
                int height = root.getHeight() - root.getPaddingBottom() - root.getPaddingTop();
                View center = layoutManager.c;
                int centerWidth = v79.c(center);
                int centerHorizontalPadding;
                if (center != null) {
                    int paddingLeft = center.getPaddingLeft();
                    centerHorizontalPadding = center.getPaddingRight() + paddingLeft;
                } else {
                    centerHorizontalPadding = 0;
                }
                // Center width minus its own horizontal padding; with no center view the padding
                // part is 0.
                int centerContentWidth = centerWidth - centerHorizontalPadding;
                int centerHeight;
                if (center == null) {
                    centerHeight = 0;
                } else {
                    centerHeight = center.getHeight();
                    ViewGroup.LayoutParams layoutParams = center.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                        // Vertical margins count toward the center's height only when its layout
                        // params carry margins.
                        centerHeight += params.topMargin + params.bottomMargin;
                    }
                }
                int centerVerticalPadding;
                if (center != null) {
                    int paddingTop = center.getPaddingTop();
                    centerVerticalPadding = center.getPaddingBottom() + paddingTop;
                } else {
                    centerVerticalPadding = 0;
                }
                int centerContentHeight = centerHeight - centerVerticalPadding;
                int leftWidth = v79.c(layoutManager.i);
                // The minimum width is the larger of the center content width and v79.c of i plus
                // v79.c of k, e.g. max(280, 100 + 150) = 280.
                int minWidth = Math.max(centerContentWidth, v79.c(layoutManager.k) + leftWidth);
                View bottomBar = layoutManager.d;
                int bottomBarHeight;
                if (bottomBar == null) {
                    bottomBarHeight = 0;
                } else {
                    bottomBarHeight = bottomBar.getHeight();
                    ViewGroup.LayoutParams layoutParams = bottomBar.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                        bottomBarHeight += params.topMargin + params.bottomMargin;
                    }
                }
                boolean z;
                // z is false only when both dimensions have room, and the bottom bar height is
                // counted twice. Example: width 300 is above the minimum of 280, and height 500 is
                // above 2 × 60 + 200 = 320, so z is false.
                if (width > minWidth && height > bottomBarHeight * 2 + centerContentHeight) {
                    z = false;
                } else {
                    z = true;
                }
                // Posting only when A flips stops repeated layout passes with the same outcome
                // from posting task 5 again. post runs the task later on the view's queue rather
                // than inside onLayoutChange.
                if (layoutManager.A != z) {
                    layoutManager.A = z;
                    v.post(new q79(layoutManager, 5));
                }
                boolean widthChanged = right - left != oldRight - oldLeft;
                // Task 6 is posted only while A is false and the width, not the height, has
                // changed; this test reads the A value just updated above.
                if (!layoutManager.A && widthChanged) {
                    v.post(new q79(layoutManager, 6));
                }
                return;
            }
            default: {
                unnamed.w65 this$0 = (unnamed.w65) target;
                jw.r("$this_onViewCreated", this$0);
                // Only a change of the bottom edge counts. A shrinking bottom (oldBottom 1800,
                // bottom 1100) reads as OPEN and a growing one as CLOSED.
                if (oldBottom != bottom) {
                    unnamed.p65 keyboardState = oldBottom > bottom ? unnamed.p65.OPEN : unnamed.p65.CLOSED;
                    // An equal state is ignored, so repeated layout passes for the same keyboard
                    // position do nothing. The new state is stored before the search bar and the
                    // branch below read it.
                    if (keyboardState != this$0.getPKeyboardState$giphy_ui_2_3_10_fresco_v2_5_0_release()) {
                        this$0.setPKeyboardState$giphy_ui_2_3_10_fresco_v2_5_0_release(keyboardState);
                        unnamed.o75 searchBar = this$0.getSearchBar$giphy_ui_2_3_10_fresco_v2_5_0_release();
                        if (searchBar != null) {
                            searchBar.setKeyboardState(keyboardState);
                        }
                        if (this$0.getPKeyboardState$giphy_ui_2_3_10_fresco_v2_5_0_release() == unnamed.p65.OPEN) {
                            unnamed.d75.m(this$0);
                        } else {
                            unnamed.sgc.a();
                            unnamed.mx4 mediaSelector = this$0.getMediaSelectorView$giphy_ui_2_3_10_fresco_v2_5_0_release();
                            if (mediaSelector != null) {
                                mediaSelector.n(false);
                            }
                        }
                        // Runs after either branch, but only when the state actually changed.
                        unnamed.f75.O(this$0);
                    }
                }
                return;
            }
        }
    }
}
