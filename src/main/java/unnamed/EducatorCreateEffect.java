/*
 * A one-shot suspending block that shows a snackbar from the held view model's snackbar state and
 * then completes. invoke makes a fresh copy through create and runs that copy's body at once with
 * Unit.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.screen.EducatorCreateActivityViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class EducatorCreateEffect extends SuspendLambda implements Function1<Object, Object> {
    public final EducatorCreateActivityViewModel viewModel;

    public EducatorCreateEffect(EducatorCreateActivityViewModel educatorCreateActivityViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = educatorCreateActivityViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // create binds a new instance to the given continuation, so each invoke runs on its own
        // copy rather than on this object.
        EducatorCreateEffect effect = (EducatorCreateEffect)this.create(((Continuation)obj));
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new EducatorCreateEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Any failure carried in the incoming result is rethrown here, before the snackbar is
        // shown.
        ResultKt.throwOnFailure(((Object)object0));
        SnackbarHelper.showSnackbar(this.viewModel.snackbarState, 0, false, null, false, 15);
        return Unit.INSTANCE;
    }
}
