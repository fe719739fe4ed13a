/*
 * Creates view models by class on demand for a saved-state aware factory, which the lifecycle
 * library calls with a key, the requested class and a SavedStateHandle. Each call to create stores
 * that handle and a fresh RetainedLifecycleImpl on the shared ViewModelComponentBuilder. It then
 * builds a HiltViewModelComponents from the builder's source and target and assembles a map from
 * fully qualified class name to that object's Provider fields. The requested class's name picks
 * one Provider, and the instance it returns gets a Closeable that forwards its clearing to the new
 * lifecycle. A class with no entry ends the call with IllegalStateException.
 */
package unnamed;

import java.io.Closeable;

import javax.inject.Provider;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.MapBuilder;

/**
 * Holds only the builder set in the constructor; everything else that create needs is made inside
 * each call, apart from the values it writes back into that builder.
 */
public final class HiltViewModelFactory extends AbstractSavedStateViewModelFactory {
    /**
     * Shared by every create call on this factory and changed by each one, since create overwrites
     * its state and extra fields before reading its source and target.
     */
    public final ViewModelComponentBuilder component;

    /**
     * Passing null as the default arguments means the base factory adds no default Bundle entries
     * to the SavedStateHandle it later passes to create.
     */
    public HiltViewModelFactory(SavedStateRegistryOwner owner, ViewModelComponentBuilder viewModelComponentBuilder) {
        super(owner, null);
        this.component = viewModelComponentBuilder;
    }

