/*
 * Static pass-throughs to View's insets calls: requesting an insets pass, dispatching insets
 * through a view, and applying them to the view itself.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static void requestInsets(View view) {
        view.requestApplyInsets();
    }

    public static WindowInsets dispatchApplyInsets(View view, WindowInsets insets) {
        return view.dispatchApplyWindowInsets(insets);
    }

    public static WindowInsets onApplyInsets(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }
}
