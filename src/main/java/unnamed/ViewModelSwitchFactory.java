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
 * Supplies one view model per instance. The index fixed at construction picks which of the 81
 * classes get() builds. Each call to get() constructs a new view model, so any sharing between
 * view models has to come from the providers it draws on.
 */
public final class ViewModelSwitchFactory implements dagger.internal.Provider {
  /**
   * Source of nearly every dependency, read either through a provider's get() or through one of
   * its create methods. Every case touches it, so a null value here fails on the first get() with
   * a NullPointerException.
   */
  public final ServiceProvider appComponent;
  /**
   * Used only for the section source in cases 6, 27, 51, 57, 60 and 63, and for the component
   * behind case 31's progress repository.
   */
  public final HiltViewModelComponents activityScope;
  /**
   * Valid values run from 0 through 80. Nothing checks the range here; a bad value is only caught
   * when get() runs and reaches the default branch.
   */
  public final int viewModelIndex;

  public ViewModelSwitchFactory(
      ServiceProvider appComponent,
      HiltViewModelComponents activityScope, int viewModelIndex) {
    this.appComponent = appComponent;
    this.activityScope = activityScope;
    this.viewModelIndex = viewModelIndex;
  }

  // Builds the view model selected by viewModelIndex from the component's providers.
  @Override
  public final Object get() {
    // Cases are numbered in alphabetical order of the view model's simple name, from
    // AboutViewModel at 0 to WorkerViewModel at 80. Inserting a class in that order shifts every
    // later number, and whatever passes indices to the constructor must shift with it, or the
    // wrong view model is returned with no error.
    switch (viewModelIndex) {
      case 0:
        // Each provider result is cast to the constructor's parameter type. A provider holding a
        // different type fails with a ClassCastException only when its case runs, not when this
        // factory is created.
        return new AboutViewModel(
                (AnalyticsLogger) appComponent.analyticsManagerProvider.get(),
                (Navigator) appComponent.navigatorProvider.get(),
                (UrlManager) appComponent.urlManagerProvider.get(),
                (ScopeStateHolder) appComponent.viewingUserProvider.get());

      case 1:
        return new AccountScopeViewModel(
                (AccountScopeDao) appComponent.contentTypeParserProvider.get());

      case 2:
        return new ActivityViewModel(
                (ScopeStateHolder) appComponent.viewingUserProvider.get());

      case 3:
        return new AddColumnViewModel(
                appComponent.createColumnRepository(),
                (Navigator) appComponent.navigatorProvider.get(),
                (EventSink) appComponent.eventSinkProvider.get());

      case 4:
        return new AddImageViewModel(
                (GiphyHelper) appComponent.giphyNavigatorProvider.get(),
                (Navigator) appComponent.navigatorProvider.get(),
                (EventSink) appComponent.eventSinkProvider.get());

      case 5:
        return new AddItemViewModel(
                (ItemLoader) appComponent.itemLoaderProvider.get(),
                (ClipboardFlags) appComponent.clipboardFlagsProvider.get(),
                (QuotaManager) appComponent.quotaProvider.get());

      case 6:
        // The section source is built from activityScope, not from appComponent, as in cases 27,
        // 51, 57, 60 and 63. Like those, this constructor takes ErrorReporter second, while most
        // others take it last. Each case follows its own constructor's parameter order.
        return new AddProfileSectionViewModel(
                HiltViewModelComponents.createSectionSource(activityScope),
                (ErrorReporter) appComponent.errorReporterProvider.get(),
                (Navigator) appComponent.navigatorProvider.get(),
                (EventSink) appComponent.eventSinkProvider.get());

      case 7:
        return new AddVideoViewModel(
                (QuotaManager) appComponent.quotaProvider.get());

      case 8:
        return new ApiLogViewModel(
                (LogStore) appComponent.logStoreProvider.get());

      case 9:
        return new AssignmentViewModel(
                (AssignmentDao) appComponent.assignmentDaoProvider.get(),
                (MemberDao) appComponent.spaceDatabaseProvider.get());

      case 10:
        return new BookmarksViewModel(
                appComponent.createCollectionRepository(),
                (ScopeStateHolder) appComponent.viewingUserProvider.get(),
                (Navigator) appComponent.navigatorProvider.get(),
                (EventSink) appComponent.eventSinkProvider.get(),
                (ErrorReporter) appComponent.errorReporterProvider.get());

      case 11:
        return new BottomMenuViewModel(
                (Navigator) appComponent.navigatorProvider.get());

      case 12:
        return new CameraViewModel(
                (BitmapSource) appComponent.imageBytesStoreProvider.get(),
                (ContentToSaveFactory) appComponent.contentToSaveFactoryProvider.get(),
                (Navigator) appComponent.navigatorProvider.get(),
                (ScopeStateHolder) appComponent.viewingUserProvider.get(),
                (ErrorReporter) appComponent.errorReporterProvider.get());

      case 13:
        return new ChooseDestinationSpaceViewModel(
                (ScopeStateHolder) appComponent.viewingUserProvider.get(),
                (Navigator) appComponent.navigatorProvider.get(),
                (Navigator) appComponent.saveStateProvider.get(),
                appComponent.createAccountAuthRepository());

      case 14:
        return new CollectionListViewModel(
                (ListingsProvider) appComponent.listingsProvider.get(),
                (ClassroomListingsProvider) appComponent.classroomListingsProvider.get(),
                (SortModeResolver) appComponent.sortModeResolverProvider.get(),
                (CollectionService) appComponent.collectionRepoProvider.get(),
                appComponent.createCollectionRepository(),
                appComponent.createDeletedContentRepository(),
                (ItemSharer) appComponent.shareHandlerProvider.get(),
                (ScopeStateHolder) appComponent.viewingUserProvider.get(),
                (Navigator) appComponent.navigatorProvider.get(),
                (EventSink) appComponent.eventSinkProvider.get(),
                (ErrorReporter) appComponent.errorReporterProvider.get());

      case 15:
        return new CollectionViewModel(
                (ListedCollectionDao) appComponent.collectionRemoteSourceProvider.get());

      case 16:
        return new CopyCollectionViewModel(
                appComponent.createCollectionRepository(),
                (AccountManager) appComponent.accountManagerProvider.get(),
                (Navigator) appComponent.navigatorProvider.get(),
                (ErrorReporter) appComponent.errorReporterProvider.get());

      case 17:
        return new CreateCollectionViewModel(
                (CollectionService) appComponent.collectionRepoProvider.get(),
                appComponent.createListedCollectionRepository(),
                appComponent.createCollectionActionHandler(),
                (Navigator) appComponent.navigatorProvider.get(),
                (Navigator) appComponent.saveStateProvider.get(),
                (ScopeStateHolder) appComponent.viewingUserProvider.get(),
                (ErrorReporter) appComponent.errorReporterProvider.get());

      case 18:
        return new CreateSpaceViewModel(
                (ProfileImageRepository) appComponent.profileImageRepositoryProvider.get(),
                (TempImageStore) appComponent.imageFileManagerProvider.get(),
                (AccountManager) appComponent.accountManagerProvider.get(),
                (Navigator) appComponent.navigatorProvider.get(),
                (ErrorReporter) appComponent.errorReporterProvider.get());

      case 19:
        return new CropImageViewModel(
                (BitmapSource) appComponent.imageBytesStoreProvider.get(),
                (Navigator) appComponent.navigatorProvider.get(),
                (ErrorReporter) appComponent.errorReporterProvider.get());

      case 20:
        return new DefineAnonymousUserViewModel(
                ServiceProvider.provideAnonymousRepository(appComponent),
                (AccountManager) appComponent.accountManagerProvider.get(),
                (ScopeStateHolder) appComponent.viewingUserProvider.get(),
                (AnalyticsLogger) appComponent.analyticsManagerProvider.get(),
                (Navigator) appComponent.navigatorProvider.get(),
                (ErrorReporter) appComponent.errorReporterProvider.get());

      case 21:
        return new DevScreenViewModel(
                (MemoryInfoHolder) appComponent.memoryInfoHolderProvider.get());

      case 22:
        return new DraftsViewModel(
                (DraftStore) appComponent.draftStoreProvider.get(),
                (Navigator) appComponent.navigatorProvider.get(),
                (EventSink) appComponent.eventSinkProvider.get());

      case 23:
        return new DrawViewModel(
                appComponent.createSaveContentRepository(),
                (DraftStore) appComponent.draftStoreProvider.get(),
                (Navigator) appComponent.navigatorProvider.get(),
                (EventSink) appComponent.eventSinkProvider.get(),
                (ErrorReporter) appComponent.errorReporterProvider.get());

      case 24:
        // The edit repository and its entity mapper are built new for each view model and are not
        // shared with other view models. Work is handed to the static
        // Dispatchers.getIO() rather than to a dispatcher from the component.
        return new EditCollectionViewModel(
                appComponent.createCollectionRepository(),
                (CollectionService) appComponent.collectionRepoProvider.get(),
                new CollectionEditRepository(
                    appComponent.createSafeClassroomContentSource(),
                    (CollectionsDao) appComponent.collectionDao2Provider.get(),
                    (ScopeStateHolder) appComponent.viewingUserProvider.get(),
                    Dispatchers.getIO(),
                    (SafeCaller) appComponent.safeCallerProvider.get()),
                (ProfileImageRepository) appComponent.profileImageRepositoryProvider.get(),
                (ScopeStateHolder) appComponent.viewingUserProvider.get(),
                (Navigator) appComponent.navigatorProvider.get(),
                (TempImageStore) appComponent.imageFileManagerProvider.get(),
                (EventSink) appComponent.eventSinkProvider.get(),
                (ErrorReporter) appComponent.errorReporterProvider.get());

      case 25:
        return new EditItemViewModel(
                appComponent.createCollectionRepository(),
                (ProfileImageRepository) appComponent.profileImageRepositoryProvider.get(),
                (TempImageStore) appComponent.imageFileManagerProvider.get(),
                (Navigator) appComponent.navigatorProvider.get(),
                (ErrorReporter) appComponent.errorReporterProvider.get());

      case 26:
        return new EditNotesViewModel(
                appComponent.createCollectionRepository(),
                (CollectionService) appComponent.collectionRepoProvider.get(),
                (Navigator) appComponent.navigatorProvider.get(),
                (AnalyticsLogger) appComponent.analyticsManagerProvider.get(),
                (EventSink) appComponent.eventSinkProvider.get(),
                (ErrorReporter) appComponent.errorReporterProvider.get());

      case 27:
        return new EditProfileSectionViewModel(
                HiltViewModelComponents.createSectionSource(activityScope),
                (ErrorReporter) appComponent.errorReporterProvider.get(),
                (Navigator) appComponent.navigatorProvider.get(),
                (EventSink) appComponent.eventSinkProvider.get());

      case 28:
        return new EditProfileViewModel(
                (ProfileImageRepository) appComponent.profileImageRepositoryProvider.get(),
                ServiceProvider.provideProfileRepository(appComponent),
                (AccountManager) appComponent.accountManagerProvider.get(),
                (ScopeStateHolder) appComponent.viewingUserProvider.get(),
                (Navigator) appComponent.navigatorProvider.get(),
                (TempImageStore) appComponent.imageFileManagerProvider.get(),
                (EventSink) appComponent.eventSinkProvider.get(),
                (ErrorReporter) appComponent.errorReporterProvider.get());

      case 29:
        return new EditSectionViewModel(
                appComponent.createColumnRepository(),
                (Navigator) appComponent.navigatorProvider.get(),
                (ErrorReporter) appComponent.errorReporterProvider.get());

      case 30:
        // Cases 30 and 31 each build their own ClassroomStatusUpdater, so the two view models
        // never hold the same updater instance, even though both draw on the same classroom
        // service and remote source types.
        return new EducatorCreateActivityViewModel(
                (ListedCollectionSource) appComponent.listedCollectionSourceProvider.get(),
                new ClassroomStatusUpdater(
                    appComponent.createSafeClassroomService(),
                    (ListedCollectionDao) appComponent.collectionRemoteSourceProvider.get()
                ),
                (Navigator) appComponent.navigatorProvider.get(),
                (ErrorReporter) appComponent.errorReporterProvider.get());

      case 31:
        // The progress repository takes its database, DAO, classroom service, app database and
        // logger from activityScope.appComponent, unlike every other case, which reads from
        // appComponent. If those two components ever differ, this repository sees the activity
        // scope's instances.
        return new EducatorShowActivityViewModel(
                new ClassroomStatusUpdater(
                    appComponent.createSafeClassroomService(),
                    (ListedCollectionDao) appComponent.collectionRemoteSourceProvider.get()
                ),
                new ClassroomProgressRepository(
                    (MemberDao) activityScope.appComponent.spaceDatabaseProvider.get(),
                    (AssignmentDao) activityScope.appComponent.assignmentDaoProvider.get(),
                    activityScope.appComponent.createSafeClassroomService(),
                    (AppDatabase) activityScope.appComponent.appDatabase.get(),
                    (ErrorLog) activityScope.appComponent.errorLogProvider.get()
                ),
                (Navigator) appComponent.navigatorProvider.get(),
                (ErrorReporter) appComponent.errorReporterProvider.get());

      case 32:
        return new EnterCodeViewModel(
                (CollectionJoinViewModel) appComponent.collectionJoinerProvider.get(),
                (Navigator) appComponent.navigatorProvider.get());

      case 33:
        return new ErrorLogViewModel(
                (ErrorEventDao) appComponent.errorDaoProvider.get());

      case 34:
        return new EventLogViewModel(
                (EventLogger2) appComponent.eventLoggerProvider.get());

      case 35:
        return new ExploreViewModel(
                (ListingsProvider) appComponent.listingsProvider.get(),
                (ListingScope) appComponent.listingScopeProvider.get(),
                (Navigator) appComponent.navigatorProvider.get(),
                (ItemSharer) appComponent.shareHandlerProvider.get(),
                (ErrorReporter) appComponent.errorReporterProvider.get());

      case 36:
        return new FollowViewModel(
                ServiceProvider.provideViewerRepository(appComponent),
                (Navigator) appComponent.navigatorProvider.get());

      case 37:
        return new HomeViewModel(
                (ScopeStateHolder) appComponent.viewingUserProvider.get(),
                (UserSessionManager) appComponent.userSessionManagerProvider.get(),
                (Navigator) appComponent.navigatorProvider.get(),
                (UrlManager) appComponent.urlManagerProvider.get(),
                (AuthProgressTracker) appComponent.authProgressTrackerProvider.get(),
                appComponent.createAccountAuthRepository(),
                (AuthManager) appComponent.authManagerProvider.get(),
                (CollectionService) appComponent.collectionRepoProvider.get());

      case 38:
        return new ImageViewModel(
                (StateFactory2) appComponent.collectionOwnerViewModelProvider.get(),
                (Navigator) appComponent.navigatorProvider.get(),
                (DotMenuModelFactory) appComponent.modelFactoryProvider.get());

      case 39:
        return new ImmersiveReaderViewModel(
                appComponent.createCollectionRepository(),
                (Navigator) appComponent.navigatorProvider.get(),
                (ErrorReporter) appComponent.errorReporterProvider.get());

      case 40:
        return new InviteContributorViewModel(
                (ContributorsViewModel) appComponent.contributorsViewModelProvider.get(),
                (EventSink) appComponent.eventSinkProvider.get());

      case 41:
        return new LeaveCollectionMenuViewModel(
                (ScopeStateHolder) appComponent.sessionStateProvider.get());

      case 42:
        return new ListedCollectionScopesViewModel(
                (ProfileQueries) appComponent.profileQueriesProvider.get(),
                (ListedCollectionDao) appComponent.collectionRemoteSourceProvider.get(),
                (ScopedVersionDao) appComponent.scopeDaoProvider.get());

      case 43:
        return new ListedCollectionsViewModel(
                (ListedCollectionDao) appComponent.collectionRemoteSourceProvider.get());

      case 44:
        return new LogViewModel(
                (LogStore) appComponent.logStoreProvider.get());

      case 45:
        return new LoginDialogViewModel(
                (Navigator) appComponent.navigatorProvider.get(),
                (AccountManager) appComponent.accountManagerProvider.get(),
                (AccountSwitchRepository) appComponent.accountSwitchRepositoryProvider.get(),
                (AuthManager) appComponent.authManagerProvider.get());

      case 46:
        return new LoginRequiredViewModel(
                (Navigator) appComponent.saveStateProvider.get());

      case 47:
        return new LoginViewModel(
                (AuthManager) appComponent.authManagerProvider.get(),
                (AnalyticsLogger) appComponent.analyticsManagerProvider.get(),
                (AuthProgressTracker) appComponent.authProgressTrackerProvider.get(),
                (Navigator) appComponent.navigatorProvider.get());

      case 48:
        return new MembersViewModel(
                (MemberDao) appComponent.spaceDatabaseProvider.get());

      case 49:
        return new MoveCollectionViewModel(
                appComponent.createCollectionRepository(),
                (EventCache) appComponent.networkMonitorProvider.get(),
                (ScopeStateHolder) appComponent.viewingUserProvider.get(),
                (Navigator) appComponent.navigatorProvider.get(),
                (ErrorReporter) appComponent.errorReporterProvider.get());

      case 50:
        return new MoveToColumnViewModel(
                appComponent.createColumnRepository(),
                (Navigator) appComponent.navigatorProvider.get(),
                (EventSink) appComponent.eventSinkProvider.get(),
                (ErrorReporter) appComponent.errorReporterProvider.get());

      case 51:
        return new MoveToSectionViewModel(
                HiltViewModelComponents.createSectionSource(activityScope),
                (ErrorReporter) appComponent.errorReporterProvider.get(),
                (Navigator) appComponent.navigatorProvider.get(),
                (EventSink) appComponent.eventSinkProvider.get());

      case 52:
        return new NavigationViewModel(
                (AccountManager) appComponent.accountManagerProvider.get(),
                (ScopeStateHolder) appComponent.viewingUserProvider.get(),
                (CollectionJoinViewModel) appComponent.collectionJoinerProvider.get(),
                (Navigator) appComponent.navigatorProvider.get(),
                (AuthProgressTracker) appComponent.authProgressTrackerProvider.get(),
                (ScopeHolder) appComponent.scopeHolderProvider.get(),
                (ModuleHost) appComponent.barcodeScannerProvider.get());

      case 53:
        return new NoteViewModel(
                (StateFactory2) appComponent.collectionOwnerViewModelProvider.get(),
                appComponent.createCollectionRepository(),
                (ScopeStateHolder) appComponent.viewingUserProvider.get(),
                (Navigator) appComponent.navigatorProvider.get(),
                (EventSink) appComponent.eventSinkProvider.get(),
                (DotMenuModelFactory) appComponent.modelFactoryProvider.get(),
                (ErrorReporter) appComponent.errorReporterProvider.get());

      case 54:
        return new PdfViewModel(
                (StateFactory2) appComponent.collectionOwnerViewModelProvider.get(),
                (PdfRepository) appComponent.pdfRepositoryProvider.get(),
                (Navigator) appComponent.navigatorProvider.get(),
                (ErrorReporter) appComponent.errorReporterProvider.get());

      case 55:
        return new PreferencesViewModel(
                (PreferenceDao) appComponent.databaseHolderProvider.get());

      case 56:
        return new ProfileSectionViewModel(
                (SectionRepository) appComponent.sectionRepositoryProvider.get(),
                (Navigator) appComponent.navigatorProvider.get(),
                (ItemSharer) appComponent.shareHandlerProvider.get(),
                (AccountManager) appComponent.accountManagerProvider.get(),
                (EventSink) appComponent.eventSinkProvider.get(),
                (ErrorReporter) appComponent.errorReporterProvider.get());

      case 57:
        // Receives the most dependencies of any case and is the only one given the application
        // context. It takes both a SectionRepository and a section source built from
        // activityScope, so it draws on both components.
        return new ProfileViewModel(
                (ListingsProvider) appComponent.listingsProvider.get(),
                (ProfileLoaderFactory) appComponent.profileLoaderFactoryProvider.get(),
                (ProfileFeed) appComponent.profileFeedProvider.get(),
                (CollectionService) appComponent.collectionRepoProvider.get(),
                (ItemSharer) appComponent.shareHandlerProvider.get(),
                (Navigator) appComponent.navigatorProvider.get(),
                HiltViewModelComponents.createSectionSource(activityScope),
                (SectionRepository) appComponent.sectionRepositoryProvider.get(),
                (EventSink) appComponent.eventSinkProvider.get(),
                (AccountManager) appComponent.accountManagerProvider.get(),
                ContextUtils.requireApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.application)),
                (ErrorReporter) appComponent.errorReporterProvider.get(),
                (ScopeHolder) appComponent.scopeHolderProvider.get());

