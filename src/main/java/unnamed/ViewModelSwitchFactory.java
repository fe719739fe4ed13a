/*
 * Turns an integer index into one of 81 view model classes and builds that view model from
 * dependencies held by an application-level component. Each factory instance is fixed to one index
 * when it is constructed. Each call to get() runs the switch and returns a newly constructed view
 * model. Its constructor arguments come from four sources: a provider's get(), a create method on
 * the component, a static ServiceProvider helper that is handed the component, or an object built
 * inline. An index outside 0 to 80 fails only when get() is called, never at construction.
 */
package unnamed;

import com.apollographql.apollo3.ApolloClient;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import kotlinx.coroutines.Dispatchers;
import androidx.work.WorkManager;

import com.telsavia.database.AppDatabase;
import com.telsavia.telsavia.ui.component.draw.DraftsViewModel;
import com.telsavia.telsavia.ui.component.draw.DrawViewModel;
import com.telsavia.telsavia.ui.component.image.CropImageViewModel;
import com.telsavia.telsavia.ui.component.image.SelectCameraViewModel;
import com.telsavia.telsavia.ui.component.image.UnsplashViewModel;
import com.telsavia.telsavia.ui.component.screen.ActivityViewModel;
import com.telsavia.telsavia.ui.component.screen.AddProfileSectionViewModel;
import com.telsavia.telsavia.ui.component.screen.BookmarksViewModel;
import com.telsavia.telsavia.ui.component.screen.CameraViewModel;
import com.telsavia.telsavia.ui.component.screen.ChooseDestinationSpaceViewModel;
import com.telsavia.telsavia.ui.component.screen.CollectionListViewModel;
import com.telsavia.telsavia.ui.component.screen.CopyCollectionViewModel;
import com.telsavia.telsavia.ui.component.screen.DefineAnonymousUserViewModel;
import com.telsavia.telsavia.ui.component.screen.EditCollectionViewModel;
import com.telsavia.telsavia.ui.component.screen.EditItemViewModel;
import com.telsavia.telsavia.ui.component.screen.EditNotesViewModel;
import com.telsavia.telsavia.ui.component.screen.EditProfileSectionViewModel;
import com.telsavia.telsavia.ui.component.screen.EditProfileViewModel;
import com.telsavia.telsavia.ui.component.screen.EducatorCreateActivityViewModel;
import com.telsavia.telsavia.ui.component.screen.EducatorShowActivityViewModel;
import com.telsavia.telsavia.ui.component.screen.ExploreViewModel;
import com.telsavia.telsavia.ui.component.screen.FollowViewModel;
import com.telsavia.telsavia.ui.component.screen.HomeViewModel;
import com.telsavia.telsavia.ui.component.screen.ImageViewModel;
import com.telsavia.telsavia.ui.component.screen.ImmersiveReaderViewModel;
import com.telsavia.telsavia.ui.component.screen.InviteContributorViewModel;
import com.telsavia.telsavia.ui.component.screen.LoginRequiredViewModel;
import com.telsavia.telsavia.ui.component.screen.LoginViewModel;
import com.telsavia.telsavia.ui.component.screen.MoveCollectionViewModel;
import com.telsavia.telsavia.ui.component.screen.MoveToColumnViewModel;
import com.telsavia.telsavia.ui.component.screen.MoveToSectionViewModel;
import com.telsavia.telsavia.ui.component.screen.NavigationViewModel;
import com.telsavia.telsavia.ui.component.screen.NoteViewModel;
import com.telsavia.telsavia.ui.component.screen.PdfViewModel;
import com.telsavia.telsavia.ui.component.screen.ProfileSectionViewModel;
import com.telsavia.telsavia.ui.component.screen.ProfileViewModel;
import com.telsavia.telsavia.ui.component.screen.SaveViewModel;
import com.telsavia.telsavia.ui.component.screen.ScrapeViewModel;
import com.telsavia.telsavia.ui.component.screen.SearchPublicViewModel;
import com.telsavia.telsavia.ui.component.screen.SearchUserCollectionsViewModel;
import com.telsavia.telsavia.ui.component.screen.ShowInviteCodeViewModel;
import com.telsavia.telsavia.ui.component.screen.ShowLikesViewModel;
import com.telsavia.telsavia.ui.component.screen.ShowQrCodeViewModel;
import com.telsavia.telsavia.ui.component.screen.SplashScreenViewModel;
import com.telsavia.telsavia.ui.component.screen.StudentActivityViewModel;
import com.telsavia.telsavia.ui.component.screen.StudentHomeViewModel;
import com.telsavia.telsavia.ui.component.screen.WebViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.ApiLogViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.BottomMenuViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.DevScreenViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.ErrorLogViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.EventLogViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.LogViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.ProgressDevViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.WorkerViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.database.AccountScopeViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.database.AssignmentViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.database.CollectionViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.database.ListedCollectionScopesViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.database.ListedCollectionsViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.database.MembersViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.database.PreferencesViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.database.UploadedMediaViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.database.UserViewModel;
import com.telsavia.telsavia.ui.component.screen.menu.AboutViewModel;
import com.telsavia.telsavia.ui.component.screen.menu.AddColumnViewModel;
import com.telsavia.telsavia.ui.component.screen.menu.AddImageViewModel;
import com.telsavia.telsavia.ui.component.screen.menu.AddItemViewModel;
import com.telsavia.telsavia.ui.component.screen.menu.AddVideoViewModel;
import com.telsavia.telsavia.ui.component.screen.menu.CreateCollectionViewModel;
import com.telsavia.telsavia.ui.component.screen.menu.CreateSpaceViewModel;
import com.telsavia.telsavia.ui.component.screen.menu.EditSectionViewModel;
import com.telsavia.telsavia.ui.component.screen.menu.EnterCodeViewModel;
import com.telsavia.telsavia.ui.component.screen.menu.LeaveCollectionMenuViewModel;
import com.telsavia.telsavia.ui.component.screen.menu.LoginDialogViewModel;
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderCollectionsViewModel;
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderColumnsViewModel;
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderItemsViewModel;
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderSectionsViewModel;
import com.telsavia.telsavia.ui.splash.V9ViewModel;

