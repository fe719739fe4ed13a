/*
 * Builds, for one view-model scope, a fixed set of raw Providers, and keeps the application and
 * activity-retained components it was given. 81 of the providers are ViewModelSwitchFactory
 * instances that share the application component and this object and differ only by an index from
 * 0 to 80, given in field order. The collection screen's provider is not built here: the nested
 * CollectionViewModelComponent copies it from the application component. createSectionSource turns
 * any such component into the profile repository through ServiceProvider. Everything is wired in
 * the constructor, and every field is final.
 */
package unnamed;

import javax.inject.Provider;

/**
 * The view-model component (Hilt's ViewModelC): one provider per registered view model, each a
 * ViewModelSwitchFactory over the application component; the collection screen's view model comes
 * from the application component (collectionComponent).
 */
public final class HiltViewModelComponents {
    /**
     * Shared by every switch factory, by createSectionSource and by the nested collection
     * component.
     */
    public final ServiceProvider appComponent;
    /**
     * Kept exactly as passed to the constructor; the factories receive this whole object rather
     * than this field alone.
     */
    public final HiltModuleTwo retained;
    /**
     * Created in the constructor before any factory, from the app component alone.
     */
    public final CollectionViewModelComponent collectionComponent;
    /**
     * Providers are raw types, so get() returns Object and a caller must cast to the view model it
     * expects. Each field below is paired with one fixed index in the constructor, starting here
     * at 0.
     */
    public final Provider aboutViewModel;
    public final Provider databaseAccountScopeViewModel;
    public final Provider activityViewModel;
    public final Provider addColumnViewModel;
    public final Provider addImageViewModel;
    public final Provider addItemViewModel;
    public final Provider addProfileSectionViewModel;
    public final Provider addVideoViewModel;
    public final Provider apiLogViewModel;
    public final Provider databaseAssignmentViewModel;
    public final Provider bookmarksViewModel;
    public final Provider bottomMenuViewModel;
    public final Provider cameraViewModel;
    public final Provider chooseDestinationSpaceViewModel;
    /**
     * collectionListViewModel is index 14; it is a switch factory, unlike the collection screen's
     * provider held in collectionComponent.
     */
    public final Provider collectionListViewModel;
    public final Provider databaseCollectionViewModel;
    public final Provider copyCollectionViewModel;
    public final Provider createCollectionViewModel;
    public final Provider createSpaceViewModel;
    public final Provider cropImageViewModel;
    public final Provider defineAnonymousUserViewModel;
    public final Provider devScreenViewModel;
    public final Provider draftsViewModel;
    public final Provider drawViewModel;
    public final Provider editCollectionViewModel;
    public final Provider editItemViewModel;
    public final Provider editNotesViewModel;
    public final Provider editProfileSectionViewModel;
    public final Provider editProfileViewModel;
    public final Provider editSectionViewModel;
    public final Provider educatorCreateActivityViewModel;
    public final Provider educatorShowActivityViewModel;
    public final Provider enterCodeViewModel;
    public final Provider errorLogViewModel;
    public final Provider eventLogViewModel;
    public final Provider exploreViewModel;
    public final Provider followViewModel;
    public final Provider homeViewModel;
    public final Provider imageViewModel;
    public final Provider immersiveReaderViewModel;
    public final Provider inviteContributorViewModel;
    public final Provider leaveCollectionMenuViewModel;
    public final Provider databaseListedCollectionScopesViewModel;
    public final Provider databaseListedCollectionsViewModel;
    public final Provider logViewModel;
    public final Provider loginDialogViewModel;
    public final Provider loginRequiredViewModel;
    public final Provider loginViewModel;
    public final Provider databaseMembersViewModel;
    public final Provider moveCollectionViewModel;
    public final Provider moveToColumnViewModel;
    public final Provider moveToSectionViewModel;
    public final Provider navigationViewModel;
    public final Provider noteViewModel;
    public final Provider pdfViewModel;
    public final Provider databasePreferencesViewModel;
    public final Provider profileSectionViewModel;
    public final Provider profileViewModel;
    public final Provider databaseProfileViewModel;
    public final Provider progressDevViewModel;
    public final Provider reorderCollectionsViewModel;
    public final Provider reorderColumnsViewModel;
    public final Provider reorderItemsViewModel;
    public final Provider reorderSectionsViewModel;
    public final Provider saveViewModel;
    public final Provider scrapeViewModel;
    public final Provider searchPublicViewModel;
    public final Provider searchUserCollectionsViewModel;
    public final Provider selectCameraViewModel;
    public final Provider showInviteCodeViewModel;
    public final Provider showLikesViewModel;
    public final Provider showQrCodeViewModel;
    public final Provider splashScreenViewModel;
    public final Provider studentActivityViewModel;
    public final Provider studentHomeViewModel;
    public final Provider unsplashViewModel;
    public final Provider databaseUploadedMediaViewModel;
    public final Provider databaseUserViewModel;
    public final Provider v9ViewModel;
    public final Provider webViewModel;
    /**
     * workerViewModel is the last field and gets index 80, the highest.
     */
    public final Provider workerViewModel;