    /**
     * The base factory calls this for each view model it must build. The key in str is not used,
     * and the choice rests only on cls.getName().
     */
    @Override // androidx.lifecycle.AbstractSavedStateViewModelFactory
    protected final ViewModel create(String str, Class cls, SavedStateHandle savedStateHandle) {
        // A new lifecycle per request, so clearing one view model dispatches only to this
        // lifecycle, not to one shared with other view models from this factory.
        final RetainedLifecycleImpl viewModelCloseables = new RetainedLifecycleImpl();
        ViewModelComponentBuilder builder = this.component;
        // Calling getClass() on the builder and then on the handle just dereferences them, so a
        // null fails here with NullPointerException before the builder is changed.
        builder.getClass();
        savedStateHandle.getClass();
        // Stores the handle and the fresh lifecycle on the shared builder. They stay there after
        // create returns until the next call replaces them.
        builder.state = savedStateHandle;
        builder.extra = viewModelCloseables;
        // A new components object for this call, built from the builder's source and target. Every
        // Provider put in the map below is read from this object, one of them through its
        // collectionComponent.
        HiltViewModelComponents activityScope = new HiltViewModelComponents(builder.source, builder.target);
        activityScope.getClass();
        // The expected size given to MapBuilder matches the 82 put calls that follow, one per view
        // model class.
        MapBuilder<String, Provider> featureMapBuilder = MapBuilder.newMapBuilder(82);
        // Keys must equal Class.getName() of the requested class exactly, so a renamed or moved
        // view model class needs its key here changed or create throws below.
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.menu.AboutViewModel", activityScope.aboutViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.dev.database.AccountScopeViewModel", activityScope.databaseAccountScopeViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.ActivityViewModel", activityScope.activityViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.menu.AddColumnViewModel", activityScope.addColumnViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.menu.AddImageViewModel", activityScope.addImageViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.menu.AddItemViewModel", activityScope.addItemViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.AddProfileSectionViewModel", activityScope.addProfileSectionViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.menu.AddVideoViewModel", activityScope.addVideoViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.dev.ApiLogViewModel", activityScope.apiLogViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.dev.database.AssignmentViewModel", activityScope.databaseAssignmentViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.BookmarksViewModel", activityScope.bookmarksViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.dev.BottomMenuViewModel", activityScope.bottomMenuViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.CameraViewModel", activityScope.cameraViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.ChooseDestinationSpaceViewModel", activityScope.chooseDestinationSpaceViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.CollectionListViewModel", activityScope.collectionListViewModel);
        // This key and the next share a simple name but differ in package. A request for the class
        // under dev.database gets databaseCollectionViewModel, while this one takes its provider
        // from the nested collectionComponent.
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.CollectionViewModel", activityScope.collectionComponent.collectionViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.dev.database.CollectionViewModel", activityScope.databaseCollectionViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.CopyCollectionViewModel", activityScope.copyCollectionViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.menu.CreateCollectionViewModel", activityScope.createCollectionViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.menu.CreateSpaceViewModel", activityScope.createSpaceViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.image.CropImageViewModel", activityScope.cropImageViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.DefineAnonymousUserViewModel", activityScope.defineAnonymousUserViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.dev.DevScreenViewModel", activityScope.devScreenViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.draw.DraftsViewModel", activityScope.draftsViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.draw.DrawViewModel", activityScope.drawViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.EditCollectionViewModel", activityScope.editCollectionViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.EditItemViewModel", activityScope.editItemViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.EditNotesViewModel", activityScope.editNotesViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.EditProfileSectionViewModel", activityScope.editProfileSectionViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.EditProfileViewModel", activityScope.editProfileViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.menu.EditSectionViewModel", activityScope.editSectionViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.EducatorCreateActivityViewModel", activityScope.educatorCreateActivityViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.EducatorShowActivityViewModel", activityScope.educatorShowActivityViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.menu.EnterCodeViewModel", activityScope.enterCodeViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.dev.ErrorLogViewModel", activityScope.errorLogViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.dev.EventLogViewModel", activityScope.eventLogViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.ExploreViewModel", activityScope.exploreViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.FollowViewModel", activityScope.followViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.HomeViewModel", activityScope.homeViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.ImageViewModel", activityScope.imageViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.ImmersiveReaderViewModel", activityScope.immersiveReaderViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.InviteContributorViewModel", activityScope.inviteContributorViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.menu.LeaveCollectionMenuViewModel", activityScope.leaveCollectionMenuViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.dev.database.ListedCollectionScopesViewModel", activityScope.databaseListedCollectionScopesViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.dev.database.ListedCollectionsViewModel", activityScope.databaseListedCollectionsViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.dev.LogViewModel", activityScope.logViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.menu.LoginDialogViewModel", activityScope.loginDialogViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.LoginRequiredViewModel", activityScope.loginRequiredViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.LoginViewModel", activityScope.loginViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.dev.database.MembersViewModel", activityScope.databaseMembersViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.MoveCollectionViewModel", activityScope.moveCollectionViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.MoveToColumnViewModel", activityScope.moveToColumnViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.MoveToSectionViewModel", activityScope.moveToSectionViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.NavigationViewModel", activityScope.navigationViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.NoteViewModel", activityScope.noteViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.PdfViewModel", activityScope.pdfViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.dev.database.PreferencesViewModel", activityScope.databasePreferencesViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.ProfileSectionViewModel", activityScope.profileSectionViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.ProfileViewModel", activityScope.profileViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.dev.database.ProfileViewModel", activityScope.databaseProfileViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.dev.ProgressDevViewModel", activityScope.progressDevViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.reorder.ReorderCollectionsViewModel", activityScope.reorderCollectionsViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.reorder.ReorderColumnsViewModel", activityScope.reorderColumnsViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.reorder.ReorderItemsViewModel", activityScope.reorderItemsViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.reorder.ReorderSectionsViewModel", activityScope.reorderSectionsViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.SaveViewModel", activityScope.saveViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.ScrapeViewModel", activityScope.scrapeViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.SearchPublicViewModel", activityScope.searchPublicViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.SearchUserCollectionsViewModel", activityScope.searchUserCollectionsViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.image.SelectCameraViewModel", activityScope.selectCameraViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.ShowInviteCodeViewModel", activityScope.showInviteCodeViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.ShowLikesViewModel", activityScope.showLikesViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.ShowQrCodeViewModel", activityScope.showQrCodeViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.SplashScreenViewModel", activityScope.splashScreenViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.StudentActivityViewModel", activityScope.studentActivityViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.StudentHomeViewModel", activityScope.studentHomeViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.image.UnsplashViewModel", activityScope.unsplashViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.dev.database.UploadedMediaViewModel", activityScope.databaseUploadedMediaViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.dev.database.UserViewModel", activityScope.databaseUserViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.splash.V9ViewModel", activityScope.v9ViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.WebViewModel", activityScope.webViewModel);
        featureMapBuilder.put("com.telsavia.telsavia.ui.component.screen.dev.WorkerViewModel", activityScope.workerViewModel);
        // The whole map is built on each call and then used for a single lookup. A class with no
        // key gives null here rather than an exception.
        Provider provider = featureMapBuilder.build().get(cls.getName());
        if (provider != null) {
            // Only the matching Provider is invoked, so the other view models listed above are not
            // built. The cast throws ClassCastException if that Provider returns something that is
            // not a ViewModel.
            ViewModel closableStore = (ViewModel) provider.get();
            // Wraps this request's lifecycle in a Closeable so that its clearing follows the view
            // model's own.
            Closeable closeable = new Closeable() {
                @Override // java.io.Closeable, java.lang.AutoCloseable
                public final void close() {
                    // Runs when the view model is cleared and passes that on to whatever listens
                    // to this request's lifecycle.
                    viewModelCloseables.dispatchOnCleared();
                }
            };
            // The lifecycle library closes the closeables added to a ViewModel when that ViewModel
            // is cleared, and that is what triggers dispatchOnCleared above.
            closableStore.addCloseable(closeable);
            return closableStore;
        }
        // Reached when cls.getName() matches no key, such as a class missing from the map above.
        // The message names the requested class.
        throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + cls.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
    }
}
