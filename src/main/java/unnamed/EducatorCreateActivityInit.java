package unnamed;

import com.telsavia.telsavia.ui.component.screen.EducatorCreateActivityViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that opens the create-activity dialog for the educator view model.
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
        EducatorCreateActivityInit init = (EducatorCreateActivityInit) create((LaunchScope) obj, (Continuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        init.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineHelper.suspendedMarker();
        // Rethrows if the coroutine was resumed with a failure result.
        ResultChecks.throwOnFailure(obj);
        EducatorCreateActivityViewModel model = this.model;
        // The body never suspends, so it finishes in one pass and returns Unit.
        MenuNavigator.showDialogDefault(model.services.menuNavigator, NavigationRoute.CREATE_ACTIVITY, null, null, new ViewModelCallback(model, 4), 14);
        return UnitValue.INSTANCE;
    }
}
