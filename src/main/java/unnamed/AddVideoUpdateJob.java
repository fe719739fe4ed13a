/*
 * A coroutine body that stores a new pending-uploads count on the add-video view model. Only when
 * that count differs from the stored one does it start a refresh coroutine on the main dispatcher,
 * within the view model's scope. create builds a fresh copy bound to a continuation, invoke runs
 * it at once, and invokeSuspend does the work without suspending.
 */
package unnamed;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.telsavia.telsavia.ui.component.screen.menu.AddVideoViewModel;

import java.util.concurrent.atomic.AtomicLong;

public final class AddVideoUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // Runs the body synchronously on a fresh instance and returns Unit, not the suspended
        // marker, because invokeSuspend always returns Unit.
        AddVideoUpdateJob addVideoUpdateJob = (AddVideoUpdateJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        addVideoUpdateJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        AddVideoViewModel addVideoViewModel = this.this$0;
        AtomicLong pendingUploads = addVideoViewModel.pendingUploads;
        long j = this.$newValue;
        // Only refresh when the stored value actually changes
        if (pendingUploads.getAndSet(j) != j) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(addVideoViewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> AddVideoRefreshCoroutineKt.addVideoRefreshCoroutine(addVideoViewModel, continuation));
        }
        return Unit.INSTANCE;
    }
}
