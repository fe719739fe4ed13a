package unnamed;

import android.content.Intent;

/** An activity that takes an intent handed to it after a task completes (ForceUpdateListener's kind 0). */
public interface IntentHandler {
    void handleIntent(Intent intent);
}
