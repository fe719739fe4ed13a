/*
 * A no-argument lambda whose kind picks the action. Kind 1 asks for confirmation before closing,
 * kind 2 builds a SyncController, and every other kind runs dispatch. Inside dispatch, kind 0
 * selects a key in a sync session and copies its stored progress, while any other kind flushes a
 * pending update's items.
 */
package unnamed;

import java.util.ArrayList;

public final class LambdaBlock extends LambdaBase implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object payload;

    public LambdaBlock(Object $receiver, int $kind, Object $payload) {
        super(0);
        this.kind = $kind;
        this.receiver = $receiver;
        this.payload = $payload;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int $kind = kind;
        Object $payload1 = payload;
        Object $this$invoke = receiver;
        switch ($kind) {
            case 0:
                dispatch();
                return unit;
            case 1: {
                SyncController controller = (SyncController) $this$invoke;
                // Closing only starts if confirmStateChange accepts Closed. The state change then
                // runs in a coroutine launched in the payload scope, and true is returned either
                // way.
                if ((Boolean) controller.state.confirmStateChange.invoke(SyncState.Closed)) {
                    CoroutineUtils.launch$default((CoroutineScope) $payload1, null, 0, new SetClosedStateCoroutine(controller, null), 3);
                }
                return Boolean.TRUE;
            }
            case 2: {
                return new SyncController((SyncState) $this$invoke, (SuspendFunction1) $payload1);
            }
            default:
                dispatch();
                return unit;
        }
    }

    public final void dispatch() {
        int $kind = this.kind;
        Object $payload1 = payload;
        Object $this$dispatch = receiver;
        switch ($kind) {
            case 0: {
                SyncSession session = (SyncSession) $this$dispatch;
                SyncHandle handle = session.handle;
                // The payload is the key to select. If the session has a stored progress for it,
                // that value goes to the handle's session, whose animation is updated with 0, and
                // the session's error is cleared.
                Float currentProgress = (Float) session.getItems().get($payload1);
                if (currentProgress != null) {
                    float progress = currentProgress;
                    SyncSession target = handle.session;
                    target.progressState.setValue(progress);
                    target.animation.update(0.0F);
                    session.errorState.setValue(null);
                }
                // The key is selected even when no progress is stored for it.
                session.selectedKey.setValue($payload1);
                return;
            }
            default: {
                NullChecks.checkNotNull($this$dispatch);
                PendingUpdate update = (PendingUpdate) $payload1;
                // An update whose source is null is left untouched. Otherwise each item goes to an
                // ItemConsumer, and the update's handle is disposed if present.
                if (!Intrinsics.areEqual(null, update.source)) {
                    ArrayList items = update.items;
                    NullChecks.checkNotNull($this$dispatch);
                    Iterables.fastForEach(new ItemConsumer(1), items);
                    DisposableHandle disposableHandle = update.handle;
                    if (disposableHandle != null) {
                        ((DisposableHandleImpl) disposableHandle).dispose();
                    }
                }
                return;
            }
        }
    }
}