/**
 * Implements Dagger's internal Provider, so an instance bound to one index can be used wherever a
 * provider is expected. get() is typed Object, so the static type of its result says nothing about
 * which class the index produced.
 */
public final class ViewModelSwitchFactory implements dagger.internal.Provider {
  /**
   * Supplies nearly every constructor argument. Its ...Provider fields are read through get(). Its
   * create... methods, and the static ServiceProvider.provide... helpers that take this same
   * object, supply the rest. It is final, so one factory draws from one component for its whole
   * life.
   */
  public final ServiceProvider appComponent;
  /**
   * Read in only seven cases. Cases 6, 27, 51, 57, 60 and 63 pass it to
   * HiltViewModelComponents.createSectionSource. Case 31 reaches through its own appComponent
   * field for the progress repository's dependencies, and that field need not be the same object
   * as the appComponent field above.
   */
  public final HiltViewModelComponents activityScope;
  /**
   * Selects the case in get(). Valid values run from 0 to 80, and the cases are ordered by the
   * simple class name of the view model each one builds: About first, Worker last. Any code that
   * picks an index must use these numbers, because inserting a case in order shifts the number of
   * every case after it.
   */
  public final int viewModelIndex;

  /**
   * Stores its arguments without checking them. A null appComponent surfaces as a
   * NullPointerException inside get(), except in the default branch, which never touches it. An
   * out-of-range index surfaces as an AssertionError.
   */
  public ViewModelSwitchFactory(
      ServiceProvider appComponent,
      HiltViewModelComponents activityScope, int viewModelIndex) {
    this.appComponent = appComponent;
    this.activityScope = activityScope;
    // All three fields are final, so the index cannot be changed later; a different view model
    // needs a separate factory instance.
    this.viewModelIndex = viewModelIndex;
  }

