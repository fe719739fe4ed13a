/*
 * Handles the reply to a notification send. It sets w to false, stores the result text in u, and
 * if v holds pending data, rewrites that data's content through i0, passes it with the action to
 * d0.h, and then clears v. For non-silent sends, the action id goes to x.C.k first.
 */
package unnamed;

import org.json.JSONObject;

public final class NotificationSendCallback {
    public final com.onesignal.p notification;
    public final boolean silent;
    public final ActionInfo action;

    public NotificationSendCallback(com.onesignal.p notification, boolean silent, ActionInfo action) {
        this.notification = notification;
        this.silent = silent;
        this.action = action;
    }

    public final void handleResponse(JSONObject result) {
        com.onesignal.p notification2 = this.notification;
        notification2.w = false;
        // A null result leaves u unchanged.
        if (result != null) {
            notification2.u = result.toString();
        }

        if (notification2.v != null) {
            boolean silent2 = this.silent;
            ActionInfo action2 = this.action;
            if (!silent2) {
                com.onesignal.x.C.k(action2.id);
            }

            NotificationData data = notification2.v;
            data.content = notification2.i0(data.content);
            com.onesignal.d0.h(action2, notification2.v);
            notification2.v = null;
        }
    }
}