      case 58:
        // Fully qualified because this database ProfileViewModel shares its simple name with the
        // screen ProfileViewModel that is imported and built in case 57. Importing both is not
        // possible in Java.
        return new com.telsavia.telsavia.ui.component.screen.dev.database.ProfileViewModel(
                (ProfileQueries) appComponent.profileQueriesProvider.get(),
                (AccountScopeDao) appComponent.contentTypeParserProvider.get());

      case 59:
        return new ProgressDevViewModel(
                (ErrorReporter) appComponent.errorReporterProvider.get());

      case 60:
        // Like case 57, it gets both a SectionRepository from appComponent and a section source
        // from activityScope. Keep them paired if either source changes.
        return new ReorderCollectionsViewModel(
                (SectionRepository) appComponent.sectionRepositoryProvider.get(),
                HiltViewModelComponents.createSectionSource(activityScope),
                (Navigator) appComponent.navigatorProvider.get(),
                (EventSink) appComponent.eventSinkProvider.get(),
                (ErrorReporter) appComponent.errorReporterProvider.get());

      case 61:
        return new ReorderColumnsViewModel(
                appComponent.createColumnRepository(),
                (Navigator) appComponent.navigatorProvider.get(),
                (EventSink) appComponent.eventSinkProvider.get(),
                (ErrorReporter) appComponent.errorReporterProvider.get());