    /**
     * Every final field is assigned exactly once here, so a component is complete as soon as this
     * constructor returns.
     */
    public HiltViewModelComponents(ServiceProvider appComponent, HiltModuleTwo retained) {
        this.appComponent = appComponent;
        this.retained = retained;
        // Built before the factories, so collectionComponent is already set when this object is
        // handed to the first factory below.
        this.collectionComponent = new CollectionViewModelComponent(appComponent);
        // Every factory gets the same appComponent and this, so the integer is the only thing that
        // tells them apart. Indices follow field order, 0 for aboutViewModel up to 80 for
        // workerViewModel, and each index appears once, so no two providers are built from equal
        // arguments.
        this.aboutViewModel = new ViewModelSwitchFactory(appComponent, this, 0);
        // Because this is handed out while later fields are still unassigned, code that runs
        // during this constructor sees null for every provider not yet set.
        this.databaseAccountScopeViewModel = new ViewModelSwitchFactory(appComponent, this, 1);
        this.activityViewModel = new ViewModelSwitchFactory(appComponent, this, 2);
        this.addColumnViewModel = new ViewModelSwitchFactory(appComponent, this, 3);
        this.addImageViewModel = new ViewModelSwitchFactory(appComponent, this, 4);
        this.addItemViewModel = new ViewModelSwitchFactory(appComponent, this, 5);
        this.addProfileSectionViewModel = new ViewModelSwitchFactory(appComponent, this, 6);
        this.addVideoViewModel = new ViewModelSwitchFactory(appComponent, this, 7);
        this.apiLogViewModel = new ViewModelSwitchFactory(appComponent, this, 8);
        this.databaseAssignmentViewModel = new ViewModelSwitchFactory(appComponent, this, 9);
        this.bookmarksViewModel = new ViewModelSwitchFactory(appComponent, this, 10);
        this.bottomMenuViewModel = new ViewModelSwitchFactory(appComponent, this, 11);
        this.cameraViewModel = new ViewModelSwitchFactory(appComponent, this, 12);
        this.chooseDestinationSpaceViewModel = new ViewModelSwitchFactory(appComponent, this, 13);
        this.collectionListViewModel = new ViewModelSwitchFactory(appComponent, this, 14);
        this.databaseCollectionViewModel = new ViewModelSwitchFactory(appComponent, this, 15);
        this.copyCollectionViewModel = new ViewModelSwitchFactory(appComponent, this, 16);
        this.createCollectionViewModel = new ViewModelSwitchFactory(appComponent, this, 17);
        this.createSpaceViewModel = new ViewModelSwitchFactory(appComponent, this, 18);
        this.cropImageViewModel = new ViewModelSwitchFactory(appComponent, this, 19);
        this.defineAnonymousUserViewModel = new ViewModelSwitchFactory(appComponent, this, 20);
        this.devScreenViewModel = new ViewModelSwitchFactory(appComponent, this, 21);
        this.draftsViewModel = new ViewModelSwitchFactory(appComponent, this, 22);
        this.drawViewModel = new ViewModelSwitchFactory(appComponent, this, 23);
        this.editCollectionViewModel = new ViewModelSwitchFactory(appComponent, this, 24);
        this.editItemViewModel = new ViewModelSwitchFactory(appComponent, this, 25);
        this.editNotesViewModel = new ViewModelSwitchFactory(appComponent, this, 26);
        this.editProfileSectionViewModel = new ViewModelSwitchFactory(appComponent, this, 27);
        this.editProfileViewModel = new ViewModelSwitchFactory(appComponent, this, 28);
        this.editSectionViewModel = new ViewModelSwitchFactory(appComponent, this, 29);
        this.educatorCreateActivityViewModel = new ViewModelSwitchFactory(appComponent, this, 30);
        this.educatorShowActivityViewModel = new ViewModelSwitchFactory(appComponent, this, 31);
        this.enterCodeViewModel = new ViewModelSwitchFactory(appComponent, this, 32);
        this.errorLogViewModel = new ViewModelSwitchFactory(appComponent, this, 33);
        this.eventLogViewModel = new ViewModelSwitchFactory(appComponent, this, 34);
        this.exploreViewModel = new ViewModelSwitchFactory(appComponent, this, 35);
        this.followViewModel = new ViewModelSwitchFactory(appComponent, this, 36);
        this.homeViewModel = new ViewModelSwitchFactory(appComponent, this, 37);
        this.imageViewModel = new ViewModelSwitchFactory(appComponent, this, 38);
        this.immersiveReaderViewModel = new ViewModelSwitchFactory(appComponent, this, 39);
        this.inviteContributorViewModel = new ViewModelSwitchFactory(appComponent, this, 40);
        this.leaveCollectionMenuViewModel = new ViewModelSwitchFactory(appComponent, this, 41);
        // Database-prefixed providers take indices 1, 9, 15, 42, 43, 48, 55, 58, 76 and 77 in this
        // one sequence rather than a range of their own.
        this.databaseListedCollectionScopesViewModel = new ViewModelSwitchFactory(appComponent, this, 42);
        this.databaseListedCollectionsViewModel = new ViewModelSwitchFactory(appComponent, this, 43);
        this.logViewModel = new ViewModelSwitchFactory(appComponent, this, 44);
        this.loginDialogViewModel = new ViewModelSwitchFactory(appComponent, this, 45);
        this.loginRequiredViewModel = new ViewModelSwitchFactory(appComponent, this, 46);
        // loginDialogViewModel, loginRequiredViewModel and loginViewModel take the consecutive
        // indices 45, 46 and 47.
        this.loginViewModel = new ViewModelSwitchFactory(appComponent, this, 47);
        this.databaseMembersViewModel = new ViewModelSwitchFactory(appComponent, this, 48);
        this.moveCollectionViewModel = new ViewModelSwitchFactory(appComponent, this, 49);
        this.moveToColumnViewModel = new ViewModelSwitchFactory(appComponent, this, 50);
        this.moveToSectionViewModel = new ViewModelSwitchFactory(appComponent, this, 51);
        this.navigationViewModel = new ViewModelSwitchFactory(appComponent, this, 52);
        this.noteViewModel = new ViewModelSwitchFactory(appComponent, this, 53);
        this.pdfViewModel = new ViewModelSwitchFactory(appComponent, this, 54);
        this.databasePreferencesViewModel = new ViewModelSwitchFactory(appComponent, this, 55);
        this.profileSectionViewModel = new ViewModelSwitchFactory(appComponent, this, 56);
        this.profileViewModel = new ViewModelSwitchFactory(appComponent, this, 57);
        this.databaseProfileViewModel = new ViewModelSwitchFactory(appComponent, this, 58);
        this.progressDevViewModel = new ViewModelSwitchFactory(appComponent, this, 59);
        // The four reorder providers take the consecutive indices 60 to 63.
        this.reorderCollectionsViewModel = new ViewModelSwitchFactory(appComponent, this, 60);
        this.reorderColumnsViewModel = new ViewModelSwitchFactory(appComponent, this, 61);
        this.reorderItemsViewModel = new ViewModelSwitchFactory(appComponent, this, 62);
        this.reorderSectionsViewModel = new ViewModelSwitchFactory(appComponent, this, 63);
        this.saveViewModel = new ViewModelSwitchFactory(appComponent, this, 64);
        this.scrapeViewModel = new ViewModelSwitchFactory(appComponent, this, 65);
        this.searchPublicViewModel = new ViewModelSwitchFactory(appComponent, this, 66);
        this.searchUserCollectionsViewModel = new ViewModelSwitchFactory(appComponent, this, 67);
        this.selectCameraViewModel = new ViewModelSwitchFactory(appComponent, this, 68);
        this.showInviteCodeViewModel = new ViewModelSwitchFactory(appComponent, this, 69);
        this.showLikesViewModel = new ViewModelSwitchFactory(appComponent, this, 70);
        this.showQrCodeViewModel = new ViewModelSwitchFactory(appComponent, this, 71);
        this.splashScreenViewModel = new ViewModelSwitchFactory(appComponent, this, 72);
        this.studentActivityViewModel = new ViewModelSwitchFactory(appComponent, this, 73);
        this.studentHomeViewModel = new ViewModelSwitchFactory(appComponent, this, 74);
        this.unsplashViewModel = new ViewModelSwitchFactory(appComponent, this, 75);
        this.databaseUploadedMediaViewModel = new ViewModelSwitchFactory(appComponent, this, 76);
        this.databaseUserViewModel = new ViewModelSwitchFactory(appComponent, this, 77);
        // Index 78 for v9ViewModel, between databaseUserViewModel at 77 and webViewModel at 79.
        this.v9ViewModel = new ViewModelSwitchFactory(appComponent, this, 78);
        this.webViewModel = new ViewModelSwitchFactory(appComponent, this, 79);
        // The last index is 80, so 81 factories plus the copied collection provider make 82
        // view-model providers reachable from this component.
        this.workerViewModel = new ViewModelSwitchFactory(appComponent, this, 80);
    }

    /** The section source the profile and section screens take: the profile repository. */
    public static ProfileRepository createSectionSource(HiltViewModelComponents scope) {
        // Static, so it needs no instance beyond the scope argument; it returns whatever
        // ServiceProvider.provideProfileRepository gives for that scope's app component, with no
        // caching in this class.
        return ServiceProvider.provideProfileRepository(scope.appComponent);
    }

    /** The collection screen's view model, as the application component provides it. */
    public static final class CollectionViewModelComponent {
        /**
         * The very Provider object the app component holds, not a new switch factory, so this view
         * model has no index in the 0 to 80 range.
         */
        public final Provider collectionViewModel;

        /**
         * Package-private: only code in the unnamed package can build one.
         */
        CollectionViewModelComponent(ServiceProvider appComponent) {
            // The reference is copied once, so the app component must have set
            // collectionViewModelProvider before this constructor runs; a later change on the app
            // component is not seen here.
            this.collectionViewModel = appComponent.collectionViewModelProvider;
        }
    }
}
