/*
 * Packages one numbered UI action with a target and a payload as a zero-argument function, and
 * invoke switches on actionId. Ids 22, 23 and 26 run inline, and ids 0 to 21, 24, 25 and 27 go
 * through performAction. Every other id returns a value: creation extras for 28 and a view-model
 * provider factory otherwise. performAction casts target and payload to the types each id expects.
 * It then calls the target directly, writes MutableStateFlows through compare-and-set retry loops,
 * launches coroutines, or combines these. All three fields are final, so an instance repeats the
 * same action each time it is invoked.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.telsavia.commons.data.Column;
import com.telsavia.commons.data.TelsaviaItem;
import com.telsavia.commons.data.classroom.AssignmentProgress;
import com.telsavia.telsavia.ui.component.screen.ChooseDestinationSpaceViewModel;
import com.telsavia.telsavia.ui.component.screen.CopyCollectionViewModel;
import com.telsavia.telsavia.ui.component.screen.EditCollectionViewModel;
import com.telsavia.telsavia.ui.component.screen.EducatorShowActivityViewModel;
import com.telsavia.telsavia.ui.component.screen.FollowViewModel;
import com.telsavia.telsavia.ui.component.screen.MoveCollectionViewModel;
import com.telsavia.telsavia.ui.component.screen.MoveToColumnViewModel;
import com.telsavia.telsavia.ui.component.screen.MoveToSectionViewModel;
import com.telsavia.telsavia.ui.component.screen.NavigationViewModel;
import com.telsavia.telsavia.ui.component.screen.NoteViewModel;
import com.telsavia.telsavia.ui.component.screen.ProfileSectionViewModel;
import com.telsavia.telsavia.ui.component.screen.ProfileViewModel;
import com.telsavia.telsavia.ui.component.screen.ShowLikesViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.database.ListedCollectionScopesViewModel;
import com.telsavia.telsavia.ui.component.screen.menu.AboutViewModel;
import com.telsavia.telsavia.ui.component.screen.menu.EditSectionViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ViewModelAction2 extends LambdaBase implements Function0 {
    /**
     * Chooses the branch in invoke and performAction; what target and payload must be depends
     * entirely on this value.
     */
    public final int actionId;
    public final Object payload;
    public final Object target;

    /**
     * Runs the side effect for one id and returns nothing. found and changed serve as 0/1 flags,
     * read only by case 10.
     */
    public final void performAction() {
        int actionId = this.actionId;
        Object payload = this.payload;
        Object target = this.target;
        int found = 0;
        int changed = 0;
        switch (actionId) {
            case 22:
                ((ResponseHandler) target).handle((ClipboardState) payload);
                return;
            case 0:
                ChooseDestinationSpaceViewModel viewModel = (ChooseDestinationSpaceViewModel) target;
                Avatar selection = (Avatar) payload;
                viewModel.getClass();
                Preconditions.checkNotNullParameter("selection", selection);
                // The selection's work runs in a coroutine on the view model's scope with the
                // default dispatcher, so this call returns before that work finishes.
                CoroutineUtils.launch(Checks.scopeOf(viewModel), Dispatchers2.DEFAULT, 0, new ChooseDestinationSpaceLambda(viewModel, selection, null), 2);
                return;
            case 1:
                CollectionViewModel2 viewModel2 = (CollectionViewModel2) target;
                Column column = (Column) payload;
                viewModel2.getClass();
                Preconditions.checkNotNullParameter("column", column);
                CoroutineUtils.launch(viewModel2.scope, Dispatchers2.DEFAULT, 0, new ColumnSelectLambda(viewModel2, column, null), 2);
                return;
            case 2:
                CollectionViewModel2 viewModel3 = (CollectionViewModel2) target;
                LoadingState state = (LoadingState) payload;
                String id = state.collection.id;
                // Without a collection id nothing is loaded, and the branch does nothing.
                if (id != null) {
                    CoroutineUtils.launch(viewModel3.scope, Dispatchers2.DEFAULT, 0, new CollectionLoadLambda(viewModel3, id, null), 2);
                    return;
                }
                viewModel3.getClass();
                return;
            case 3:
                Function0 function02 = (Function0) target;
                // A supplied callback takes over back handling; the collection view model's
                // onBackPressed runs only when target is null.
                if (function02 != null) {
                    function02.invoke();
                    return;
                } else {
                    ((CollectionViewModel2) payload).onBackPressed();
                    return;
                }
            case 4:
                CopyCollectionViewModel copyCollectionViewModel = (CopyCollectionViewModel) target;
                String originalId = (String) payload;
                copyCollectionViewModel.getClass();
                Preconditions.checkNotNullParameter("originalId", originalId);
                MutableStateFlow mutableStateFlow = copyCollectionViewModel.status;
                Object value;
                // Compare-and-set retry: the value read is discarded and LOADING is written, with
                // a retry if another writer changed the flow in between. This way status reads
                // LOADING before the copy starts on the IO dispatcher.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, LoadState.LOADING));
                CoroutineUtils.launch(Checks.scopeOf(copyCollectionViewModel), Dispatchers2.IO, 0, new CopyCollectionLambda(copyCollectionViewModel, originalId, null), 2);
                return;
            case 5:
                ((EditCollectionViewModel) target).updateTitle((String) payload, true);
                return;
            case 6:
                EducatorShowActivityViewModel educatorShowActivityViewModel = (EducatorShowActivityViewModel) target;
                AssignmentProgress progress = (AssignmentProgress) payload;
                // The session is reset synchronously, before the coroutine that handles the
                // progress is launched.
                educatorShowActivityViewModel.progressTracker.session.reset();
                CoroutineUtils.launch(Checks.scopeOf(educatorShowActivityViewModel), Dispatchers2.DEFAULT, 0, new AssignmentProgressLambda(educatorShowActivityViewModel, progress, null), 2);
                return;
            case 7:
                FollowViewModel followViewModel = (FollowViewModel) target;
                Avatar content = (Avatar) payload;
                followViewModel.getClass();
                Preconditions.checkNotNullParameter("content", content);
                followViewModel.navigator.openProfile(content.id);
                return;
            case 8:
                StateOwner stateOwner = (StateOwner) target;
                // The layout comes from the payload's layout field, and the target must be a
                // LayoutViewModel or the cast below throws.
                CollectionSort layout = ((LayoutMode) payload).layout;
                LayoutViewModel layoutViewModel = (LayoutViewModel) stateOwner;
                layoutViewModel.getClass();
                Preconditions.checkNotNullParameter("layout", layout);
                MutableStateFlow mutableStateFlow2 = layoutViewModel.layoutState;
                Object value2;
                // COMPACT maps to LayoutMode.COMPACT and any other sort maps to GRID. The value
                // read is ignored; the loop only retries a lost compare-and-set.
                do {
                    value2 = mutableStateFlow2.getValue();
                    LayoutMode.Companion.getClass();
                } while (!mutableStateFlow2.compareAndSet(value2, layout == CollectionSort.COMPACT ? LayoutMode.COMPACT : LayoutMode.GRID));
                return;
            case 9:
                ((ScreenNavigator) target).onNavigate.invoke(new ProfileRoute(null, null, ((Avatar) payload).id, false, null, 27));
                return;
            case 10:
                MoveCollectionViewModel moveCollectionViewModel = (MoveCollectionViewModel) target;
                String spaceId = ((SpaceTarget) payload).id;
                moveCollectionViewModel.getClass();
                Preconditions.checkNotNullParameter("spaceId", spaceId);
                MutableStateFlow mutableStateFlow3 = moveCollectionViewModel.moveResult;
                // Selections change only while the current move result is active; otherwise the
                // branch returns without touching any flow.
                if (((ChangeState) mutableStateFlow3.getValue()).active) {
                    MutableStateFlow mutableStateFlow4 = moveCollectionViewModel.sourceSelection;
                    Object value3;
                    ArrayList arrayList;
                    do {
                        // The new list is rebuilt inside the loop because it depends on the value
                        // read. Spaces whose id equals spaceId are marked selected and all others
                        // deselected.
                        value3 = mutableStateFlow4.getValue();
                        Iterable<SpaceTarget> iterable = (List) value3;
                        arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                        for (SpaceTarget space : iterable) {
                            arrayList.add(SpaceTarget.withSelected(space, Preconditions.areEqual(spaceId, space.id)));
                        }
                    } while (!mutableStateFlow4.compareAndSet(value3, arrayList));
                    // The target list gets the same treatment, so both lists mark the same id.
                    MutableStateFlow mutableStateFlow5 = moveCollectionViewModel.targetSelection;
                    Object value4;
                    ArrayList arrayList2;
                    do {
                        value4 = mutableStateFlow5.getValue();
                        Iterable<SpaceTarget> iterable2 = (List) value4;
                        arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(iterable2, 10));
                        for (SpaceTarget space2 : iterable2) {
                            arrayList2.add(SpaceTarget.withSelected(space2, Preconditions.areEqual(spaceId, space2.id)));
                        }
                    } while (!mutableStateFlow5.compareAndSet(value4, arrayList2));
                    // A space counts as a change when it is selected but is not the current one.
                    Iterable iterable3 = (Iterable) mutableStateFlow4.getValue();
                    // An empty collection skips the scan and leaves found at 0. Other iterables
                    // are scanned until the first selected space that is not current.
                    if (!(iterable3 instanceof Collection) || !((Collection) iterable3).isEmpty()) {
                        Iterator it = iterable3.iterator();
                        while (it.hasNext()) {
                            SpaceTarget spaceTarget = (SpaceTarget) it.next();
                            if (spaceTarget.selected && !spaceTarget.current) {
                                found = 1;
                                break;
                            }
                        }
                    }
                    // The target list is checked only when the source list found nothing, and a
                    // hit in either list sets changed. Example: source [A current, B] with spaceId
                    // B leaves B selected and not current, giving CHANGED. With spaceId A, only
                    // the current space is selected, so the source list alone does not count.
                    if (found == 0) {
                        Iterable iterable4 = (Iterable) mutableStateFlow5.getValue();
                        if (!(iterable4 instanceof Collection) || !((Collection) iterable4).isEmpty()) {
                            Iterator it2 = iterable4.iterator();
                            while (it2.hasNext()) {
                                SpaceTarget spaceTarget2 = (SpaceTarget) it2.next();
                                if (spaceTarget2.selected && !spaceTarget2.current) {
                                    found = 1;
                                    break;
                                }
                            }
                        }
                        if (found != 0) {
                            changed = 1;
                        }
                    } else {
                        changed = 1;
                    }
                    Object value5;
                    // Writes CHANGED or UNCHANGED over whatever moveResult held, retrying on
                    // contention.
                    do {
                        value5 = mutableStateFlow3.getValue();
                    } while (!mutableStateFlow3.compareAndSet(value5, changed != 0 ? ChangeState.CHANGED : ChangeState.UNCHANGED));
                    return;
                }
                return;
            case 11:
                MoveToColumnViewModel moveToColumnViewModel = (MoveToColumnViewModel) target;
                Column column2 = (Column) payload;
                moveToColumnViewModel.getClass();
                Preconditions.checkNotNullParameter("column", column2);
                MutableStateFlow mutableStateFlow6 = moveToColumnViewModel.loadState;
                Object value6;
                do {
                    value6 = mutableStateFlow6.getValue();
                } while (!mutableStateFlow6.compareAndSet(value6, LoadState.LOADING));
                // Same LOADING-then-launch order as case 4, here for moving to the chosen column
                // on the IO dispatcher.
                CoroutineUtils.launch(Checks.scopeOf(moveToColumnViewModel), Dispatchers2.IO, 0, new MoveToColumnLambda(moveToColumnViewModel, column2, null), 2);
                return;
            case 12:
                MoveToSectionViewModel moveToSectionViewModel = (MoveToSectionViewModel) target;
                SectionModel section = (SectionModel) payload;
                moveToSectionViewModel.getClass();
                Preconditions.checkNotNullParameter("section", section);
                MutableStateFlow mutableStateFlow7 = moveToSectionViewModel.sectionSelection;
                Object value7;
                // The selection is stored first. isMoving then becomes whether the chosen section
                // differs from the pending move's current section, so picking the current section
                // again sets it false.
                do {
                    value7 = mutableStateFlow7.getValue();
                } while (!mutableStateFlow7.compareAndSet(value7, section));
                MutableStateFlow mutableStateFlow8 = moveToSectionViewModel.isMoving;
                Object value8;
                do {
                    value8 = mutableStateFlow8.getValue();
                    ((Boolean) value8).booleanValue();
                } while (!mutableStateFlow8.compareAndSet(value8, !Preconditions.areEqual(section, ((SectionMoveState) moveToSectionViewModel.pendingSection.get()).currentSection)));
                return;
            case 13:
                NavigationViewModel navigationViewModel = (NavigationViewModel) target;
                String source = ((NavigationArgs) payload).startTab;
                navigationViewModel.getClass();
                Route route = Route.DEFAULT;
                if (source != null) {
                    // Root-locale uppercasing makes the match ignore case without locale-specific
                    // letter rules, so "search" picks SEARCH. Null or any other text falls back to
                    // HOME.
                    source = source.toUpperCase(Locale.ROOT);
                    Preconditions.checkNotNullExpressionValue("this as java.lang.String).toUpperCase(Locale.ROOT)", source);
                } else {
                    source = null;
                }
                Route route2 = new Route(Preconditions.areEqual(source, "SEARCH") ? CollectionType.SEARCH : Preconditions.areEqual(source, "EXPLORE") ? CollectionType.EXPLORE : CollectionType.HOME,
                        null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, 8388606);
                EventChannel eventChannel = navigationViewModel.navigator;
                CollectionType collectionType4 = ((RoutePath) eventChannel.state.getValue()).topRoute.screen;
                CollectionType collectionType5 = route2.screen;
                // Choosing the screen already on the navigator's top route does nothing. Otherwise
                // the event channel is cleared before the navigation coroutine is launched.
                if (collectionType5 == collectionType4) {
                    return;
                } else {
                    eventChannel.clear();
                }
                CoroutineUtils.launch(Checks.scopeOf(navigationViewModel), Dispatchers2.DEFAULT, 0, new NavigateLambda(navigationViewModel, route2, null), 2);
                return;
            case 14:
                TelsaviaItem telsaviaItem = ((ItemData) target).item;
                // A note update is launched only when the item data holds an item.
                if (telsaviaItem != null) {
                    NoteViewModel noteViewModel = (NoteViewModel) payload;
                    noteViewModel.getClass();
                    CoroutineUtils.launch(Checks.scopeOf(noteViewModel), Dispatchers2.DEFAULT, 0, new NoteItemUpdateLambda(telsaviaItem, noteViewModel, null), 2);
                    return;
                }
                return;
            case 15:
                ProfileViewModel profileViewModel = (ProfileViewModel) target;
                UserBadge link = (UserBadge) payload;
                profileViewModel.getClass();
                Preconditions.checkNotNullParameter("link", link);
                String linkUrl = link.url;
                // The badge's url is opened through the profile view model's navigator.
                ShortcutViewModel.openLink(profileViewModel.navigator, linkUrl, null, null, 6);
                return;
            case 16:
                ProfileViewModel profileViewModel2 = (ProfileViewModel) target;
                SectionNode section2 = (SectionNode) payload;
                profileViewModel2.getClass();
                Preconditions.checkNotNullParameter("section", section2);
                CoroutineUtils.launch(Checks.scopeOf(profileViewModel2), Dispatchers2.DEFAULT, 0, new ProfileSectionOpenLambda(profileViewModel2, section2, null), 2);
                return;
            case 17:
                ProfileSectionViewModel profileSectionViewModel = (ProfileSectionViewModel) target;
                profileSectionViewModel.getClass();
                // The refresh is launched and the action state is set to FALSE right away, without
                // waiting for the refresh to finish.
                CoroutineUtils.launch(Checks.scopeOf(profileSectionViewModel), Dispatchers2.DEFAULT, 0, new ProfileSectionRefreshLambda(profileSectionViewModel, null), 2);
                ((ActionState) payload).setValue(Boolean.FALSE);
                return;
            case 18:
                ShowLikesViewModel showLikesViewModel = (ShowLikesViewModel) target;
                String id2 = ((Avatar) payload).id;
                showLikesViewModel.getClass();
                Preconditions.checkNotNullParameter("id", id2);
                // Like case 7, this opens the profile for the avatar id through the view model's
                // navigator.
                showLikesViewModel.navigator.openProfile(id2);
                return;
            case 19:
                ListedCollectionScopesViewModel listedCollectionScopesViewModel = (ListedCollectionScopesViewModel) target;
                CollectionScope c = (CollectionScope) payload;
                listedCollectionScopesViewModel.getClass();
                Preconditions.checkNotNullParameter("c", c);
                MutableStateFlow mutableStateFlow9 = listedCollectionScopesViewModel.selectedScope;
                Object value9;
                do {
                    // Replaces the selected scope with the payload, retrying on contention.
                    value9 = mutableStateFlow9.getValue();
                } while (!mutableStateFlow9.compareAndSet(value9, c));
                return;
            case 20:
                AboutViewModel aboutViewModel = (AboutViewModel) target;
                // The new setting is the inverse of the current state value; for example, current
                // true launches the IO update with false.
                boolean enabled = !((Boolean) ((ReadableState) payload).getValue()).booleanValue();
                aboutViewModel.getClass();
                CoroutineUtils.launch(Checks.scopeOf(aboutViewModel), Dispatchers2.IO, 0, new AboutToggleLambda(aboutViewModel, enabled, null), 2);
                return;
            case 21:
                ((ScreenNavigator) target).onNavigate.invoke(payload);
                return;
            case 23:
                ((FocusController) target).clear();
                ((DialogController) payload).dismiss();
                return;
            case 24:
                EditSectionViewModel editSectionViewModel = (EditSectionViewModel) ((EditSectionActions) target);
                Context context = (Context) payload;
                editSectionViewModel.getClass();
                // The context is only null-checked and not passed on. saveState goes to LOADING
                // before the save coroutine starts on IO.
                Preconditions.checkNotNullParameter("context", context);
                MutableStateFlow mutableStateFlow10 = editSectionViewModel.saveState;
                Object value10;
                do {
                    value10 = mutableStateFlow10.getValue();
                } while (!mutableStateFlow10.compareAndSet(value10, LoadState.LOADING));
                CoroutineUtils.launch(Checks.scopeOf(editSectionViewModel), Dispatchers2.IO, 0, new EditSectionSaveLambda(editSectionViewModel, null), 2);
                return;
            case 25:
                ((SuspendFunction1) target).invoke(((LabelMenuButtonGroupItem) payload).flag);
                return;
            case 26:
                ((SuspendFunction1) target).invoke((SelectedOption) payload);
                return;
            default:
                ((SuspendFunction1) target).invoke((String) ((ReadableState) payload).getValue());
                return;
        }
    }

    /**
     * Fields are assigned once here, and nothing checks that target and payload match the types
     * actionId will cast them to. A mismatch surfaces as a ClassCastException only when the action
     * runs.
     */
    public ViewModelAction2(Object target, int actionId, Object payload) {
        super(0);
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Action ids return Unit; only ids outside the action set return a computed value.
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            // Ids 22, 23 and 26 run here directly rather than through performAction.
            case 22:
                ((ResponseHandler) this.target).handle((ClipboardState) this.payload);
                return unit;
            case 23:
                ((FocusController) this.target).clear();
                ((DialogController) this.payload).dismiss();
                return unit;
            case 26:
                ((SuspendFunction1) this.target).invoke((SelectedOption) this.payload);
                return unit;
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 24:
            case 25:
            case 27:
                performAction();
                return unit;
            default:
                ResultProvider provider = null;
                // For the remaining ids, 28 yields creation extras and every other id yields a
                // view-model provider factory.
                switch (this.actionId) {
                    case 28:
                        Function0 function0 = (Function0) this.target;
                        // Extras from the target function win when the function exists and returns
                        // non-null. Otherwise the owner's decoder is used if the owner is a
                        // ResultProvider, with EmptyCreationExtras.INSTANCE as the last fallback.
                        if (function0 != null) {
                            CreationExtras creationExtras = (CreationExtras) function0.invoke();
                            if (creationExtras != null) {
                                return creationExtras;
                            }
                        }
                        // The Lazy owner is resolved only here, after the function path has given
                        // no extras.
                        Owner owner = (Owner) ((Lazy) this.payload).getValue();
                        if (owner instanceof ResultProvider) {
                            provider = (ResultProvider) owner;
                        }
                        if (provider != null) {
                            return provider.getDecoder();
                        }
                        return EmptyCreationExtras.INSTANCE;
                    default:
                        Owner owner2 = (Owner) ((Lazy) this.payload).getValue();
                        ViewModelProviderFactory viewModelProviderFactory = null;
                        if (owner2 instanceof ResultProvider) {
                            provider = (ResultProvider) owner2;
                        }
                        // A ResultProvider owner's result handle is preferred. A non-provider
                        // owner or a null handle falls back to the fragment's default factory.
                        if (provider != null) {
                            viewModelProviderFactory = provider.getResultHandle();
                            if (viewModelProviderFactory != null) {
                                return viewModelProviderFactory;
                            }
                        }
                        viewModelProviderFactory = ((Fragment) this.target).getDefaultViewModelProviderFactory();
                        Preconditions.checkNotNullExpressionValue("defaultViewModelProviderFactory", viewModelProviderFactory);
                        return viewModelProviderFactory;
                }
        }
    }
}
