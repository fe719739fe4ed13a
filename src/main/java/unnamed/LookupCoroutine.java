/*
 * Suspend lambda that takes a String key and returns whatever the repository's pendingState gives
 * for it, without suspending. invoke makes a copy through create with the key set, then runs
 * invokeSuspend on that copy.
 */
package unnamed;

public final class LookupCoroutine extends SuspendLambda implements SuspendFunction2 {

    public Object key;
    final public AccountSwitchRepository store;

    public LookupCoroutine(AccountSwitchRepository t, Continuation vb) {
        super(2, vb);
        this.store = t;
    }

    @Override
    public final Continuation create(java.lang.Object p1, Continuation p2) {
        LookupCoroutine _new = new LookupCoroutine(this.store, p2);
        _new.key = p1;
        return _new;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        // Each call works on a fresh copy, so the key field of the shared instance is never
        // overwritten.
        return ((LookupCoroutine) this.create((String) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object p1) {
        CoroutineHelper.coroutineSuspended();
        ResultKt.throwOnFailure(p1);
        String key = (String) this.key;
        return this.store.pendingState.get(key);
    }
}
