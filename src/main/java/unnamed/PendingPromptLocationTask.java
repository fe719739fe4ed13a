/*
 * Deferred OneSignal location prompt: when run from a pending queue it logs a debug line and
 * forwards the stored callback and force flag to OneSignal.promptLocation.
 */
package unnamed;

import com.onesignal.OSPromptActionCompletionCallback;
import com.onesignal.OneSignal;

public final class PendingPromptLocationTask implements Runnable {
    public final OSPromptActionCompletionCallback request;
    public final boolean force;

    public PendingPromptLocationTask(OSPromptActionCompletionCallback callback, boolean z) {
        this.request = callback;
        this.force = z;
    }

    @Override
    public final void run() {
        // Throws if the logger has not been set.
        OneSignal.logger.getClass();
        DebugLog.debug("Running promptLocation() operation from pending queue.");
        OneSignal.promptLocation(this.request, this.force);
    }
}
