package unnamed;

import com.telsavia.telsavia.ui.component.screen.StudentActivityViewModel;

/**
 * Coroutine body that only starts a LoadDetailsCoroutine in the view model's scope and returns
 * straight away, without suspending.
 */
public final class LoadDetailsContinuation extends SuspendLambda implements Function2 {
    public final StudentActivityViewModel this$0;
    public final CollectionDetails $details;

    public LoadDetailsContinuation(StudentActivityViewModel studentActivityViewModel, CollectionDetails collectionDetails, Continuation continuation) {
        super(2, continuation);
        this.this$0 = studentActivityViewModel;
        this.$details = collectionDetails;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadDetailsContinuation(this.this$0, this.$details, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh copy through create, so every run carries its own captured
        // view model and details.
        LoadDetailsContinuation loadDetailsContinuation = (LoadDetailsContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadDetailsContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineHelper.coroutineSuspended();
        ResultKt.throwOnFailure(obj);
        StudentActivityViewModel studentActivityViewModel = this.this$0;
        // Calling getClass throws if the view model is null, before anything is launched.
        studentActivityViewModel.getClass();
        CollectionDetails collectionDetails = this.$details;
        Preconditions.checkNotNullParameter("details", collectionDetails);
        // The started job is not awaited; Unit is returned as soon as it is launched.
        CoroutineUtils.launch(Checks.viewModelScope(studentActivityViewModel), Dispatchers2.dispatcher, 0, new LoadDetailsCoroutine(studentActivityViewModel, collectionDetails, null), 2);
        return Unit.INSTANCE;
    }
}
