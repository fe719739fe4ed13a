/*
 * Refreshes the shared attach state's config. Then, if a session request exists, it blocks until a
 * future reports whether the controller is attached, and if so queues an AttachRunnable on the
 * controller's executor with an id built from the controller's state.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class RepeatingAttachTask implements Task {
    public final AttachState state;

    public RepeatingAttachTask(AttachState attachState) {
        this.state = attachState;
    }

    @Override // unnamed.Task
    public final void run() {
        boolean booleanValue;
        AttachState attachState = this.state;
        // The config is refreshed before the session check, so it changes even when no session is
        // set.
        attachState.config = attachState.computeConfig();
        AttachRequest attachRequest = (AttachRequest) attachState.session;
        if (attachRequest != null) {
            MeteringRepeatingController meteringRepeatingController = attachRequest.controller;
            try {
                // get() blocks the running thread until the future completes. An interrupt or a
                // failed future becomes a RuntimeException, so nothing is queued.
                booleanValue = ((Boolean) CallbackFutures.toFuture(new AttachRequest(meteringRepeatingController)).get()).booleanValue();
            } catch (InterruptedException | ExecutionException e) {
                throw new RuntimeException("Unable to check if MeteringRepeating is attached.", e);
            }
            if (booleanValue) {
                AttachState attachState2 = meteringRepeatingController.attachState;
                // The config and surface config are read from the controller's own attach state,
                // not from this task's state.
                fab sessionConfig = (fab) attachState2.config;
                i18 surfaceConfig = (i18) attachState2.surfaceConfig;
                String id = MeteringRepeatingController.buildId(attachState2);
                meteringRepeatingController.executor.execute(new AttachRunnable(meteringRepeatingController, id, sessionConfig, surfaceConfig, 1));
            }
        }
    }
}
