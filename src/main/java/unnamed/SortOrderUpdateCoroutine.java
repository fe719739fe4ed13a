/*
 * Suspend lambda that opens the sort menu for a view model. create copies it with a new
 * continuation, invoke creates a copy and runs it at once, and invokeSuspend does the work. It
 * maps the current sort order to a preselected option, dismisses any menu already open on the sort
 * route, then shows a menu listing every option with a selection callback bound to the view model.
 */
package unnamed;

import java.util.List;

public final class SortOrderUpdateCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final StateOwner viewModel;

    public SortOrderUpdateCoroutine(final StateOwner viewModel, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new SortOrderUpdateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final SortOrderUpdateCoroutine coroutine = (SortOrderUpdateCoroutine)this.create((CoroutineScope)o, (Continuation)o2);
        final Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends and always returns Unit or throws, so invoke runs it
        // directly and returns Unit itself.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Opens the sort menu with the option matching the current sort order preselected.
    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineHelper.getSuspendedMarker();
        // A failed result passed in is rethrown before any menu work starts.
        ResultKt.throwOnFailure(o);
        final StateOwner viewModel = this.viewModel;
        final MenuNavigator navigator = viewModel.menuController.navigator;
        final NavigationRoute route = NavigationRoute.SORT_MENU;
        final SortOrder value = (SortOrder)viewModel.sortOrder.getValue();
        Preconditions.checkParameterNotNull("<this>", value);
        // Ordinals 0, 1 and 2 select CREATED, UPDATED and ALPHABETICAL; e.g. ordinal 1 preselects
        // UPDATED. Any further constant added to SortOrder throws here until it gets its own
        // branch.
        final int ordinal = value.ordinal();
        SortOption selected;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new UnmatchedBranchException();
                }
                selected = SortOption.ALPHABETICAL;
            }
            else {
                selected = SortOption.UPDATED;
            }
        }
        else {
            selected = SortOption.CREATED;
        }
        final List options = ArrayHelpers.toList(SortOption.values());
        final SortSelectionCallback callback = new SortSelectionCallback(viewModel, 0);
        // Any menu already registered for this route is dismissed first, so the new menu does not
        // open over an existing one on the same route.
        final Dismissable current = (Dismissable)navigator.activeMenus.get(route);
        if (current != null) {
            current.dismiss();
        }
        // Only the route, content, placement and the false flag are set here; every other optional
        // slot is passed as null.
        navigator.show(new MenuRequest(route, new SortMenuContent(selected, options, callback), MenuPlacement.DEFAULT, null, null, null, null, null, false, null, 32760));
        return Unit.INSTANCE;
    }
}
