/*
 * Coroutine body that hands the given collection details to the student activity view model by
 * launching a separate load coroutine in the view model's scope on the IO dispatcher. It never
 * suspends: create makes a fresh copy bound to a new continuation, invoke runs that copy, and
 * invokeSuspend schedules the load and returns at once.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import com.telsavia.telsavia.ui.component.screen.StudentActivityViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LoadDetailsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StudentActivityViewModel this$0;
    public final CollectionDetails $details;

    public LoadDetailsContinuation(StudentActivityViewModel studentActivityViewModel, CollectionDetails collectionDetails, Continuation continuation) {
        super(2, continuation);
        this.this$0 = studentActivityViewModel;
        this.$details = collectionDetails;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy carries the same view model and details, so each run works on identical
        // captured values.
        return new LoadDetailsContinuation(this.this$0, this.$details, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance instead of reusing this one, so every run has its own
        // continuation.
        LoadDetailsContinuation loadDetailsContinuation = (LoadDetailsContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadDetailsContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure result, before any work is done.
        ResultKt.throwOnFailure(obj);
        StudentActivityViewModel studentActivityViewModel = this.this$0;
        studentActivityViewModel.getClass();
        CollectionDetails collectionDetails = this.$details;
        Intrinsics.checkNotNullParameter(collectionDetails, "details");
        // The launched job is not awaited: this body returns Unit as soon as the load is
        // scheduled. The load then runs on the IO pool for the lifetime of the view model's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(studentActivityViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadDetailsCoroutine(studentActivityViewModel, collectionDetails, null));
        return Unit.INSTANCE;
    }
}
