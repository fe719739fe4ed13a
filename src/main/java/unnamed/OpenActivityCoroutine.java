/*
 * Suspend lambda that marks one classroom activity as OPEN through the educator's view model.
 * invoke creates a fresh copy bound to the given continuation and runs invokeSuspend on it.
 * invokeSuspend rethrows a failed resume result and then calls updateStatus once. It has no
 * suspension point, so it finishes in a single step.
 */
package unnamed;

import com.telsavia.commons.data.classroom.Classroom;
import com.telsavia.telsavia.ui.component.screen.EducatorShowActivityViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OpenActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EducatorShowActivityViewModel this$0;
    public final String $activityId;

    public OpenActivityCoroutine(EducatorShowActivityViewModel educatorShowActivityViewModel, String str, Continuation vb) {
        super(2, vb);
        this.this$0 = educatorShowActivityViewModel;
        this.$activityId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation vb) {
        // The scope argument is ignored; only the captured view model and activity id are copied
        // into the new instance.
        return new OpenActivityCoroutine(this.this$0, this.$activityId, vb);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenActivityCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A lambda resumed with a failure result throws here, before any status change is made.
        ResultKt.throwOnFailure(obj);
        this.this$0.updateStatus(this.$activityId, Classroom.ActivityStatus.OPEN);
        return Unit.INSTANCE;
    }
}
