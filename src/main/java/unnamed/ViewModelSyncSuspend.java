/*
 * Coroutine body that navigates to the id of the current loading state's job, but only when that
 * job has a non-null token. create makes a copy for each run, and invoke runs the body immediately
 * and returns Unit.
 */
package unnamed;

public final class ViewModelSyncSuspend extends SuspendLambdaBase implements Function2 {

    public final CollectionViewModel2 viewModel;

    public ViewModelSyncSuspend(CollectionViewModel2 viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewModelSyncSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ViewModelSyncSuspend lambda = (ViewModelSyncSuspend) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineHelper.getCoroutineSuspended();
        ResultKt.throwOnFailure(o);
        CollectionViewModel2 viewModel = this.viewModel;
        SyncJob syncJob = ((LoadingState) viewModel.loadingState.getValue()).job;
        // A missing job or a null token skips navigation. The id is passed to navigateTo without
        // its own null check.
        if ((syncJob != null ? syncJob.token : null) != null) {
            String str = syncJob.id;
            viewModel.nav.navigateTo(str);
        }
        return Unit.INSTANCE;
    }
}
