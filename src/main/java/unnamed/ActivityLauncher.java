/*
 * When run, starts the held Intent for a result with request code 2 on the given host, and does
 * nothing if the intent is null.
 */
package unnamed;

import android.content.Intent;

public final class ActivityLauncher extends LaunchAction {
    public final Intent intent;
    public final ActivityHost activity;

    public ActivityLauncher(Intent intent, ActivityHost activity) {
        super();
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if(this.intent != null) {
            this.activity.startActivityForResult(this.intent, 2);
        }
    }
}
