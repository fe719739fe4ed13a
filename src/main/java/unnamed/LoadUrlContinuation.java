/*
 * A coroutine block that emits the stored url on the repository's nav event channel. create copies
 * the repository and url into a fresh instance bound to the given continuation. invoke builds an
 * instance that way, runs its invokeSuspend once with UnitResult, and returns Unit.
 */
package unnamed;

public final class LoadUrlContinuation extends SuspendBlock implements TwoArgFunction {
     public final ActivityContext repository;
     public final String url;

    public LoadUrlContinuation(ActivityContext authenticationRepository, String str, Resumable continuation) {
        super(2,continuation);
        this.repository = authenticationRepository;
        this.url = str;
    }

    @Override
    public final Resumable create(Object coroutineScope, Resumable continuation) {
        return new LoadUrlContinuation(this.repository, this.url, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        LoadUrlContinuation next = (LoadUrlContinuation)this.create(((CoroutineScope2)coroutineScope), ((Resumable)continuation));
        UnitResult unit = UnitResult.INSTANCE;
        next.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // There is no suspension point. throwOnFailure rethrows a failed resume result before
        // anything is emitted.
        CoroutineHelper.suspendedMarker();
        RuntimeChecks.throwOnFailure(object);
        EventChannel eventChannel = this.repository.nav;
        // Calling getClass() raises a NullPointerException here if nav is null, before the url is
        // checked.
        eventChannel.getClass();
        String url = this.url;
        ArgChecks.checkParam("url", url);
        eventChannel.emit(url);
        return UnitResult.INSTANCE;
    }
}
