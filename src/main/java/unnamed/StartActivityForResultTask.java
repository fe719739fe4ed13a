/*
 * Launches an intent for a result from the given activity, with the request code fixed at 2; a
 * null intent makes launch do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class StartActivityForResultTask extends TaskBase {
    public final Intent intent;
    public final Activity activity;
    public final int requestCode;

    public StartActivityForResultTask(Activity activity, Intent intent) {
        super();
        this.intent = intent;
        this.activity = activity;
        requestCode = 2;
    }

    @Override
    public final void launch() {
        if (intent != null) {
            // The result comes back to this activity's onActivityResult with request code 2.
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
