/*
 * Refreshes a sync controller's drag anchors. It stores the density, builds a two-entry anchor map
 * and swaps it in only when it differs from the session's current map. When the anchors were empty
 * before and the current value now has an anchor, it runs a state update, but only if the drag
 * mutex is free at that moment.
 */
package unnamed;

import java.util.Map;

public final class SyncStateUpdate extends LambdaBase implements Function0 {
    public final SyncController controller;
    public final Density density;
    /**
     * Offset for the Closed anchor; the Open anchor always sits at 0.
     */
    public final float threshold;

    public SyncStateUpdate(SyncController controller, Density density, float threshold) {
        super(0);
        this.controller = controller;
        this.density = density;
        this.threshold = threshold;
    }

    public Object invoke() {
        SyncController controller = this.controller;
        controller.density = this.density;
        SyncSession session = controller.session;
        // For example, threshold 300 puts Closed at 300 and Open at 0.
        Map anchors = MapUtils.mapOf(new AccountEntry[]{new AccountEntry(SyncState.Closed, this.threshold), new AccountEntry(SyncState.Open, 0.0F)});
        session.getClass();
        if(!Preconditions.areEqual(session.getAnchors(), anchors)) {
            session.getAnchors();
            session.targetState.getValue();
            // Emptiness has to be read before the new map is stored, because the new map always
            // has two entries.
            boolean wasEmpty = session.getAnchors().isEmpty();
            session.anchorsState.setValue(anchors);
            boolean hasCurrent = session.getAnchors().get(session.getCurrentValue()) != null;

            // This covers the first assignment of anchors, when the current value gains a position
            // for the first time.
            if(wasEmpty && hasCurrent) {
                Object state = session.getCurrentValue();
                LambdaBlock callback = new LambdaBlock(session, 0, state);
                MutexHolder block = session.dragMutex;
                block.getClass();
                Mutex mutex = block.mutex;
                // Runs the update only when the lock is free.
                if (mutex.tryLock(null)) {
                    try {
                        callback.invoke();
                    } finally {
                        // The unlock sits in finally, so a failing callback still releases the
                        // mutex. When tryLock fails, the update is dropped, not queued.
                        MenuComposables.unlock(mutex);
                    }
                }

            }

        }
        return Unit.INSTANCE;
    }

}
