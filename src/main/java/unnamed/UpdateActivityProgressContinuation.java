/*
 * Coroutine body that reconciles the educator view model with new progress for a collection. It
 * takes the activity id from the progress, falls back to the details' activity, and compares the
 * result with the id held in the view model's activity reference. If no id is held or the two
 * differ, it launches a load coroutine on the IO dispatcher in the view model's scope. If they
 * match, it only stores the timestamp in the activity id state flow. Nothing suspends, so
 * invokeSuspend returns Unit at once.
 */
package unnamed;

import com.telsavia.commons.data.classroom.ActivityData;
import com.telsavia.commons.data.classroom.AssignmentProgress;
import com.telsavia.telsavia.ui.component.screen.EducatorShowActivityViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpdateActivityProgressContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EducatorShowActivityViewModel this$0;
    public final CollectionDetails $details;
    public final AssignmentProgress $progress;
    public final long $timestamp;

    public UpdateActivityProgressContinuation(EducatorShowActivityViewModel educatorShowActivityViewModel, CollectionDetails collectionDetails, AssignmentProgress assignmentProgress, long j, Continuation continuation) {
        super(2, continuation);
        this.this$0 = educatorShowActivityViewModel;
        this.$details = collectionDetails;
        this.$progress = assignmentProgress;
        this.$timestamp = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies all four captured values into a new instance bound to the given continuation, so
        // each run sees the same details, progress and timestamp.
        return new UpdateActivityProgressContinuation(this.this$0, this.$details, this.$progress, this.$timestamp, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateActivityProgressContinuation updateActivityProgressContinuation = (UpdateActivityProgressContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updateActivityProgressContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value2;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed resume result before any work is done.
        ResultKt.throwOnFailure(obj);
        long j = this.$timestamp;
        EducatorShowActivityViewModel educatorShowActivityViewModel = this.this$0;
        educatorShowActivityViewModel.getClass();
        CollectionDetails collectionDetails = this.$details;
        Intrinsics.checkNotNullParameter(collectionDetails, "details");
        String str = educatorShowActivityViewModel.getActivityRef().get();
        AssignmentProgress assignmentProgress = this.$progress;
        // The progress id wins when present. The details' activity is used only if the progress is
        // null or has no id, and the result can still be null.
        String activityId = assignmentProgress != null ? assignmentProgress.getActivityId() : null;
        if (activityId == null) {
            ActivityData activityData = collectionDetails.activity;
            activityId = activityData != null ? activityData.getActivityId() : null;
        }
        // A null held id always forces a load. A held "a1" with a resolved "a1" skips loading,
        // while a held "a1" with "b2" or null triggers it.
        if (str == null || !Intrinsics.areEqual(str, activityId)) {
            // The load receives the resolved id, which may be null, and the timestamp. It is not
            // awaited.
            BuildersKt.launch(ViewModelKt.getViewModelScope(educatorShowActivityViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new LoadActivityCoroutine(educatorShowActivityViewModel, collectionDetails, activityId, j));
        } else {
            MutableStateFlow mutableStateFlow = educatorShowActivityViewModel.getActivityIdState();
            // Compare-and-set loop that swaps the current value for the timestamp, retrying if
            // another writer changed the flow between the read and the set.
            do {
                value2 = mutableStateFlow.getValue();
                ((Number) value2).longValue();
            } while (!mutableStateFlow.compareAndSet(value2, j));
        }
        return Unit.INSTANCE;
    }
}
