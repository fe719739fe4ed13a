/*
 * Handles an AutoCompleteTextView dropdown being dismissed by updating the mt3 it was built with:
 * it sets m, stores the current time in o, then calls t(false).
 */
package unnamed;

import android.widget.AutoCompleteTextView;

public final class DismissListener implements AutoCompleteTextView.OnDismissListener {
    public final mt3 dropdown;

    public DismissListener(final mt3 dropdown) {
        this.dropdown = dropdown;
    }

    @Override
    public final void onDismiss() {
        this.dropdown.m = true;
        this.dropdown.o = System.currentTimeMillis();
        this.dropdown.t(false);
    }
}
