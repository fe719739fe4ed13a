/*
 * Static helper that asks an activity whether a permission-request rationale should be shown.
 */
package unnamed;

import android.app.Activity;

public abstract class PermissionUtils {

    /**
     * Calls {@link Activity#shouldShowRequestPermissionRationale(String)}.
     */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
