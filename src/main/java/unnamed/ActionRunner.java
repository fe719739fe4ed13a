/*
 * Packs one of two deferred actions into a Runnable. Each constructor fixes the action code and
 * puts differently typed values in the shared extra, target and content fields, and run() casts
 * them back according to that code.
 */
package unnamed;

import android.app.Activity;

public final class ActionRunner implements Runnable {
    public final int action;
    public final Object extra;
    public final Object target;
    public final String content;

    /**
     * Code 2: run() passes d0 and the activity to d0.d, then loads content into d0's b as
     * base64-encoded HTML.
     */
    public ActionRunner(com.onesignal.d0 d0Var, Activity activity, String str) {
        this.action = 2;
        this.extra = d0Var;
        this.target = activity;
        this.content = str;
    }

    public ActionRunner(String str, com.onesignal.d d, String str2) {
        this.action = 1;
        this.content = str;
        this.target = d;
        this.extra = str2;
    }

    public final void run() {
        int i = this.action;
        Object obj = this.extra;
        Object obj2 = this.target;
        switch (i) {
            case 1:
                com.onesignal.d.B(this.content, (String) null, (String) null, (com.onesignal.d) obj2, 60000, (String) obj);
                return;
            default:
                com.onesignal.d0 d0Var = (com.onesignal.d0) obj;
                com.onesignal.d0.d(d0Var, (Activity) obj2);
                d0Var.b.loadData(this.content, "text/html; charset=utf-8", "base64");
                return;
        }
    }
}
