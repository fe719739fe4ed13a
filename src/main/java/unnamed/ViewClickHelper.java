/*
 * Static helper that reports whether a View has click listeners, delegating to
 * View.hasOnClickListeners.
 */
package unnamed;

import android.view.View;

public abstract class ViewClickHelper {
    public static boolean hasClickListeners(final View view) {
        return view.hasOnClickListeners();
    }
}