  // Builds the view model selected by viewModelIndex from the component's providers.
  @Override
  public final Object get() {
    // Every branch uses new, so two calls to get() on one factory return two distinct view model
    // objects. Whether their dependencies are shared depends on what each provider's get() or
    // create method returns, which this class does not decide.
    switch (viewModelIndex) {
      // Uses four component providers in the order the constructor declares them; no create method
      // or inline construction is involved. analyticsManagerProvider is read only here and in
      // cases 20, 26 and 47.
      case 0:
        return new AboutViewModel(
                appComponent.analyticsManagerProvider.get(),
                appComponent.navigatorProvider.get(),
                appComponent.urlManagerProvider.get(),
                appComponent.viewingUserProvider.get());

      // Takes a single DAO from the component; the same accountScopeDaoProvider also feeds case
      // 58.
      case 1:
        return new AccountScopeViewModel(
                appComponent.accountScopeDaoProvider.get());

      case 2:
        return new ActivityViewModel(
                appComponent.viewingUserProvider.get());

      // createColumnRepository() is called once for each construction rather than read from a
      // provider field. Cases 29, 50 and 61 call it too, and each receives whatever that method
      // returns on its own call.
      case 3:
        return new AddColumnViewModel(
                appComponent.createColumnRepository(),
                appComponent.navigatorProvider.get(),
                appComponent.eventSinkProvider.get());

      // Receives two navigator-like dependencies: the specialised one first and the general
      // navigatorProvider second. The order is fixed by the constructor, and swapping two
      // arguments of compatible types would compile but wire them wrongly.
      case 4:
        return new AddImageViewModel(
                appComponent.giphyNavigatorProvider.get(),
                appComponent.navigatorProvider.get(),
                appComponent.eventSinkProvider.get());

      // quotaProvider is read only here and in case 7.
      case 5:
        return new AddItemViewModel(
                appComponent.itemLoaderProvider.get(),
                appComponent.clipboardFlagsProvider.get(),
                appComponent.quotaProvider.get());

      // The section source comes from the static HiltViewModelComponents.createSectionSource
      // applied to the activity scope, not from appComponent. Cases 27, 51 and 63 pass the same
      // four arguments in this same order: section source, error reporter, navigator, event sink.
      case 6:
        return new AddProfileSectionViewModel(
                HiltViewModelComponents.createSectionSource(activityScope),
                appComponent.errorReporterProvider.get(),
                appComponent.navigatorProvider.get(),
                appComponent.eventSinkProvider.get());

      case 7:
        return new AddVideoViewModel(
                appComponent.quotaProvider.get());

      // Reads logStoreProvider, as case 44 does, so both draw from one provider.
      case 8:
        return new ApiLogViewModel(
                appComponent.logStoreProvider.get());

      // Receives the assignment and member DAOs, the same two DAO providers that case 31 reads
      // through the activity scope's component for its progress repository.
      case 9:
        return new AssignmentViewModel(
                appComponent.assignmentDaoProvider.get(),
                appComponent.memberDaoProvider.get());

      // createCollectionRepository() is invoked separately here and in nine other cases (14, 16,
      // 24, 25, 26, 39, 49, 53 and 62), so each construction triggers its own call.
      case 10:
        return new BookmarksViewModel(
                appComponent.createCollectionRepository(),
                appComponent.viewingUserProvider.get(),
                appComponent.navigatorProvider.get(),
                appComponent.eventSinkProvider.get(),
                appComponent.errorReporterProvider.get());

      case 11:
        return new BottomMenuViewModel(
                appComponent.navigatorProvider.get());

      // bitmapSourceProvider is shared only with case 19, and contentToSaveFactoryProvider only
      // with case 65.
      case 12:
        return new CameraViewModel(
                appComponent.bitmapSourceProvider.get(),
                appComponent.contentToSaveFactoryProvider.get(),
                appComponent.navigatorProvider.get(),
                appComponent.viewingUserProvider.get(),
                appComponent.errorReporterProvider.get());

      // createAccountAuthRepository() is called here and in case 37, once for each construction.
      case 13:
        return new ChooseDestinationSpaceViewModel(
                appComponent.viewingUserProvider.get(),
                appComponent.navigatorProvider.get(),
                appComponent.saveNavigatorProvider.get(),
                appComponent.createAccountAuthRepository());

      // Eleven arguments. Two of them come from create methods called for this construction:
      // createCollectionRepository() and createDeletedContentRepository(); the second is also
      // called in case 74. All the rest are provider reads.
      case 14:
        return new CollectionListViewModel(
                appComponent.listingsProvider.get(),
                appComponent.classroomListingsProvider.get(),
                appComponent.sortModeResolverProvider.get(),
                appComponent.collectionServiceProvider.get(),
                appComponent.createCollectionRepository(),
                appComponent.createDeletedContentRepository(),
                appComponent.shareHandlerProvider.get(),
                appComponent.viewingUserProvider.get(),
                appComponent.navigatorProvider.get(),
                appComponent.eventSinkProvider.get(),
                appComponent.errorReporterProvider.get());

      // Takes listedCollectionDaoProvider, the same DAO provider used by cases 42 and 43 and by
      // the ClassroomStatusUpdater built inline in cases 30 and 31.
      case 15:
        return new CollectionViewModel(
                appComponent.listedCollectionDaoProvider.get());

      case 16:
        return new CopyCollectionViewModel(
                appComponent.createCollectionRepository(),
                appComponent.accountManagerProvider.get(),
                appComponent.navigatorProvider.get(),
                appComponent.errorReporterProvider.get());

      // createListedCollectionRepository() is called only here. createCollectionActionHandler() is
      // also called in cases 64 and 67, separately each time.
      case 17:
        return new CreateCollectionViewModel(
                appComponent.collectionServiceProvider.get(),
                appComponent.createListedCollectionRepository(),
                appComponent.createCollectionActionHandler(),
                appComponent.navigatorProvider.get(),
                appComponent.saveNavigatorProvider.get(),
                appComponent.viewingUserProvider.get(),
                appComponent.errorReporterProvider.get());

      // Takes profileImageRepositoryProvider and imageFileManagerProvider, a pair that cases 24,
      // 25 and 28 also receive, though at different positions in each constructor.
      case 18:
        return new CreateSpaceViewModel(
                appComponent.profileImageRepositoryProvider.get(),
                appComponent.imageFileManagerProvider.get(),
                appComponent.accountManagerProvider.get(),
                appComponent.navigatorProvider.get(),
                appComponent.errorReporterProvider.get());

      case 19:
        return new CropImageViewModel(
                appComponent.bitmapSourceProvider.get(),
                appComponent.navigatorProvider.get(),
                appComponent.errorReporterProvider.get());

      // The first argument comes from the static ServiceProvider.provideAnonymousRepository, which
      // receives the whole component rather than a single provider; cases 28, 36, 62, 64, 66, 67
      // and 75 use helpers of the same form.
      case 20:
        return new DefineAnonymousUserViewModel(
                ServiceProvider.provideAnonymousRepository(appComponent),
                appComponent.accountManagerProvider.get(),
                appComponent.viewingUserProvider.get(),
                appComponent.analyticsManagerProvider.get(),
                appComponent.navigatorProvider.get(),
                appComponent.errorReporterProvider.get());

      case 21:
        return new DevScreenViewModel(
                appComponent.memoryInfoHolderProvider.get());

      // draftStoreProvider is read only here and in case 23.
      case 22:
        return new DraftsViewModel(
                appComponent.draftStoreProvider.get(),
                appComponent.navigatorProvider.get(),
                appComponent.eventSinkProvider.get());

      // createSaveContentRepository() is called only in this case.
      case 23:
        return new DrawViewModel(
                appComponent.createSaveContentRepository(),
                appComponent.draftStoreProvider.get(),
                appComponent.navigatorProvider.get(),
                appComponent.eventSinkProvider.get(),
                appComponent.errorReporterProvider.get());

      // viewingUserProvider.get() is read twice in this case, once for the edit repository and
      // once for the view model itself. The two are the same object only if that provider hands
      // back a shared instance.
      case 24:
        // The edit repository and its entity mapper are built new for each view model and are not
        // shared with other view models. Work is handed to the static
        // Dispatchers.getIO() rather than to a dispatcher from the component.
        return new EditCollectionViewModel(
                appComponent.createCollectionRepository(),
                appComponent.collectionServiceProvider.get(),
                new CollectionEditRepository(
                    appComponent.createSafeClassroomContentSource(),
                    appComponent.collectionsDaoProvider.get(),
                    appComponent.viewingUserProvider.get(),
                    Dispatchers.getIO(),
                    appComponent.safeCallerProvider.get()),
                appComponent.profileImageRepositoryProvider.get(),
                appComponent.viewingUserProvider.get(),
                appComponent.navigatorProvider.get(),
                appComponent.imageFileManagerProvider.get(),
                appComponent.eventSinkProvider.get(),
                appComponent.errorReporterProvider.get());

      case 25:
        return new EditItemViewModel(
                appComponent.createCollectionRepository(),
                appComponent.profileImageRepositoryProvider.get(),
                appComponent.imageFileManagerProvider.get(),
                appComponent.navigatorProvider.get(),
                appComponent.errorReporterProvider.get());

      // Passes six arguments; analyticsManagerProvider sits fourth, after the navigator, unlike
      // its first position in cases 0 and 47.
      case 26:
        return new EditNotesViewModel(
                appComponent.createCollectionRepository(),
                appComponent.collectionServiceProvider.get(),
                appComponent.navigatorProvider.get(),
                appComponent.analyticsManagerProvider.get(),
                appComponent.eventSinkProvider.get(),
                appComponent.errorReporterProvider.get());

      case 27:
        return new EditProfileSectionViewModel(
                HiltViewModelComponents.createSectionSource(activityScope),
                appComponent.errorReporterProvider.get(),
                appComponent.navigatorProvider.get(),
                appComponent.eventSinkProvider.get());

      // The profile repository comes from the static
      // ServiceProvider.provideProfileRepository(appComponent) and sits second, between two
      // provider reads.
      case 28:
        return new EditProfileViewModel(
                appComponent.profileImageRepositoryProvider.get(),
                ServiceProvider.provideProfileRepository(appComponent),
                appComponent.accountManagerProvider.get(),
                appComponent.viewingUserProvider.get(),
                appComponent.navigatorProvider.get(),
                appComponent.imageFileManagerProvider.get(),
                appComponent.eventSinkProvider.get(),
                appComponent.errorReporterProvider.get());

      case 29:
        return new EditSectionViewModel(
                appComponent.createColumnRepository(),
                appComponent.navigatorProvider.get(),
                appComponent.errorReporterProvider.get());

      // Builds a ClassroomStatusUpdater inline with new, so each view model gets its own updater.
      // That updater combines createSafeClassroomService() with the listed-collection DAO, and
      // case 31 builds another from identical arguments.
      case 30:
        return new EducatorCreateActivityViewModel(
                appComponent.listedCollectionSourceProvider.get(),
                new ClassroomStatusUpdater(
                    appComponent.createSafeClassroomService(),
                    appComponent.listedCollectionDaoProvider.get()
                ),
                appComponent.navigatorProvider.get(),
                appComponent.errorReporterProvider.get());

      // The progress repository's five dependencies are read through activityScope.appComponent,
      // while everything else in this case reads the factory's own appComponent. appDatabase is
      // reached by calling get() on that component's appDatabase field.
      case 31:
        return new EducatorShowActivityViewModel(
                new ClassroomStatusUpdater(
                    appComponent.createSafeClassroomService(),
                    appComponent.listedCollectionDaoProvider.get()
                ),
                new ClassroomProgressRepository(
                    activityScope.appComponent.memberDaoProvider.get(),
                    activityScope.appComponent.assignmentDaoProvider.get(),
                    activityScope.appComponent.createSafeClassroomService(),
                    activityScope.appComponent.appDatabase.get(),
                    activityScope.appComponent.errorLogProvider.get()
                ),
                appComponent.navigatorProvider.get(),
                appComponent.errorReporterProvider.get());

      // collectionJoinerProvider is read only here and in case 52.
      case 32:
        return new EnterCodeViewModel(
                appComponent.collectionJoinerProvider.get(),
                appComponent.navigatorProvider.get());

      case 33:
        return new ErrorLogViewModel(
                appComponent.errorDaoProvider.get());

      // eventLoggerProvider is shared only with case 65.
      case 34:
        return new EventLogViewModel(
                appComponent.eventLoggerProvider.get());

      case 35:
        return new ExploreViewModel(
                appComponent.listingsProvider.get(),
                appComponent.listingScopeProvider.get(),
                appComponent.navigatorProvider.get(),
                appComponent.shareHandlerProvider.get(),
                appComponent.errorReporterProvider.get());

      // Passes the repository from the static
      // ServiceProvider.provideFollowRepository(appComponent) together with the navigator.
      case 36:
        return new FollowViewModel(
                ServiceProvider.provideFollowRepository(appComponent),
                appComponent.navigatorProvider.get());

      // Eight arguments. authManagerProvider is shared with cases 45 and 47,
      // authProgressTrackerProvider with cases 47 and 52, and the create-built account auth
      // repository with case 13.
      case 37:
        return new HomeViewModel(
                appComponent.viewingUserProvider.get(),
                appComponent.userSessionManagerProvider.get(),
                appComponent.navigatorProvider.get(),
                appComponent.urlManagerProvider.get(),
                appComponent.authProgressTrackerProvider.get(),
                appComponent.createAccountAuthRepository(),
                appComponent.authManagerProvider.get(),
                appComponent.collectionServiceProvider.get());

      // Takes the same three providers in the same order as case 79: item model factory,
      // navigator, model factory.
      case 38:
        return new ImageViewModel(
                appComponent.itemModelFactoryProvider.get(),
                appComponent.navigatorProvider.get(),
                appComponent.modelFactoryProvider.get());

      case 39:
        return new ImmersiveReaderViewModel(
                appComponent.createCollectionRepository(),
                appComponent.navigatorProvider.get(),
                appComponent.errorReporterProvider.get());

      // Its first argument is whatever contributorsViewModelProvider returns, handed to this view
      // model's constructor as a dependency.
      case 40:
        return new InviteContributorViewModel(
                appComponent.contributorsViewModelProvider.get(),
                appComponent.eventSinkProvider.get());

      case 41:
        return new LeaveCollectionMenuViewModel(
                appComponent.sessionStateProvider.get());

      // profileQueriesProvider is read only here and in case 58. The listed-collection and scope
      // DAOs complete the arguments.
      case 42:
        return new ListedCollectionScopesViewModel(
                appComponent.profileQueriesProvider.get(),
                appComponent.listedCollectionDaoProvider.get(),
                appComponent.scopeDaoProvider.get());

      case 43:
        return new ListedCollectionsViewModel(
                appComponent.listedCollectionDaoProvider.get());

      case 44:
        return new LogViewModel(
                appComponent.logStoreProvider.get());

      // accountSwitchRepositoryProvider is read in no other case.
      case 45:
        return new LoginDialogViewModel(
                appComponent.navigatorProvider.get(),
                appComponent.accountManagerProvider.get(),
                appComponent.accountSwitchRepositoryProvider.get(),
                appComponent.authManagerProvider.get());

      case 46:
        return new LoginRequiredViewModel(
                appComponent.saveNavigatorProvider.get());

      case 47:
        return new LoginViewModel(
                appComponent.authManagerProvider.get(),
                appComponent.analyticsManagerProvider.get(),
                appComponent.authProgressTrackerProvider.get(),
                appComponent.navigatorProvider.get());

      case 48:
        return new MembersViewModel(
                appComponent.memberDaoProvider.get());

      // eventCacheProvider is read only in this case.
      case 49:
        return new MoveCollectionViewModel(
                appComponent.createCollectionRepository(),
                appComponent.eventCacheProvider.get(),
                appComponent.viewingUserProvider.get(),
                appComponent.navigatorProvider.get(),
                appComponent.errorReporterProvider.get());

      // Has the same argument shape as case 61: a column repository from createColumnRepository(),
      // then navigator, event sink and error reporter.
      case 50:
        return new MoveToColumnViewModel(
                appComponent.createColumnRepository(),
                appComponent.navigatorProvider.get(),
                appComponent.eventSinkProvider.get(),
                appComponent.errorReporterProvider.get());

      case 51:
        return new MoveToSectionViewModel(
                HiltViewModelComponents.createSectionSource(activityScope),
                appComponent.errorReporterProvider.get(),
                appComponent.navigatorProvider.get(),
                appComponent.eventSinkProvider.get());

      // Seven provider reads and no create calls. barcodeScannerProvider appears only here, and
      // scopeHolderProvider is shared with case 57.
      case 52:
        return new NavigationViewModel(
                appComponent.accountManagerProvider.get(),
                appComponent.viewingUserProvider.get(),
                appComponent.collectionJoinerProvider.get(),
                appComponent.navigatorProvider.get(),
                appComponent.authProgressTrackerProvider.get(),
                appComponent.scopeHolderProvider.get(),
                appComponent.barcodeScannerProvider.get());

      case 53:
        return new NoteViewModel(
                appComponent.itemModelFactoryProvider.get(),
                appComponent.createCollectionRepository(),
                appComponent.viewingUserProvider.get(),
                appComponent.navigatorProvider.get(),
                appComponent.eventSinkProvider.get(),
                appComponent.modelFactoryProvider.get(),
                appComponent.errorReporterProvider.get());

      // pdfRepositoryProvider is used only here; the item model factory comes first, as in cases
      // 38, 53 and 79.
      case 54:
        return new PdfViewModel(
                appComponent.itemModelFactoryProvider.get(),
                appComponent.pdfRepositoryProvider.get(),
                appComponent.navigatorProvider.get(),
                appComponent.errorReporterProvider.get());

      case 55:
        return new PreferencesViewModel(
                appComponent.preferenceDaoProvider.get());

      // sectionRepositoryProvider is also read in cases 57 and 60.
      case 56:
        return new ProfileSectionViewModel(
                appComponent.sectionRepositoryProvider.get(),
                appComponent.navigatorProvider.get(),
                appComponent.shareHandlerProvider.get(),
                appComponent.accountManagerProvider.get(),
                appComponent.eventSinkProvider.get(),
                appComponent.errorReporterProvider.get());

      // Thirteen arguments, including both a section source from the activity scope and
      // sectionRepositoryProvider. The application argument is obtained by passing
      // appComponent.application to ApplicationContextModule_ProvideContextFactory.provideContext
      // and then through ContextUtils.requireApplication.
      case 57:
        return new ProfileViewModel(
                appComponent.listingsProvider.get(),
                appComponent.profileLoaderFactoryProvider.get(),
                appComponent.profileFeedProvider.get(),
                appComponent.collectionServiceProvider.get(),
                appComponent.shareHandlerProvider.get(),
                appComponent.navigatorProvider.get(),
                HiltViewModelComponents.createSectionSource(activityScope),
                appComponent.sectionRepositoryProvider.get(),
                appComponent.eventSinkProvider.get(),
                appComponent.accountManagerProvider.get(),
                ContextUtils.requireApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.application)),
                appComponent.errorReporterProvider.get(),
                appComponent.scopeHolderProvider.get());

