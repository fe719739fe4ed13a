/*
 * Listens for global layout passes and keeps one of four popup-style targets in step with its
 * anchor, picked by the kind given at construction. Kinds 0 and 1 re-run e() on the popup or
 * popups while the anchor view is still shown, and dismiss the target otherwise. Kind 2 passes
 * start and end values from dz to the spinner's w0 when its internal popup's a() is false, then
 * hands itself and the spinner's observer to cz.a. Any other kind dismisses the dropdown unless
 * h9d.b accepts its view and the view has a visible global rectangle; if both hold, it calls r()
 * then e().
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Selects the branch and with it the type that target is cast to; 0, 1 and 2 have their own
     * branches and every other value takes the default one.
     */
    public final int kind;

    /**
     * Must be of the type its kind expects, otherwise the cast in onGlobalLayout throws
     * ClassCastException on the first layout pass.
     */
    public final Object target;

    public GlobalLayoutListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0: {
                e81 menuPopup = (e81) target;
                if (menuPopup.a()) {
                    ArrayList infos = menuPopup.w0;
                    // Nothing happens for an empty list or when the first entry's popup has M0
                    // set; only that first entry's flag is consulted for the whole list.
                    if (infos.size() > 0 && !((d81) infos.get(0)).a.M0) {
                        View anchor = menuPopup.D0;
                        // A null or hidden anchor leaves the menu with nothing to stay attached
                        // to, so the whole menu is dismissed instead of any entry being updated.
                        if (anchor != null && anchor.isShown()) {
                            for (Object info : infos) {
                                ((d81) info).a.e();
                            }
                        } else {
                            menuPopup.dismiss();
                        }
                    }
                }
                return;
            }
            case 1: {
                itb menuPopup = (itb) target;
                if (menuPopup.a()) {
                    d97 popup = menuPopup.w0;
                    if (!popup.M0) {
                        View anchor = menuPopup.B0;
                        if (anchor != null && anchor.isShown()) {
                            popup.e();
                        } else {
                            menuPopup.dismiss();
                        }
                    }
                }
                return;
            }
            case 2: {
                androidx.appcompat.widget.b spinner = (androidx.appcompat.widget.b) target;
                if (!spinner.getInternalPopup().a()) {
                    int start = dz.b(spinner);
                    int end = dz.a(spinner);
                    spinner.w0.m(start, end);
                }
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    cz.a(viewTreeObserver, this);
                }
                return;
            }
            default: {
                iz dropDown = (iz) target;
                View view = dropDown.U0;
                WeakHashMap weakHashMap = v9d.a;
                // getGlobalVisibleRect writes the visible area into S0 and returns false when no
                // part of the view is visible, so a fully clipped view is dismissed just like one
                // that h9d.b rejects.
                if (!(h9d.b(view) && view.getGlobalVisibleRect(dropDown.S0))) {
                    dropDown.dismiss();
                } else {
                    dropDown.r();
                    dropDown.e();
                }
                return;
            }
        }
    }
}
