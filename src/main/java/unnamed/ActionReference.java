/*
 * Wraps one of several no-argument view-model actions, picked by an integer id, as a callable
 * Function0. The constructor passes the id through ensureClass and ensureName to build the
 * declaring class, name and signature for the superclass. invokeAction switches on the same stored
 * id to run the matching behaviour on the receiver. invoke runs that action and returns Unit, so
 * the object can be passed wherever a no-argument function is expected.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.screen.PdfViewModel;
import com.telsavia.telsavia.ui.component.screen.ProfileSectionViewModel;
import com.telsavia.telsavia.ui.component.screen.ShowInviteCodeViewModel;
import com.telsavia.telsavia.ui.component.screen.ShowLikesViewModel;
import com.telsavia.telsavia.ui.component.screen.ShowQrCodeViewModel;
import com.telsavia.telsavia.ui.component.screen.StudentActivityViewModel;
import com.telsavia.telsavia.ui.component.screen.StudentHomeViewModel;
import com.telsavia.telsavia.ui.component.screen.WebViewModel;

public final class ActionReference extends AdaptedFunctionReference implements Function0 {
    /**
     * Id fixed at construction; both the metadata given to the superclass and the branch
     * invokeAction takes depend on it.
     */
    public final int self;

    public ActionReference(Object obj, int i) {
        // The signature is the name followed by ()V, the JVM descriptor of a method with no
        // parameters that returns void; for id 4 this gives closeMenu()V.
        super(0, obj, ensureClass(i), ensureName(i), ensureName(i) + "()V", 0);
        self = i;
    }

    // Class that declares the referenced function for the given reference id.
    private static Class<?> ensureClass(int i) {
        // Ids 1 to 12 map to their own view model, and any other id, including 0, falls to the
        // default PdfViewModel, which matches the PDF back action invokeAction runs for 0.
        switch (i) {
            case 1:
                return PdfViewModel.class;
            case 2:
                return PdfViewModel.class;
            case 3:
                return ProfileSectionViewModel.class;
            case 4:
                return MenuNavigator.class;
            case 5:
                return SearchViewModel.class;
            case 6:
                return SearchHistoryViewModel.class;
            case 7:
                return ShowInviteCodeViewModel.class;
            case 8:
                return ShowLikesViewModel.class;
            case 9:
                return ShowQrCodeViewModel.class;
            case 10:
                return StudentActivityViewModel.class;
            case 11:
                return StudentHomeViewModel.class;
            case 12:
                return WebViewModel.class;
            default:
                return PdfViewModel.class;
        }
    }

    // Name of the referenced function for the given reference id.
    private static String ensureName(int i) {
        switch (i) {
            case 1:
                return "downloadPdfFile";
            case 2:
                return "back";
            case 3:
                return "back";
            case 4:
                return "closeMenu";
            case 5:
                return "search";
            case 6:
                return "clearAllSearchHistory";
            case 7:
                return "back";
            case 8:
                return "back";
            case 9:
                return "back";
            case 10:
                return "back";
            case 11:
                return "openAddMenu";
            case 12:
                return "back";
            default:
                return "back";
        }
    }

    /**
     * Casts the inherited receiver to the class that matches the id, so the receiver must be of
     * that type or a ClassCastException is thrown.
     */
    public final void invokeAction() {
        switch (self) {
            case 0:
                MessageUtilKt.show(((PdfViewModel) this.receiver).navigator, 0, false, null, false, 15);
                return;
            case 1:
                PdfViewModel pdfViewModel = (PdfViewModel) this.receiver;
                MutableStateFlow loadState = pdfViewModel.loadState;
                Object value;
                // Retries until compareAndSet swaps the value it just read for LOADING, so the
                // state ends up LOADING even if another thread changes it between the read and the
                // set.
                do {
                    value = loadState.getValue();
                } while (!loadState.compareAndSet(value, LoadState.LOADING));
                // PdfLoadCoroutine is launched in the view model's scope on the main dispatcher
                // only after the state is LOADING.
                CoroutineUtils.launch(Checks.getViewModelScope(pdfViewModel), Dispatchers2.main, 0, new PdfLoadCoroutine(pdfViewModel, null), 2);
                return;
            case 2:
                MessageUtilKt.show(((PdfViewModel) this.receiver).navigator, 0, false, null, false, 15);
                return;
            case 3:
                ProfileSectionViewModel profileSectionViewModel = (ProfileSectionViewModel) this.receiver;
                // Before navigating back, saveSections is called with an empty string, an empty
                // list and null.
                profileSectionViewModel.saveSections("", EmptyList.INSTANCE, null);
                MessageUtilKt.show(profileSectionViewModel.navigator, 0, false, null, false, 15);
                return;
            case 4:
                ((MenuNavigator) this.receiver).closeMenu();
                return;
            case 5:
                ((SearchViewModel) this.receiver).search();
                return;
            case 6:
                ((SearchHistoryViewModel) this.receiver).clearAllSearchHistory();
                return;
            case 7:
                MessageUtilKt.show(((ShowInviteCodeViewModel) this.receiver).navigator, 0, false, null, false, 15);
                return;
            case 8:
                MessageUtilKt.show(((ShowLikesViewModel) this.receiver).navigator, 0, false, null, false, 15);
                return;
            case 9:
                MessageUtilKt.show(((ShowQrCodeViewModel) this.receiver).navigator, 0, false, null, false, 15);
                return;
            case 10:
                MessageUtilKt.show(((StudentActivityViewModel) this.receiver).navigator, 0, false, null, false, 15);
                return;
            case 11:
                StudentHomeViewModel studentHomeViewModel = (StudentHomeViewModel) this.receiver;
                // Unlike the PDF load, the add-menu coroutine starts on the default dispatcher
                // rather than the main one.
                CoroutineUtils.launch(Checks.getViewModelScope(studentHomeViewModel), Dispatchers2.defaultDispatcher, 0, new OpenAddMenuCoroutine(studentHomeViewModel, null), 2);
                return;
            default:
                // Id 12, the web view's back action, reaches this branch.
                MessageUtilKt.show(((WebViewModel) this.receiver).navigator, 0, false, null, false, 15);
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Function0 needs a return value, so Unit is returned for the void action.
        invokeAction();
        return Unit.INSTANCE;
    }
}