      // Written with its fully qualified name, because the simple name ProfileViewModel is already
      // imported for the class from the screen package built in case 57.
      case 58:
        return new com.telsavia.telsavia.ui.component.screen.dev.database.ProfileViewModel(
                appComponent.profileQueriesProvider.get(),
                appComponent.accountScopeDaoProvider.get());

      case 59:
        return new ProgressDevViewModel(
                appComponent.errorReporterProvider.get());

      // Argument order differs from cases 6, 27, 51 and 63. Here the section repository comes
      // first and the section source second, and the error reporter moves to last. Each case must
      // follow its own constructor's order.
      case 60:
        return new ReorderCollectionsViewModel(
                appComponent.sectionRepositoryProvider.get(),
                HiltViewModelComponents.createSectionSource(activityScope),
                appComponent.navigatorProvider.get(),
                appComponent.eventSinkProvider.get(),
                appComponent.errorReporterProvider.get());

      case 61:
        return new ReorderColumnsViewModel(
                appComponent.createColumnRepository(),
                appComponent.navigatorProvider.get(),
                appComponent.eventSinkProvider.get(),
                appComponent.errorReporterProvider.get());

      // Combines two repositories from different sources: one from createCollectionRepository()
      // and one from the static ServiceProvider.provideItemRepository(appComponent).
      case 62:
        return new ReorderItemsViewModel(
                appComponent.createCollectionRepository(),
                ServiceProvider.provideItemRepository(appComponent),
                appComponent.navigatorProvider.get(),
                appComponent.eventSinkProvider.get(),
                appComponent.errorReporterProvider.get());

