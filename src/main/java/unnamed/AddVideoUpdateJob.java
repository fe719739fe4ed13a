package unnamed;

import com.telsavia.telsavia.ui.component.screen.menu.AddVideoViewModel;

import java.util.concurrent.atomic.AtomicLong;

public final class AddVideoUpdateJob extends SuspendLambdaBase implements SuspendFunction2 {
    public final AddVideoViewModel this$0;
    public final long $newValue;

    public AddVideoUpdateJob(AddVideoViewModel addVideoViewModel, long j, Continuation continuation) {
        super(2, continuation);
        this.this$0 = addVideoViewModel;
        this.$newValue = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddVideoUpdateJob(this.this$0, this.$newValue, continuation);
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy through create and runs it at once.
        AddVideoUpdateJob addVideoUpdateJob = (AddVideoUpdateJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        addVideoUpdateJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is ignored, because this body never suspends.
        CoroutineHelper.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        AddVideoViewModel addVideoViewModel = this.this$0;
        AtomicLong pendingUploads = addVideoViewModel.pendingUploads;
        long j = this.$newValue;
        // Only refresh when the stored value actually changes
        if (pendingUploads.getAndSet(j) != j) {
            // The refresh runs on the main dispatcher inside the view model's scope.
            CoroutineUtils.launch$default(Checks.viewModelScope(addVideoViewModel), Dispatchers2.main, 0, new AddVideoRefreshCoroutine(addVideoViewModel, null), 2);
        }
        return Unit.INSTANCE;
    }
}
