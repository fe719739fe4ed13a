/*
 * Snapshot of SMS subscription values, read once at construction and written out as JSON on
 * demand. toJson writes smsUserId, smsNumber and isSubscribed, and isSubscribed is true only when
 * both values are non-null. toString returns that JSON text, and clone returns a field copy or
 * null if copying throws.
 */
package unnamed;

import org.json.JSONObject;

public final class SmsSubscriptionState implements Cloneable {
    public final com.onesignal.u changed = new com.onesignal.u("changed", false);
    public final String smsNumber;
    public String smsUserId;

    public SmsSubscriptionState() {
        // Both values are captured here. smsNumber is final, and only smsUserId can be reassigned
        // later.
        this.smsUserId = com.onesignal.x.s();
        this.smsNumber = SmsStateProvider.getInstance().getSmsNumber();
    }

    public final JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();

        // If writing smsUserId throws, the stack trace is printed and the object is returned
        // without the other two keys.
        try {
            String smsUserId = this.smsUserId;
            jsonObject.put("smsUserId", smsUserId != null ? smsUserId : JSONObject.NULL);
        } catch (Throwable e) {
            e.printStackTrace();
            return jsonObject;
        }

        String smsNumber = this.smsNumber;

        try {
            jsonObject.put("smsNumber", smsNumber != null ? smsNumber : JSONObject.NULL);
            jsonObject.put("isSubscribed", (this.smsUserId != null && smsNumber != null));
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public final String toString() {
        return this.toJson().toString();
    }
}