      case 63:
        return new ReorderSectionsViewModel(
                HiltViewModelComponents.createSectionSource(activityScope),
                appComponent.errorReporterProvider.get(),
                appComponent.navigatorProvider.get(),
                appComponent.eventSinkProvider.get());

      // Thirteen arguments, mixing provider reads with one create call,
      // createCollectionActionHandler(), and one static helper,
      // ServiceProvider.provideSearchHistoryRepository. Cases 66 and 67 call that same helper
      // independently.
      case 64:
        return new SaveViewModel(
                appComponent.viewingUserProvider.get(),
                appComponent.listingsProvider.get(),
                appComponent.userLoaderFactoryProvider.get(),
                appComponent.classroomLoaderFactoryProvider.get(),
                appComponent.groupLoaderProvider.get(),
                ServiceProvider.provideSearchHistoryRepository(appComponent),
                appComponent.remoteApiProvider.get(),
                appComponent.scraperProvider.get(),
                appComponent.createCollectionActionHandler(),
                appComponent.navigatorProvider.get(),
                appComponent.saveNavigatorProvider.get(),
                appComponent.eventSinkProvider.get(),
                appComponent.errorReporterProvider.get());

      // Four provider reads; saveNavigatorProvider is last here, as in no case other than 46,
      // where it is the only argument.
      case 65:
        return new ScrapeViewModel(
                appComponent.viewingUserProvider.get(),
                appComponent.contentToSaveFactoryProvider.get(),
                appComponent.eventLoggerProvider.get(),
                appComponent.saveNavigatorProvider.get());