      case 62:
        return new ReorderItemsViewModel(
                appComponent.createCollectionRepository(),
                ServiceProvider.provideItemRepository(appComponent),
                (Navigator) appComponent.navigatorProvider.get(),
                (EventSink) appComponent.eventSinkProvider.get(),
                (ErrorReporter) appComponent.errorReporterProvider.get());

      case 63:
        return new ReorderSectionsViewModel(
                HiltViewModelComponents.createSectionSource(activityScope),
                (ErrorReporter) appComponent.errorReporterProvider.get(),
                (Navigator) appComponent.navigatorProvider.get(),
                (EventSink) appComponent.eventSinkProvider.get());

      case 64:
        // SaveViewModel has the longest constructor here. The argument order must match its
        // declaration exactly, including the remote API read from the field named api.
        return new SaveViewModel(
                (ScopeStateHolder) appComponent.viewingUserProvider.get(),
                (ListingsProvider) appComponent.listingsProvider.get(),
                (UserLoaderFactory) appComponent.listingLoaderFactoryProvider.get(),
                (ClassroomListingFactory) appComponent.classroomLoaderFactoryProvider.get(),
                (GroupLoader) appComponent.groupLoaderProvider.get(),
                ServiceProvider.provideSearchHistoryRepository(appComponent),
                (RemoteApi) appComponent.remoteApiProvider.get(),
                (LocationSearcher) appComponent.scraperProvider.get(),
                appComponent.createCollectionActionHandler(),
                (Navigator) appComponent.navigatorProvider.get(),
                (Navigator) appComponent.saveStateProvider.get(),
                (EventSink) appComponent.eventSinkProvider.get(),
                (ErrorReporter) appComponent.errorReporterProvider.get());

