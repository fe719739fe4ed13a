/*
 * Singleton whose configure checks the view with Preconditions.checkNotNullParameter and then
 * passes it to ViewUtils.apply.
 */
package unnamed;

import android.view.View;

public final class ViewSetup {
    public static final ViewSetup instance;

    static {
        ViewSetup viewSetup = new ViewSetup();
        instance = viewSetup;
    }

    public final void configure(View view) {
        Preconditions.checkNotNullParameter("view", view);
        ViewUtils.apply(view);
    }
}
