/*
 * Coroutine body that switches the collection list to a selected account's space, or resets the
 * list when the account is null. A switch first resolves the space id, falling back to the active
 * space when the id is empty, and publishes it to nameSource. It then looks up the space, updates
 * the avatar and description flows, and forces the pager filter to OWNED_BY_ME and relaunches it.
 * Finally it always shows loading, sends a refresh, closes the menu and starts clearing old
 * collections. Failed state-flow updates are logged and do not stop the switch.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.screen.CollectionListViewModel;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class SwitchViewSpaceContinuation extends SuspendLambdaBase implements SuspendFunction2 {
    public Object account;
    public final CollectionListViewModel viewModel;

    public SwitchViewSpaceContinuation(final CollectionListViewModel viewModel, final Continuation $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        final SwitchViewSpaceContinuation copy = new SwitchViewSpaceContinuation(this.viewModel, continuation);
        // Each copy carries the value it was created for; invokeSuspend reads it back as the
        // account.
        copy.account = value;
        return copy;
    }

    @Override
    public final Object invoke(final Object account, final Object continuation) {
        // Builds a fresh copy bound to the new account and runs its body at once, returning Unit
        // to the caller.
        final SwitchViewSpaceContinuation lambda = (SwitchViewSpaceContinuation)this.create(account, (Continuation)continuation);
        final Unit result = Unit.INSTANCE;
        lambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object collection) {
        CoroutineHelper.coroutineSuspended();
        // Rethrows if this coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(collection);
        final Account2 account = (Account2)this.account;
        final CollectionListViewModel viewModel = this.viewModel;
        final ErrorReporter errorReporter = viewModel.error;
        final EventSink refresher = viewModel.refresher;
        final Logger5 logger = errorReporter.logger;
        final StringBuilder sb = new StringBuilder("user collection list ");
        // A missing account or a missing id logs as "user collection list <clear>"; otherwise the
        // id is appended.
        if (((account == null) ? null : account.id) == null) {
            collection = "<clear>";
        }
        else {
            collection = account.id;
        }
        sb.append((String)collection);
        logger.log(sb.toString());
        final CollectionListViewModel2 listReader = viewModel.listReader;
        if (account != null) {
            final EventChannel navigator = viewModel.navigator;
            final SpaceSource spaceSource = viewModel.viewingUser;
            final String spaceId = account.id;
            final String tag = "CollectionListViewModel";
            Logger4.debug(tag, "switch to view space " + spaceId);
            String resolvedId;
            // An empty id falls back to the currently active space
            if (spaceId.length() == 0) {
                // No active space, or an active space without an id, both resolve to the empty
                // string.
                final Account2 activeSpace = ((ScopeStateHolder)spaceSource).getActiveSpace();
                String activeId;
                if (activeSpace != null) {
                    activeId = activeSpace.id;
                    if (activeId == null) {
                        activeId = "";
                    }
                }
                else {
                    activeId = "";
                }
                resolvedId = activeId;
            }
            else {
                resolvedId = spaceId;
            }
            Logger4.debug(tag, "switch to view space " + spaceId + ' ' + resolvedId);
            MutableStateFlow nameSource;
            // nameSource is overwritten with the resolved id whatever its previous value.
            do {
                nameSource = viewModel.nameSource;
                collection = nameSource.getValue();
            } while (!nameSource.compareAndSet(collection, resolvedId));
            // An IllegalStateException from the lookup or the filter update goes to the error
            // reporter, and the finally block still runs.
            try {
                final Account2 account2 = ((ScopeStateHolder)spaceSource).findSpace(resolvedId);
                final StringBuilder sb2 = new StringBuilder("collection list view for ");
                String name;
                if (account2 == null) {
                    name = null;
                }
                else {
                    name = account2.name;
                }
                // Logs e.g. "abc -> Home null" when the space has a name but no label, or "abc ->
                // null null" when it is not found.
                final StringBuilder append = sb2.append(resolvedId).append(" -> ").append((Object)name).append(' ');
                String label;
                if (account2 == null) {
                    label = null;
                }
                else {
                    label = account2.label;
                }
                Logger4.debug("CollectionListViewModel", append.append(label).toString());
                final AtomicInteger nextId = UserAvatar.nextId;
                final UserAvatar avatar = LocalUserView.avatarFor(account2);
                final MutableStateFlow collectionSource = viewModel.collectionSource;
                SpaceKind spaceType;
                if (account2 == null) {
                    spaceType = null;
                }
                else {
                    spaceType = account2.spaceType;
                }
                try {
                    Object currentAvatar;
                    do {
                        currentAvatar = collectionSource.getValue();
                    }
                    while (!collectionSource.compareAndSet(currentAvatar, (spaceType != SpaceKind.CLASSROOM) ? avatar : null));
                }
                catch (IllegalStateException ex) {
                    final String message = "ERROR on state flow: update user avatar: " + ex;
                    final AtomicBoolean enabled = DebugLog.enabled;
                    DebugLog.write(0, message);
                }
                final MutableStateFlow descriptionSource = viewModel.descriptionSource;
                try {
                    Object currentDescription;
                    String description;
                    // The description keeps its current value unless the avatar has a non-null
                    // display name, which then replaces it.
                    do {
                        currentDescription = descriptionSource.getValue();
                        description = (String)currentDescription;
                        if (avatar != null) {
                            final String displayName = avatar.displayName;
                            if (displayName != null) {
                                description = displayName;
                            }
                        }
                    }
                    while (!descriptionSource.compareAndSet(currentDescription, description));
                }
                catch (IllegalStateException ex) {
                    final String message = "ERROR on state flow: update user avatar name: " + ex;
                    final AtomicBoolean enabled = DebugLog.enabled;
                    DebugLog.write(0, message);
                }
                // Each switch resets the pager filter to OWNED_BY_ME and stores it before
                // relaunching the filter update on the main dispatcher.
                FilterState filter = FilterState.OWNED_BY_ME;
                final StateOwner pagerSource = viewModel.pagerSource;
                if (filter == null) {
                    filter = pagerSource.filterState;
                }
                pagerSource.filterState = filter;
                final MainCoroutineDispatcher main = Dispatchers2.MAIN;
                final FilterUpdateCoroutine filterUpdateCoroutine = new FilterUpdateCoroutine(pagerSource, filter, null);
                Checks.launch$default(pagerSource.scope, main, 0, filterUpdateCoroutine, 2);
            }
            catch (IllegalStateException ex2) {
                AppUtils.onException(errorReporter, ex2);
            }
            finally {
                // Runs whether or not the switch succeeded, so the list always shows loading and
                // refreshes, and the menu always closes after a switch attempt.
                listReader.showLoading();
                refresher.send(CollectionType.REFRESH, new RefreshCallback(viewModel, 3));
                navigator.menuNavigator.closeMenu();
                Checks.launch$default(ViewModelScopes.viewModelScope(viewModel), Dispatchers2.MAIN, 0, new ClearOldCollectionsContinuation(viewModel, null), 2);
            }
        }
        else {
            // A null account resets the list state machine instead of switching spaces.
            listReader.stateMachine.reset();
        }
        return Unit.INSTANCE;
    }
}