      case 65:
        return new ScrapeViewModel(
                (ScopeStateHolder) appComponent.viewingUserProvider.get(),
                (ContentToSaveFactory) appComponent.contentToSaveFactoryProvider.get(),
                (EventLogger2) appComponent.eventLoggerProvider.get(),
                (Navigator) appComponent.saveStateProvider.get());

      case 66:
        return new SearchPublicViewModel(
                (PublicCollectionSearch) appComponent.collectionFeedAProvider.get(),
                (PublicProfileSearch) appComponent.collectionFeedBProvider.get(),
                (Navigator) appComponent.navigatorProvider.get(),
                ServiceProvider.provideSearchHistoryRepository(appComponent),
                (ErrorReporter) appComponent.errorReporterProvider.get());

      case 67:
        return new SearchUserCollectionsViewModel(
                (CollectionService) appComponent.collectionRepoProvider.get(),
                (ListingsProvider) appComponent.listingsProvider.get(),
                (ClassroomListingFactory) appComponent.classroomLoaderFactoryProvider.get(),
                (ScopeStateHolder) appComponent.viewingUserProvider.get(),
                (Navigator) appComponent.navigatorProvider.get(),
                (Navigator) appComponent.saveStateProvider.get(),
                ServiceProvider.provideSearchHistoryRepository(appComponent),
                appComponent.createCollectionActionHandler(),
                (ErrorReporter) appComponent.errorReporterProvider.get());

