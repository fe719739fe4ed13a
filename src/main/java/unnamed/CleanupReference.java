/*
 * Phantom reference to a SuspendRectContinuation that keeps the given Set and is enqueued on the
 * given queue once the referent is phantom reachable.
 */
package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference {
    public final Set references;
    public final Runnable cleanupAction;

    public CleanupReference(SuspendRectContinuation referent, ReferenceQueue queue, Set references) {
        super(referent, queue);
        this.references = references;
        // Every instance gets the shared no-op Runnable; no constructor accepts another action.
        cleanupAction = NoOpRunnable.instance;
    }
}