      case 66:
        return new SearchPublicViewModel(
                appComponent.publicCollectionSearchProvider.get(),
                appComponent.publicProfileSearchProvider.get(),
                appComponent.navigatorProvider.get(),
                ServiceProvider.provideSearchHistoryRepository(appComponent),
                appComponent.errorReporterProvider.get());

      // Nine arguments. Like case 64, it calls both ServiceProvider.provideSearchHistoryRepository
      // and createCollectionActionHandler() for this construction.
      case 67:
        return new SearchUserCollectionsViewModel(
                appComponent.collectionServiceProvider.get(),
                appComponent.listingsProvider.get(),
                appComponent.classroomLoaderFactoryProvider.get(),
                appComponent.viewingUserProvider.get(),
                appComponent.navigatorProvider.get(),
                appComponent.saveNavigatorProvider.get(),
                ServiceProvider.provideSearchHistoryRepository(appComponent),
                appComponent.createCollectionActionHandler(),
                appComponent.errorReporterProvider.get());

      // photoUriFactoryProvider is read only in this case.
      case 68:
        return new SelectCameraViewModel(
                appComponent.photoUriFactoryProvider.get(),
                appComponent.navigatorProvider.get(),
                appComponent.errorReporterProvider.get());

      // Places the error reporter before the navigator; sharerProvider is used nowhere else.
      case 69:
        return new ShowInviteCodeViewModel(
                appComponent.sharerProvider.get(),
                appComponent.errorReporterProvider.get(),
                appComponent.navigatorProvider.get());