      case 68:
        return new SelectCameraViewModel(
                (PhotoUriFactory) appComponent.photoUriFactoryProvider.get(),
                (Navigator) appComponent.navigatorProvider.get(),
                (ErrorReporter) appComponent.errorReporterProvider.get());

      case 69:
        return new ShowInviteCodeViewModel(
                (Sharer) appComponent.sharerProvider.get(),
                (ErrorReporter) appComponent.errorReporterProvider.get(),
                (Navigator) appComponent.navigatorProvider.get());

      case 70:
        return new ShowLikesViewModel(
                new LikesRepository((ApolloClient) appComponent.responseSessionProvider.get(), (SafeCaller) appComponent.safeCallerProvider.get(), 20),
                (ErrorReporter) appComponent.errorReporterProvider.get(),
                (Navigator) appComponent.navigatorProvider.get());

      case 71:
        return new ShowQrCodeViewModel(
                (Navigator) appComponent.navigatorProvider.get());

      case 72:
        return new SplashScreenViewModel(
                (Navigator) appComponent.navigatorProvider.get());

      case 73:
        return new StudentActivityViewModel(
                (CollectionService) appComponent.collectionRepoProvider.get(),
                (Navigator) appComponent.navigatorProvider.get(),
                (ErrorReporter) appComponent.errorReporterProvider.get());

