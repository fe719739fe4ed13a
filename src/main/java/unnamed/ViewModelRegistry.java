/*
 * Produces the fixed set of fully qualified view-model class names that the registry reports, as
 * plain strings. Each call of getViewModelNames builds a fresh insertion-ordered set. It starts
 * from six names written straight into an array, then copies a longer array in behind them. The
 * registry also keeps the view-model factory and dependency module passed to its constructor, and
 * a reference to itself. The combined sequence runs in order of simple class name, from
 * AboutViewModel to WorkerViewModel, across packages.
 */
package unnamed;

public final class ViewModelRegistry {
    public final ViewModelRegistry self;
    public final ServiceProvider viewModelFactory;
    public final HiltModuleTwo dependencies;

    /**
     * Stores both arguments as given without null checks; self is assigned first and always refers
     * to this same instance.
     */
    public ViewModelRegistry(ServiceProvider viewModelFactory, HiltModuleTwo dependencies) {
        this.self = this;
        this.viewModelFactory = viewModelFactory;
        this.dependencies = dependencies;
    }

    /**
     * Builds the result from scratch on each call with nothing cached between calls, so a caller
     * may modify the returned set without affecting later calls.
     */
    public final java.util.Set<String> getViewModelNames() {
        // Holds the 76 names that follow the six placed directly into objArr. Each is a string
        // literal, so moving or renaming a view-model class is not caught by the compiler, and the
        // old name stays in the set.
        String[] names = {"com.telsavia.telsavia.ui.component.screen.AddProfileSectionViewModel",
                "com.telsavia.telsavia.ui.component.screen.menu.AddVideoViewModel",
                "com.telsavia.telsavia.ui.component.screen.dev.ApiLogViewModel",
                "com.telsavia.telsavia.ui.component.screen.dev.database.AssignmentViewModel",
                "com.telsavia.telsavia.ui.component.screen.BookmarksViewModel",
                "com.telsavia.telsavia.ui.component.screen.dev.BottomMenuViewModel",
                "com.telsavia.telsavia.ui.component.screen.CameraViewModel",
                "com.telsavia.telsavia.ui.component.screen.ChooseDestinationSpaceViewModel",
                "com.telsavia.telsavia.ui.component.screen.CollectionListViewModel",
                "com.telsavia.telsavia.ui.component.screen.CollectionViewModel",
                "com.telsavia.telsavia.ui.component.screen.dev.database.CollectionViewModel",
                "com.telsavia.telsavia.ui.component.screen.CopyCollectionViewModel",
                "com.telsavia.telsavia.ui.component.screen.menu.CreateCollectionViewModel",
                "com.telsavia.telsavia.ui.component.screen.menu.CreateSpaceViewModel",
                "com.telsavia.telsavia.ui.component.image.CropImageViewModel",
                "com.telsavia.telsavia.ui.component.screen.DefineAnonymousUserViewModel",
                "com.telsavia.telsavia.ui.component.screen.dev.DevScreenViewModel",
                "com.telsavia.telsavia.ui.component.draw.DraftsViewModel",
                "com.telsavia.telsavia.ui.component.draw.DrawViewModel",
                "com.telsavia.telsavia.ui.component.screen.EditCollectionViewModel",
                "com.telsavia.telsavia.ui.component.screen.EditItemViewModel",
                "com.telsavia.telsavia.ui.component.screen.EditNotesViewModel",
                "com.telsavia.telsavia.ui.component.screen.EditProfileSectionViewModel",
                "com.telsavia.telsavia.ui.component.screen.EditProfileViewModel",
                "com.telsavia.telsavia.ui.component.screen.menu.EditSectionViewModel",
                "com.telsavia.telsavia.ui.component.screen.EducatorCreateActivityViewModel",
                "com.telsavia.telsavia.ui.component.screen.EducatorShowActivityViewModel",
                "com.telsavia.telsavia.ui.component.screen.menu.EnterCodeViewModel",
                "com.telsavia.telsavia.ui.component.screen.dev.ErrorLogViewModel",
                "com.telsavia.telsavia.ui.component.screen.dev.EventLogViewModel",
                "com.telsavia.telsavia.ui.component.screen.ExploreViewModel",
                "com.telsavia.telsavia.ui.component.screen.FollowViewModel",
                "com.telsavia.telsavia.ui.component.screen.HomeViewModel",
                "com.telsavia.telsavia.ui.component.screen.ImageViewModel",
                "com.telsavia.telsavia.ui.component.screen.ImmersiveReaderViewModel",
                "com.telsavia.telsavia.ui.component.screen.InviteContributorViewModel",
                "com.telsavia.telsavia.ui.component.screen.menu.LeaveCollectionMenuViewModel",
                "com.telsavia.telsavia.ui.component.screen.dev.database.ListedCollectionScopesViewModel",
                "com.telsavia.telsavia.ui.component.screen.dev.database.ListedCollectionsViewModel",
                "com.telsavia.telsavia.ui.component.screen.dev.LogViewModel",
                "com.telsavia.telsavia.ui.component.screen.menu.LoginDialogViewModel",
                "com.telsavia.telsavia.ui.component.screen.LoginRequiredViewModel",
                "com.telsavia.telsavia.ui.component.screen.LoginViewModel",
                "com.telsavia.telsavia.ui.component.screen.dev.database.MembersViewModel",
                "com.telsavia.telsavia.ui.component.screen.MoveCollectionViewModel",
                "com.telsavia.telsavia.ui.component.screen.MoveToColumnViewModel",
                "com.telsavia.telsavia.ui.component.screen.MoveToSectionViewModel",
                "com.telsavia.telsavia.ui.component.screen.NavigationViewModel",
                "com.telsavia.telsavia.ui.component.screen.NoteViewModel",
                "com.telsavia.telsavia.ui.component.screen.PdfViewModel",
                "com.telsavia.telsavia.ui.component.screen.dev.database.PreferencesViewModel",
                "com.telsavia.telsavia.ui.component.screen.ProfileSectionViewModel",
                "com.telsavia.telsavia.ui.component.screen.ProfileViewModel",
                "com.telsavia.telsavia.ui.component.screen.dev.database.ProfileViewModel",
                "com.telsavia.telsavia.ui.component.screen.dev.ProgressDevViewModel",
                "com.telsavia.telsavia.ui.component.screen.reorder.ReorderCollectionsViewModel",
                "com.telsavia.telsavia.ui.component.screen.reorder.ReorderColumnsViewModel",
                "com.telsavia.telsavia.ui.component.screen.reorder.ReorderItemsViewModel",
                "com.telsavia.telsavia.ui.component.screen.reorder.ReorderSectionsViewModel",
                "com.telsavia.telsavia.ui.component.screen.SaveViewModel",
                "com.telsavia.telsavia.ui.component.screen.ScrapeViewModel",
                "com.telsavia.telsavia.ui.component.screen.SearchPublicViewModel",
                "com.telsavia.telsavia.ui.component.screen.SearchUserCollectionsViewModel",
                "com.telsavia.telsavia.ui.component.image.SelectCameraViewModel",
                "com.telsavia.telsavia.ui.component.screen.ShowInviteCodeViewModel",
                "com.telsavia.telsavia.ui.component.screen.ShowLikesViewModel",
                "com.telsavia.telsavia.ui.component.screen.ShowQrCodeViewModel",
                "com.telsavia.telsavia.ui.component.screen.SplashScreenViewModel",
                "com.telsavia.telsavia.ui.component.screen.StudentActivityViewModel",
                "com.telsavia.telsavia.ui.component.screen.StudentHomeViewModel",
                "com.telsavia.telsavia.ui.component.image.UnsplashViewModel",
                "com.telsavia.telsavia.ui.component.screen.dev.database.UploadedMediaViewModel",
                "com.telsavia.telsavia.ui.component.screen.dev.database.UserViewModel",
                "com.telsavia.telsavia.ui.splash.V9ViewModel", "com.telsavia.telsavia.ui.component.screen.WebViewModel",
                "com.telsavia.telsavia.ui.component.screen.dev.WorkerViewModel"};
        // Sized 82: the 6 leading names plus the 76 in names. A name added to names needs both
        // this size and the copy count raised, or it is silently left out. A size too small for
        // the copy count makes arraycopy throw.
        Object[] objArr = new Object[82];
        // Indices 0 to 5 take the names that sort before AddProfileSectionViewModel, so together
        // with the copied block the whole array stays ordered by simple class name.
        objArr[0] = "com.telsavia.telsavia.ui.component.screen.menu.AboutViewModel";
        objArr[1] = "com.telsavia.telsavia.ui.component.screen.dev.database.AccountScopeViewModel";
        objArr[2] = "com.telsavia.telsavia.ui.component.screen.ActivityViewModel";
        objArr[3] = "com.telsavia.telsavia.ui.component.screen.menu.AddColumnViewModel";
        objArr[4] = "com.telsavia.telsavia.ui.component.screen.menu.AddImageViewModel";
        objArr[5] = "com.telsavia.telsavia.ui.component.screen.menu.AddItemViewModel";
        // Copies names[0] through names[75] into objArr[6] through objArr[81], leaving no null
        // slots. For example names[0], AddProfileSectionViewModel, lands at index 6, and
        // names[75], WorkerViewModel, at index 81.
        System.arraycopy(names, 0, objArr, 6, 76);
        // The LinkedHashSet keeps array order when iterated and would drop repeated strings. All
        // 82 entries differ, since the two CollectionViewModel and two ProfileViewModel names sit
        // in different packages, so the set has 82 elements.
        return new java.util.LinkedHashSet(java.util.Arrays.asList(objArr));
    }
}