      // Builds a LikesRepository inline from the Apollo client, the safe caller and the fixed
      // literal 20, so each view model owns a separate repository. safeCallerProvider is also used
      // by the edit repository in case 24.
      case 70:
        return new ShowLikesViewModel(
                new LikesRepository(appComponent.apolloClientProvider.get(), appComponent.safeCallerProvider.get(), 20),
                appComponent.errorReporterProvider.get(),
                appComponent.navigatorProvider.get());

      case 71:
        return new ShowQrCodeViewModel(
                appComponent.navigatorProvider.get());

      case 72:
        return new SplashScreenViewModel(
                appComponent.navigatorProvider.get());

      case 73:
        return new StudentActivityViewModel(
                appComponent.collectionServiceProvider.get(),
                appComponent.navigatorProvider.get(),
                appComponent.errorReporterProvider.get());

      // Eight arguments, sharing the create-built deleted-content repository with case 14 and
      // classroomLoaderFactoryProvider with cases 64 and 67.
      case 74:
        return new StudentHomeViewModel(
                appComponent.listingsProvider.get(),
                appComponent.classroomLoaderFactoryProvider.get(),
                appComponent.collectionServiceProvider.get(),
                appComponent.createDeletedContentRepository(),
                appComponent.viewingUserProvider.get(),
                appComponent.navigatorProvider.get(),
                appComponent.shareHandlerProvider.get(),
                appComponent.errorReporterProvider.get());