      case 74:
        return new StudentHomeViewModel(
                (ListingsProvider) appComponent.listingsProvider.get(),
                (ClassroomListingFactory) appComponent.classroomLoaderFactoryProvider.get(),
                (CollectionService) appComponent.collectionRepoProvider.get(),
                appComponent.createDeletedContentRepository(),
                (ScopeStateHolder) appComponent.viewingUserProvider.get(),
                (Navigator) appComponent.navigatorProvider.get(),
                (ItemSharer) appComponent.shareHandlerProvider.get(),
                (ErrorReporter) appComponent.errorReporterProvider.get());

      case 75:
        return new UnsplashViewModel(
                ServiceProvider.provideUnsplashRepository(appComponent),
                (Navigator) appComponent.navigatorProvider.get(),
                (ErrorReporter) appComponent.errorReporterProvider.get());

      case 76:
        return new UploadedMediaViewModel(
                (ScopeStateHolder) appComponent.viewingUserProvider.get(),
                (UploadedMediaRepository) appComponent.uploadingRepoProvider.get());

      case 77:
        return new UserViewModel(
                (SwitchAccountDao) appComponent.accountListSourceProvider.get(),
                (ScopeStateHolder) appComponent.viewingUserProvider.get(),
                (LocalizedStringTranslator) appComponent.translatorProvider.get());

      case 78:
        return new V9ViewModel(
                (Navigator) appComponent.navigatorProvider.get(),
                (AccountManager) appComponent.accountManagerProvider.get(),
                (MediaItemResolver) appComponent.mediaItemResolverProvider.get(),
                (EventSink) appComponent.eventSinkProvider.get());

      case 79:
        return new WebViewModel(
                (StateFactory2) appComponent.collectionOwnerViewModelProvider.get(),
                (Navigator) appComponent.navigatorProvider.get(),
                (DotMenuModelFactory) appComponent.modelFactoryProvider.get());

      case 80:
        return new WorkerViewModel(
                (WorkManager) appComponent.workManagerProvider.get());

      default:
        // AssertionError(int) uses the index as its message, so a failure shows which value had no
        // case. This branch is reached only when the constructor was given a number outside 0 to
        // 80.
        throw new AssertionError(viewModelIndex);
    }
  }
}
