/*
 * Routes a drag delta to one of three targets chosen by kind. Kind 0 and any kind other than 1
 * pass the boxed delta to a callback; kind 1 moves a sync session's offset.
 */
package unnamed;

public final class FloatConsumer implements DragCallback {
    public final int kind;
    public final Object target;

    public FloatConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dragBy(float f) {
        int i = this.kind;
        final Object obj = this.target;
        switch (i) {
            case 0:
                ((DragDelegate) obj).onDelta.invoke(Float.valueOf(f));
                return;
            case 1:
                SyncSession syncSession = (SyncSession) obj;
                // Example: offset 10, delta 5 and bounds 0 to 12 give 12; a NaN offset counts as
                // 0, so delta 5 then gives 5.
                SessionHandle handle = syncSession.handle;
                // Move the offset by the delta, kept within the session's bounds
                float offset = MathUtils.coerceIn((Float.isNaN(syncSession.offset()) ? 0.0f : syncSession.offset()) + f, ((Number) syncSession.minOffset.getValue()).floatValue(), ((Number) syncSession.maxOffset.getValue()).floatValue());
                SyncSession session = handle.session;
                // The new offset is written to the handle's session, and its velocity is reset to
                // 0.
                session.offsetState.setValue(offset);
                session.velocityState.update(0.0f);
                return;
            default:
                ((AddVideoViewModelHelper) obj).onDelta.invoke(Float.valueOf(f));
                return;
        }
    }
}
