/*
 * Wraps one no-argument view-model action as a Function0, picking the action by functionIndex. The
 * constructor describes the reference to AdaptedFunctionReference with the class from targetClass,
 * the name from functionName and that name followed by "()V" as its signature, then stores the
 * index; invoke runs invokeAction on the inherited receiver and returns Unit. The receiver must be
 * an instance of the class its index maps to, because invokeAction casts it without checking. When
 * an index is added or changed, targetClass, functionName and the switch in invokeAction must be
 * kept in step so the reported class and name match the branch that runs.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.screen.HomeViewModel;
import com.telsavia.telsavia.ui.component.screen.ImageViewModel;
import com.telsavia.telsavia.ui.component.screen.ImmersiveReaderViewModel;
import com.telsavia.telsavia.ui.component.screen.LoginViewModel;
import com.telsavia.telsavia.ui.component.screen.MoveCollectionViewModel;
import com.telsavia.telsavia.ui.component.screen.MoveToColumnViewModel;
import com.telsavia.telsavia.ui.component.screen.MoveToSectionViewModel;
import com.telsavia.telsavia.ui.component.screen.NavigationViewModel;
import com.telsavia.telsavia.ui.component.screen.NoteViewModel;

public final class ViewModelFunctionAdapter2 extends AdaptedFunctionReference implements Function0 {
    /**
     * Chooses both the reference metadata and the branch that invokeAction runs; indices 0 to 29
     * each have a mapping.
     */
    public final int functionIndex;

    public ViewModelFunctionAdapter2(Object obj, int i) {
        // Example: index 13 gives LoginViewModel, "signup" and "signup()V"; index 4 gives
        // HomeViewModel, "openPage" and "openPage()V".
        super(0, obj, targetClass(i), functionName(i), functionName(i) + "()V", 0);
        this.functionIndex = i;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        // Every branch, default included, calls invokeAction and returns Unit, so the index only
        // matters inside invokeAction.
        switch (this.functionIndex) {
            case 0:
                invokeAction();
                return Unit.INSTANCE;
            case 1:
                invokeAction();
                return Unit.INSTANCE;
            case 2:
                invokeAction();
                return Unit.INSTANCE;
            case 3:
                invokeAction();
                return Unit.INSTANCE;
            case 4:
                invokeAction();
                return Unit.INSTANCE;
            case 5:
                invokeAction();
                return Unit.INSTANCE;
            case 6:
                invokeAction();
                return Unit.INSTANCE;
            case 7:
                invokeAction();
                return Unit.INSTANCE;
            case 8:
                invokeAction();
                return Unit.INSTANCE;
            case 9:
                invokeAction();
                return Unit.INSTANCE;
            case 10:
                invokeAction();
                return Unit.INSTANCE;
            case 11:
                invokeAction();
                return Unit.INSTANCE;
            case 12:
                invokeAction();
                return Unit.INSTANCE;
            case 13:
                invokeAction();
                return Unit.INSTANCE;
            case 14:
                invokeAction();
                return Unit.INSTANCE;
            case 15:
                invokeAction();
                return Unit.INSTANCE;
            case 16:
                invokeAction();
                return Unit.INSTANCE;
            case 17:
                invokeAction();
                return Unit.INSTANCE;
            case 18:
                invokeAction();
                return Unit.INSTANCE;
            case 19:
                invokeAction();
                return Unit.INSTANCE;
            case 20:
                invokeAction();
                return Unit.INSTANCE;
            case 21:
                invokeAction();
                return Unit.INSTANCE;
            case 22:
                invokeAction();
                return Unit.INSTANCE;
            case 23:
                invokeAction();
                return Unit.INSTANCE;
            case 24:
                invokeAction();
                return Unit.INSTANCE;
            case 25:
                invokeAction();
                return Unit.INSTANCE;
            case 26:
                invokeAction();
                return Unit.INSTANCE;
            case 27:
                invokeAction();
                return Unit.INSTANCE;
            case 28:
                invokeAction();
                return Unit.INSTANCE;
            default:
                invokeAction();
                return Unit.INSTANCE;
        }
    }

    public final void invokeAction() {
        switch (this.functionIndex) {
            // Indices 0 to 5 all act on HomeViewModel: 2 and 4 open a page and the others open the
            // side menu.
            case 0:
                ((HomeViewModel) this.receiver).openSideMenu();
                return;
            case 1:
                ((HomeViewModel) this.receiver).openSideMenu();
                return;
            case 2:
                ((HomeViewModel) this.receiver).openPage();
                return;
            case 3:
                ((HomeViewModel) this.receiver).openSideMenu();
                return;
            case 4:
                ((HomeViewModel) this.receiver).openPage();
                return;
            case 5:
                ((HomeViewModel) this.receiver).openSideMenu();
                return;
            // Indices 6 and 7 only navigate back, using the same fixed navigateBack arguments as
            // every other back action here.
            case 6:
                MessageUtilKt.navigateBack(((ImageViewModel) this.receiver).navigator, 0, false, null, false, 15);
                return;
            case 7:
                MessageUtilKt.navigateBack(((ImmersiveReaderViewModel) this.receiver).navigator, 0, false, null, false, 15);
                return;
            // getClass() throws a NullPointerException on a null receiver before any work starts;
            // the contributor load then runs as a coroutine on the IO dispatcher in the view
            // model's own scope.
            case 8:
                CollectionContributorsViewModel collectionContributorsViewModel = (CollectionContributorsViewModel) this.receiver;
                collectionContributorsViewModel.getClass();
                IoDispatcher dispatcher = Dispatchers2.IO;
                ContributorsLoadCoroutine job = new ContributorsLoadCoroutine(collectionContributorsViewModel, null);
                CoroutineUtils.launch(collectionContributorsViewModel.scope, dispatcher, 0, job, 2);
                return;
            // Index 9 navigates back from the contributors screen without loading anything.
            case 9:
                MessageUtilKt.navigateBack(((CollectionContributorsViewModel) this.receiver).navigator, 0, false, null, false, 15);
                return;
            // Navigation back happens before reset, so the invite state is cleared after the
            // screen is left.
            case 10:
                InviteUsersViewModelImpl inviteUsersViewModel = (InviteUsersViewModelImpl) ((InviteUsersViewModel) this.receiver);
                MessageUtilKt.navigateBack(inviteUsersViewModel.navigator, 0, false, null, false, 15);
                inviteUsersViewModel.reset();
                return;
            // Sending invites runs as InviteUsersJob on the IO dispatcher in the view model's
            // scope.
            case 11:
                InviteUsersViewModelImpl inviteUsersViewModel2 = (InviteUsersViewModelImpl) ((InviteUsersViewModel) this.receiver);
                CoroutineUtils.launch(inviteUsersViewModel2.scope, Dispatchers2.IO, 0, new InviteUsersJob(inviteUsersViewModel2, null), 2);
                return;
            // Index 12 runs the search on SearchViewModel directly, on the calling thread.
            case 12:
                ((SearchViewModel) this.receiver).search();
                return;
            // Cases 13 and 14 differ only in the LoginAction mode, 1 for the signup reference and
            // 0 for the known-user login; both launch LoginJob on the default dispatcher in the
            // scope from Checks.scopeOf.
            case 13:
                LoginViewModel loginViewModel = (LoginViewModel) this.receiver;
                loginViewModel.getClass();
                LoginAction action = new LoginAction(loginViewModel, 1);
                CoroutineUtils.launch(Checks.scopeOf(loginViewModel), Dispatchers2.DEFAULT, 0, new LoginJob(loginViewModel, action, null), 2);
                return;
            case 14:
                LoginViewModel loginViewModel2 = (LoginViewModel) this.receiver;
                loginViewModel2.getClass();
                LoginAction action2 = new LoginAction(loginViewModel2, 0);
                CoroutineUtils.launch(Checks.scopeOf(loginViewModel2), Dispatchers2.DEFAULT, 0, new LoginJob(loginViewModel2, action2, null), 2);
                return;
            // Routes to the join-collection screen through the navigator's router, passing the
            // navigator itself.
            case 15:
                Navigator navigatorVar = ((LoginViewModel) this.receiver).navigator;
                navigatorVar.router.navigate(Screen.JOIN_COLLECTION, navigatorVar);
                return;
            // The move runs as MoveCollectionJob on the default dispatcher in the scope from
            // Checks.scopeOf.
            case 16:
                MoveCollectionViewModel moveCollectionViewModel = (MoveCollectionViewModel) this.receiver;
                moveCollectionViewModel.getClass();
                CoroutineUtils.launch(Checks.scopeOf(moveCollectionViewModel), Dispatchers2.DEFAULT, 0, new MoveCollectionJob(moveCollectionViewModel, null), 2);
                return;
            case 17:
                MessageUtilKt.navigateBack(((MoveToColumnViewModel) this.receiver).navigator, 0, false, null, false, 15);
                return;
            // Navigates back first, then resets load state to IDLE, isMoving to false and the
            // section list to empty, in that order.
            case 18:
                MoveToSectionViewModel moveToSectionViewModel = (MoveToSectionViewModel) this.receiver;
                MessageUtilKt.navigateBack(moveToSectionViewModel.navigator, 0, false, null, false, 15);
                MutableStateFlow mutableStateFlow = moveToSectionViewModel.loadState;
                // Each loop rereads the current value and retries compareAndSet until it succeeds,
                // so the new value lands even if another writer changes the flow in between.
                do {
                } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), LoadState.IDLE));
                MutableStateFlow mutableStateFlow2 = moveToSectionViewModel.isMoving;
                do {
                } while (!mutableStateFlow2.compareAndSet(mutableStateFlow2.getValue(), Boolean.FALSE));
                MutableStateFlow mutableStateFlow3 = moveToSectionViewModel.sectionItems;
                do {
                } while (!mutableStateFlow3.compareAndSet(mutableStateFlow3.getValue(), EmptyList.INSTANCE));
                return;
            // Load state becomes LOADING before SaveSectionJob is launched on the IO dispatcher,
            // so observers see loading before the save can finish.
            case 19:
                MoveToSectionViewModel moveToSectionViewModel2 = (MoveToSectionViewModel) this.receiver;
                MutableStateFlow mutableStateFlow4 = moveToSectionViewModel2.loadState;
                do {
                } while (!mutableStateFlow4.compareAndSet(mutableStateFlow4.getValue(), LoadState.LOADING));
                CoroutineUtils.launch(Checks.scopeOf(moveToSectionViewModel2), Dispatchers2.IO, 0, new SaveSectionJob(moveToSectionViewModel2, null), 2);
                return;
            // Indices 20 to 28 alternate on NavigationViewModel: even indices go back and odd ones
            // start its navigator.
            case 20:
                ((NavigationViewModel) this.receiver).back();
                return;
            case 21:
                ((NavigationViewModel) this.receiver).navigator.start();
                return;
            case 22:
                ((NavigationViewModel) this.receiver).back();
                return;
            case 23:
                ((NavigationViewModel) this.receiver).navigator.start();
                return;
            case 24:
                ((NavigationViewModel) this.receiver).back();
                return;
            case 25:
                ((NavigationViewModel) this.receiver).navigator.start();
                return;
            case 26:
                ((NavigationViewModel) this.receiver).back();
                return;
            case 27:
                ((NavigationViewModel) this.receiver).navigator.start();
                return;
            case 28:
                ((NavigationViewModel) this.receiver).back();
                return;
            // Index 29 reaches this branch and navigates back through NoteViewModel.nav.
            default:
                MessageUtilKt.navigateBack(((NoteViewModel) this.receiver).nav, 0, false, null, false, 15);
                return;
        }
    }

    /**
     * Maps an index to the receiver class named in the reference; indices with no match here,
     * including 0 to 5, fall through to HomeViewModel.
     */
    private static Class<?> targetClass(int i) {
        if (i == 6) {
            return ImageViewModel.class;
        }
        if (i == 7) {
            return ImmersiveReaderViewModel.class;
        }
        if (i == 8 || i == 9) {
            return CollectionContributorsViewModel.class;
        }
        if (i == 10 || i == 11) {
            return InviteUsersViewModel.class;
        }
        if (i == 12) {
            return SearchViewModel.class;
        }
        if (i == 13 || i == 14 || i == 15) {
            return LoginViewModel.class;
        }
        if (i == 16) {
            return MoveCollectionViewModel.class;
        }
        if (i == 17) {
            return MoveToColumnViewModel.class;
        }
        if (i == 18 || i == 19) {
            return MoveToSectionViewModel.class;
        }
        if (i == 20 || i == 21 || i == 22 || i == 23 || i == 24 || i == 25 || i == 26 || i == 27 || i == 28) {
            return NavigationViewModel.class;
        }
        if (i == 29) {
            return NoteViewModel.class;
        }
        return HomeViewModel.class;
    }

    /**
     * Maps an index to the reported function name; 10 reports "back" though its branch also resets
     * invite state, and unmatched indices such as 0, 1, 3 and 5 report "openSideMenu".
     */
    private static String functionName(int i) {
        if (i == 2 || i == 4) {
            return "openPage";
        }
        if (i == 6 || i == 7 || i == 9 || i == 10 || i == 16 || i == 17 || i == 18 || i == 20 || i == 22 || i == 24 || i == 26 || i == 28 || i == 29) {
            return "back";
        }
        if (i == 8) {
            return "loadContributors";
        }
        if (i == 11) {
            return "sendInvites";
        }
        if (i == 12) {
            return "search";
        }
        if (i == 13) {
            return "signup";
        }
        if (i == 14) {
            return "loginAsKnownUser";
        }
        if (i == 15) {
            return "selectCollectionToJoin";
        }
        if (i == 19) {
            return "save";
        }
        if (i == 21 || i == 23 || i == 25 || i == 27) {
            return "start";
        }
        return "openSideMenu";
    }
}