      // The repository comes from a static ServiceProvider helper that takes the component,
      // followed by the navigator and the error reporter.
      case 75:
        return new UnsplashViewModel(
                ServiceProvider.provideUnsplashRepository(appComponent),
                appComponent.navigatorProvider.get(),
                appComponent.errorReporterProvider.get());

      // uploadingRepoProvider is read only in this case.
      case 76:
        return new UploadedMediaViewModel(
                appComponent.viewingUserProvider.get(),
                appComponent.uploadingRepoProvider.get());

      // switchAccountDaoProvider and translatorProvider are each read only here.
      case 77:
        return new UserViewModel(
                appComponent.switchAccountDaoProvider.get(),
                appComponent.viewingUserProvider.get(),
                appComponent.translatorProvider.get());

      // mediaItemResolverProvider is used in no other case.
      case 78:
        return new V9ViewModel(
                appComponent.navigatorProvider.get(),
                appComponent.accountManagerProvider.get(),
                appComponent.mediaItemResolverProvider.get(),
                appComponent.eventSinkProvider.get());

      case 79:
        return new WebViewModel(
                appComponent.itemModelFactoryProvider.get(),
                appComponent.navigatorProvider.get(),
                appComponent.modelFactoryProvider.get());

      // workManagerProvider is read only in this case, as its single argument.
      case 80:
        return new WorkerViewModel(
                appComponent.workManagerProvider.get());

      // Reached for any index below 0 or above 80. It throws an AssertionError whose detail is the
      // index, so the offending value shows up in the error; this happens when get() runs, not
      // when the factory is built.
      default:
        throw new AssertionError(viewModelIndex);
    }
  }
}
