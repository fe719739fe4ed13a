/*
 * Puts one instance in PermissionsActivity.Z under the key "LOCATION" when the class loads.
 * onPrompt always calls k.h(true, 2) and ends with k.c. When z is true and x.j yields an activity,
 * it first shows a dialog through Outline2.showDialog built from two string resources, with an
 * ActivityAction bound to that activity. onPromptDeclined calls k.h(true, 1) and then k.i.
 */
package unnamed;

import android.app.Activity;

import com.onesignal.PermissionsActivity;

public final class LocationPermissionHandler implements PermissionPromptCallback {
    public static final int INIT_FLAG;

    // Registers a handler for location permission results on class load.
    static {
        INIT_FLAG = 0;
        LocationPermissionHandler handler = new LocationPermissionHandler();
        PermissionsActivity.Z.put("LOCATION", handler);
    }

    @Override
    public final void onPrompt(boolean z) {
        com.onesignal.k.h(true, 2);
        // Both branches end in k.c; only a true z can show the dialog first.
        if (z) {
            Activity activity = com.onesignal.x.j();
            // With no activity the dialog is skipped, but k.c still runs.
            if (activity != null) {
                String string = activity.getString(PermissionStrings.location_permission_name_for_title);
                Preconditions.checkNotNullExpressionValue("activity.getString(R.str…ermission_name_for_title)", string);
                String string2 = activity.getString(PermissionStrings.location_permission_settings_message);
                Preconditions.checkNotNullExpressionValue("activity.getString(R.str…mission_settings_message)", string2);
                Outline2.showDialog(activity, string, string2, new ActivityAction(0, activity));
            }
            com.onesignal.k.c();
            return;
        }
        com.onesignal.k.c();
    }

    @Override
    public final void onPromptDeclined() {
        // Passes 1 where onPrompt passes 2, and follows with k.i rather than k.c.
        com.onesignal.k.h(true, 1);
        com.onesignal.k.i();
    }
}
