/*
 * Holds one notification's payload, id, tag, timestamp and context until a boolean result arrives.
 * When the notification is silent or the result is false, onResult passes these values to
 * com.onesignal.t.a, with the payload first converted by com.onesignal.d.t. A true result for a
 * non-silent notification does nothing.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class NotificationSender implements BooleanCallback {
    public final boolean silent;
    public final JSONObject payload;
    public final Context context;
    public final int notificationId;
    public final String tag;
    public final long timestamp;

    public NotificationSender(boolean z, JSONObject jSONObject, Context context, int i, String str, long j) {
        this.silent = z;
        this.payload = jSONObject;
        this.context = context;
        this.notificationId = i;
        this.tag = str;
        this.timestamp = j;
    }

    @Override
    public final void onResult(boolean z) {
        if (this.silent || !z) {
            com.onesignal.t.a(this.context, com.onesignal.d.t(this.payload), this.notificationId, this.tag, this.timestamp, this.silent);
            // For a silent notification the calling thread then blocks for 100 ms; an interrupt
            // only prints its stack trace.
            if (this.silent) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }
}
