/*
 * Coroutine body that opens the collection-item menu. It filters every MenuItemType entry by the
 * includeMyItems flag, the unsplash state and the view model's pending visibility. It then calls
 * MenuNavigator.show with that set, a save action for the collection and a menu callback. create
 * builds a fresh copy for each run, and invoke runs the body at once and returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class LoadCollectionSuspend extends SuspendLambdaBase implements Function2 {

    public final CollectionViewModel2 viewModel;
    public final String collectionId;
    public final boolean includeMyItems;
    public final MultiRoleHelper unsplashState;

    public LoadCollectionSuspend(CollectionViewModel2 viewModel, String str, boolean includeMyItems, MultiRoleHelper unsplashState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.collectionId = str;
        this.includeMyItems = includeMyItems;
        this.unsplashState = unsplashState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadCollectionSuspend(this.viewModel, this.collectionId, this.includeMyItems, this.unsplashState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LoadCollectionSuspend lambda = (LoadCollectionSuspend) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineHelper.getCoroutineSuspended();
        // Rethrows if the resume value carries a failure, before any work is done.
        ResultKt.throwOnFailure(o);

        CollectionViewModel2 viewModel = this.viewModel;

        MenuNavigator menuNavigator = viewModel.nav.menuNavigator;
        NavigationRoute menuType = NavigationRoute.COLLECTION_ITEM;

        MenuItemType.Companion.getClass();
        Iterable menuItems = (Iterable) MenuItemType.entries;

        ArrayList menuItems2 = new ArrayList();
        for (Object element : menuItems) {
            MenuItemType item = (MenuItemType) element;
            boolean allowed = false;
            boolean z = true;

            // With includeMyItems set, MY_ITEMS is dropped. UNSPLASH needs the state's flag, or a
            // TRUE pendingSpace in the session, together with a true secondary snapshot value.
            // Every other entry is allowed here.
            if (!this.includeMyItems || item != MenuItemType.MY_ITEMS) {
                if (item == MenuItemType.UNSPLASH) {
                    MultiRoleHelper state = this.unsplashState;
                    boolean isOffline = state.flag || Preconditions.equalsNullable(((ScopeStateHolder) state.primary).getSession().pendingSpace.value, Boolean.TRUE);
                    if (isOffline && ((Boolean) ((SnapshotValue) state.secondary).getValue()).booleanValue()) {
                        allowed = true;
                    }
                } else {
                    allowed = true;
                }
            }

            MenuItemVisibility pendingState = (MenuItemVisibility) viewModel.pendingState.getValue();
            // When pending visibility exists, an allowed entry with ordinal 10 follows
            // primaryEnabled, ordinal 11 follows secondaryEnabled, and the rest stay shown.
            // Without pending visibility, allowed decides on its own. For example, an allowed
            // ordinal-11 entry with secondaryEnabled false is dropped.
            if (allowed && pendingState != null) {
                int ordinal = item.ordinal();
                if (ordinal != 10) {
                    if (ordinal == 11) {
                        z = pendingState.secondaryEnabled;
                    }
                }
                else {
                    z = pendingState.primaryEnabled;
                }
            } else {
                z = allowed;
            }
            if (z) {
                menuItems2.add(element);
            }
        }

        // The kept entries are collected in declaration order and then turned into a set.
        Set menuSet = ListUtils.toSet(menuItems2);
        RefreshEvent refreshEvent = new RefreshEvent(
                AnalyticsEventType.COLLECTION,
                null, null, null, null, null, null, null, null, null, null, null, null, null, 32766);

        ClipboardSaver saver = viewModel.clipboardSaver;
        saver.getClass();
        String id = this.collectionId;
        // collectionId and scope are null-checked before SaveCollectionAction captures them
        // together with the saver and the event.
        Preconditions.checkNotNullParameter("collectionId", id);
        CoroutineScope scope = viewModel.scope;
        Preconditions.checkNotNullParameter("scope", scope);

        // Shows the COLLECTION_ITEM menu with the filtered set. CollectionMenuCallback receives
        // the view model and the id with tag 2.
        MenuNavigator.show(menuNavigator, menuType, menuSet,
                new SaveCollectionAction(scope, saver, id, refreshEvent), null, null,
                new CollectionMenuCallback(viewModel, id, 2),
                52
        );
        return Unit.INSTANCE;
    }
}
