/*
 * Coroutine step that stores a received RefreshStatus as the view model's userRole. It then
 * switches tabSelection to the student tab set or to the default one. Each state update retries
 * compare-and-set until no concurrent write intervenes.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.screen.HomeViewModel;

import java.util.Set;

public final class HomeSetUpdater extends SuspendLambdaBase implements Function2 {
    public Object filter;
    public final HomeViewModel viewModel;

    public HomeSetUpdater(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HomeSetUpdater homeSetUpdater = new HomeSetUpdater(this.viewModel, continuation);
        homeSetUpdater.filter = obj;
        return homeSetUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeSetUpdater) create((RefreshStatus) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineHelper.coroutineSuspended();
        // A failed resumed result is rethrown before any state is touched.
        ResultHelpers.throwOnFailure(obj);
        RefreshStatus filter = (RefreshStatus) this.filter;
        Set set;
        // Compare-and-set retry loops replace the current values
        MutableStateFlow mutableStateFlow = this.viewModel.userRole;
        do {
        } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), filter));
        // Only STUDENT selects STUDENT_TABS; any other status, including null, selects
        // DEFAULT_TABS.
        set = filter == RefreshStatus.STUDENT ? HomeTabs.STUDENT_TABS : HomeTabs.DEFAULT_TABS;
        MutableStateFlow mutableStateFlow2 = this.viewModel.tabSelection;
        Object next;
        do {
            next = mutableStateFlow2.getValue();
            Set it2 = (Set) next;
        } while (!mutableStateFlow2.compareAndSet(next, set));
        return Unit.INSTANCE;
    }
}
