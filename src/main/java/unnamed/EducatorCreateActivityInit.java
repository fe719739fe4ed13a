package unnamed;

import com.telsavia.telsavia.ui.component.screen.EducatorCreateActivityViewModel;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that opens the create-activity dialog for the educator view model (the activity screen runs it each time it opens).
 * Accepting the dialog creates the activity (the model's onBack does the work of CreateActivityCoroutine, which no file holds).
 */
public final class EducatorCreateActivityInit extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EducatorCreateActivityViewModel model;

    public EducatorCreateActivityInit(EducatorCreateActivityViewModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EducatorCreateActivityInit(this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create, so one lambda object can be launched
        // repeatedly.
        EducatorCreateActivityInit init = (EducatorCreateActivityInit) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        init.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        EducatorCreateActivityViewModel model = this.model;
        // The body never suspends, so it finishes in one pass and returns Unit.
        MenuNavigator.showDialog$default(model.navigator.menuNavigator, NavigationRoute.CREATE_ACTIVITY, null, null, value -> { model.onBack(); return Unit.INSTANCE; }, 14);
        return Unit.INSTANCE;
    }
}
