/*
 * A no-argument action that launches one of three item coroutines on the IO dispatcher, chosen by
 * kind, and then sets the flag state to false. invoke sends every kind through resetFlag and
 * returns Unit.
 */
package unnamed;

public final class ResetFlagAction extends LambdaBase implements Function0 {
    public final int kind;
    public final ShareViewModel scope;
    public final String itemId;
    public final ActionState flagState;


    public ResetFlagAction(ShareViewModel scope, String itemId, ActionState flagState,int kind) {
        super(0);
        this.kind = kind;
        this.scope = scope;
        this.itemId = itemId;
        this.flagState = flagState;
    }


    public void resetFlag(){
        // Kind 0 launches TelsaviaItemSaver, 1 launches TelsaviaItemLoadCoroutine, and any other
        // value launches ItemFetchContinuation, each with the view model and item id.
        switch (kind) {
            case 0:
                // pendingIds is cast to CoroutineScope, so it must hold one or the launch fails
                // with ClassCastException.
                CoroutineUtils.launch((CoroutineScope) this.scope.pendingIds, Dispatchers2.IO, 0,new TelsaviaItemSaver(this.scope, this.itemId, null), 2);
                // The flag is cleared as soon as the launch call returns, not when the coroutine
                // finishes.
                this.flagState.setValue(Boolean.FALSE);
                return;
            case 1:
                CoroutineUtils.launch((CoroutineScope) this.scope.pendingIds, Dispatchers2.IO, 0,new TelsaviaItemLoadCoroutine(this.scope, this.itemId, null), 2);
                this.flagState.setValue(Boolean.FALSE);
                return;
            default:
                CoroutineUtils.launch((CoroutineScope) this.scope.pendingIds, Dispatchers2.IO, 0,new ItemFetchContinuation(this.scope, this.itemId, null), 2);
                this.flagState.setValue(Boolean.FALSE);
                return;
        }
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        // All three branches do the same thing, so every kind ends up in resetFlag.
        switch (this.kind) {
            case 0:
                resetFlag();
                return unit;
            case 1:
                resetFlag();
                return unit;
            default:
                resetFlag();
                return unit;
        }
    }
}
