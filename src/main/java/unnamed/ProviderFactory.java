/*
 * Maps an integer id to the construction of one object in the app's dependency graph, so a single
 * Provider class can stand in for many bindings. get() splits ids by hundreds: ids 0 to 99 are
 * built in its own switch, and ids 100 to 199 go to create2(), whose cases run from 100 to 142.
 * Each case takes its inputs from the ServiceProvider held in component. Most call get() on that
 * component's other providers or its create... helpers, so building one object can first build the
 * objects it depends on. Some cases construct a new object, while others only return what another
 * provider hands out. Ids without a case end in an AssertionError.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.work.WorkManager;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import com.telsavia.commons.managers.LiveConfigurationManager;
import com.telsavia.database.AppDatabase;
import com.telsavia.network.rest.api.LinkContentService;
import com.telsavia.network.rest.api.MediaDataService;
import com.telsavia.network.rest.api.MediaServiceImpl;
import com.telsavia.network.rest.api.MediaTrpcService;
import com.telsavia.network.rest.api.PdfService;
import com.telsavia.network.rest.api.SafeMediaService;
import com.telsavia.network.rest.api.ScrapeService;
import com.telsavia.telsavia.R;
import retrofit2.Retrofit;
import com.telsavia.telsavia.TelsaviaApplication;
import com.telsavia.telsavia.ui.component.screen.CollectionViewModel;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Keeps no cached result. Every get() runs the chosen case again, so a case that calls a
 * constructor returns a new instance on each call, and any reuse has to come from whatever wraps
 * this provider.
 */
public final class ProviderFactory implements dagger.internal.Provider {
    /**
     * Read only inside get() and create2(), never in the constructor, so the component's providers
     * and helpers are looked up at each call rather than when this object is made.
     */
    public final ServiceProvider component;
    /**
     * Selects the case and never changes after construction. Handled values are 0 to 142; for
     * example, 30 yields the page size and 116 yields the collection screen's view model.
     */
    public final int caseId;

    /**
     * Stores both arguments without checking them. An id with no case is only reported by the
     * AssertionError thrown when get() first runs.
     */
    public ProviderFactory(ServiceProvider component, int caseId) {
        this.component = component;
        this.caseId = caseId;
    }

    /**
     * Handles ids 100 to 142 and is reached from get() when caseId / 100 equals 1. An id from 143
     * to 199 passes that test but falls to the default branch here. An id below 100 passed here
     * directly also throws, because none of those cases live in this switch.
     */
    public final Object create2() {
        switch(this.caseId) {
            case 100: {
                // The two repositories come from create... helpers on component that run on every
                // build. Only the event sink is fetched through a provider.
                return new ItemLoader(this.component.createCollectionRepository(), this.component.createSaveContentRepository(), this.component.eventSinkProvider.get());
            }
            case 101: {
                return new SessionStub();
            }
            case 102: {
                // Bundles the multi-link and multi-add flags. Cases 103 and 104 construct objects
                // of these two flag types, each from the Firebase Remote Config instance.
                return new ClipboardFlags(this.component.multiLinkFlagProvider.get(), this.component.multiAddFlagProvider.get());
            }
            case 103: {
                return new MultiLinkClipboardFlag(this.component.remoteConfigProvider.get());
            }
            case 104: {
                return new MultiAddClipboardFlag(this.component.remoteConfigProvider.get());
            }
            case 105: {
                // Depends on the object from remoteApiProvider; a RemoteApi is assembled in case
                // 106 below.
                return new QuotaManager(this.component.remoteApiProvider.get());
            }
            case 106: {
                // Assembles the remote API in layers. Two Retrofit service interfaces are created
                // and joined in MediaServiceImpl, wrapped by SafeMediaService together with the
                // request executor, and then combined with the viewing user, the error log and the
                // token refresher.
                RetrofitHelper helper = this.component.retrofitHelperProvider.get();
                SafeRequestExecutor outageDetector = this.component.requestExecutorProvider.get();
                LogStore log = this.component.logProvider.get();
                // getTrpcRetrofit() and getDataRetrofit() return holders whose getValue() yields a
                // Retrofit instance. Retrofit.create then generates a fresh implementation of the
                // interface, so each build makes new service objects even when the Retrofit behind
                // them is reused.
                MediaTrpcService trpcService = (helper.getTrpcRetrofit().getValue()).create(MediaTrpcService.class);
                MediaDataService dataService = (helper.getDataRetrofit().getValue()).create(MediaDataService.class);
                MediaServiceImpl mediaService = new MediaServiceImpl(trpcService, dataService, log);
                // RemoteApi receives only the SafeMediaService wrapper, never the bare
                // MediaServiceImpl, so every media call it makes goes through the object built
                // with the request executor.
                return new RemoteApi(new SafeMediaService(outageDetector, mediaService), this.component.viewingUserProvider.get(), this.component.errorLogProvider.get(), this.component.tokenRefresherProvider.get());
            }
            case 107: {
                return new SectionRepository(this.component.profileLoaderFactoryProvider.get(), this.component.loaderFactoryProvider.get(), this.component.listedCollectionDaoProvider.get(), this.component.scopeDaoProvider.get(), this.component.appDatabase.get());
            }
            case 108: {
                return new ProfileLoaderFactory(this.component.createSafeUserSource());
            }
            case 109: {
                return new ListingsProvider(this.component.loaderFactoryProvider.get(), this.component.viewingUserProvider.get());
            }
            case 110: {
                return new ClassroomListingsProvider(this.component.userLoaderFactoryProvider.get(), this.component.groupLoaderProvider.get(), this.component.classroomLoaderFactoryProvider.get());
            }
            case 111: {
                return new GroupLoader(this.component.createSafeClassroomContentSource());
            }
            case 112: {
                // createSafeClassroomService() is a helper call, not a provider lookup, so it runs
                // again each time this listing factory is built.
                return new ClassroomListingFactory(this.component.createSafeClassroomService(), this.component.appDatabase.get(), this.component.assignmentDaoProvider.get(), this.component.viewingUserProvider.get());
            }
            case 113: {
                return new SortModeResolver(this.component.preferenceRepoProvider.get());
            }
            case 114: {
                return new ItemSharer(this.component.sharerProvider.get(), this.component.errorReporterProvider.get(), this.component.navigatorProvider.get());
            }
            case 115: {
                // Receives the application context, not an activity's, so the Sharer never holds
                // on to a single screen's context.
                return new Sharer(this.component.createCollectionRepository(), this.component.analyticsManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(this.component.application), this.component.viewingUserProvider.get(), this.component.navigatorProvider.get());
            }
            case 116: {
                // Collects every dependency of the collection screen into locals and builds three
                // of them here rather than through a provider: the items mediator, the link
                // resolver and the media player. It packs all of them into
                // CollectionScreenDependencies and hands that bundle to CollectionViewModel.
                // Several local names differ from their types; for example, collectionRepo holds a
                // CollectionService and mediaRepo holds a RemoteApi.
                CollectionRepository collectionRepository = this.component.createCollectionRepository();
                CollectionService collectionRepo = this.component.collectionServiceProvider.get();
                RemoteApi mediaRepo = this.component.remoteApiProvider.get();
                DeletedContentRepository deletedCacheRepository = this.component.createDeletedContentRepository();
                CollectionImageSaver saveImageRepository = this.component.createSaveContentRepository();
                PagedFlowFactory columnsRepository = this.component.createColumnRepository();
                MediaUploadQueue uploadRepository = this.component.createUploadCoordinator();
                AppDatabase appDatabase = this.component.appDatabase.get();
                ItemsDao itemsDao = this.component.itemsDaoProvider.get();
                ItemsRemoteKeysDao itemsRemoteKeysDao = this.component.itemsRemoteKeysDaoProvider.get();
                DeletedCache deletedCache = this.component.deletedCacheProvider.get();
                // Both paging values are read once per build and fixed in the ItemsMediator
                // constructed below. A later change to their source reaches only view models
                // created after it.
                int pageSize = this.component.pageSizeProvider.get();
                int pageLimit = this.component.pageLimitProvider.get();
                SafeCaller safeCaller = this.component.safeCallerProvider.get();
                // Built directly rather than fetched from a provider, so each view model gets its
                // own mediator. It receives Dispatchers.getIO() along with the upload queue and
                // the deleted-item cache it works with.
                ItemsMediator itemsMediator = new ItemsMediator(pageSize, pageLimit, safeCaller, appDatabase, itemsDao, itemsRemoteKeysDao, uploadRepository, deletedCache, Dispatchers.getIO());
                ScopeStateHolder viewingUser = this.component.viewingUserProvider.get();
                AccountManager logout = this.component.collectionAccountManagerProvider.get();
                Navigator navigator = this.component.navigatorProvider.get();
                GiphyHelper giphyNavigator = this.component.giphyNavigatorProvider.get();
                ItemSharer sharer = this.component.shareHandlerProvider.get();
                ServiceBundle clipboardSaver = this.component.clipboardSaverProvider.get();
                AppPreferences viewer = this.component.appPreferencesProvider.get();
                RetrofitHelper helper = this.component.retrofitHelperProvider.get();
                // The link-content service comes through getLinkContentRetrofit(), not through the
                // tRPC or data getters used in case 106.
                LinkContentService linkContentService = (helper.getLinkContentRetrofit().getValue()).create(LinkContentService.class);
                SafeCaller linkSafeCaller = this.component.safeCallerProvider.get();
                // CollectionResolver gets a new ItemsPager built around the link-content service,
                // the IO dispatcher and a second SafeCaller read from safeCallerProvider, plus the
                // URL manager.
                CollectionResolver collectionResolver = new CollectionResolver(new ItemsPager(null, linkContentService, Dispatchers.getIO(), linkSafeCaller), this.component.urlManagerProvider.get());
                EventSink refresher = this.component.eventSinkProvider.get();
                DotMenuModelFactory modelFactory = this.component.modelFactoryProvider.get();
                EventLogStore eventLog = this.component.eventLoggerProvider.get();
                QuotaManager quota = this.component.quotaProvider.get();
                // Contexts.getApplication unwraps the application context to its Application,
                // which is then passed to ExoPlayer.Builder below.
                Application app = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.application));

                // Build the player and apply its audio attributes with audio focus handling.
                AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(2).setFlags(0).setUsage(1).setAllowedCapturePolicy(1).setSpatializationBehavior(0).build();
                // A new ExoPlayer is created each time this case runs. This method keeps no
                // reference to it, so after returning, the player is reachable only through the
                // dependencies bundle.
                ExoPlayer player = new ExoPlayer.Builder(app).build();
                // Passing true makes the player request and manage audio focus for these
                // attributes itself, instead of leaving focus handling to the caller.
                player.setAudioAttributes(audioAttributes, true);
                // Makes the player pause when the system reports audio becoming noisy, such as
                // when headphones are unplugged.
                player.setHandleAudioBecomingNoisy(true);

                PlaybackHelper playbackHelper = this.component.createPlaybackHelper();
                UploadMediator uploadMediator = this.component.uploadMediatorProvider.get();
                ErrorReporter error = this.component.errorReporterProvider.get();
                ModuleHost barcodeScanner = this.component.barcodeScannerProvider.get();
                LocationSearcher scraper = this.component.scraperProvider.get();
                SaveRunner navigationRepository = this.component.createCollectionActionHandler();
                // The bundle takes 26 positional arguments in a fixed order. navigationRepository
                // holds the SaveRunner returned by createCollectionActionHandler(), and player is
                // the instance built just above.
                CollectionScreenDependencies dependencies = new CollectionScreenDependencies(collectionRepository, collectionRepo, mediaRepo, deletedCacheRepository, saveImageRepository, columnsRepository, itemsMediator, viewingUser, logout, navigator, giphyNavigator, sharer, clipboardSaver, viewer, collectionResolver, refresher, modelFactory, eventLog, quota, player, playbackHelper, uploadMediator, error, barcodeScanner, scraper, navigationRepository);
                // eventSinkProvider and navigatorProvider are called a second time for the view
                // model's own arguments. Whether these match the refresher and navigator inside
                // the bundle depends only on what those providers return.
                return new CollectionViewModel(dependencies, this.component.eventSinkProvider.get(), this.component.scopeHolderProvider.get(), this.component.navigatorProvider.get());
            }
            case 117: {
                // Returns whatever accountManagerProvider produces, so this id aliases that
                // binding instead of creating an object.
                return this.component.accountManagerProvider.get();
            }
            case 118: {
                // ServiceBundle is the type case 116 reads from clipboardSaverProvider. Here it is
                // built from the item loader, the event sink and the navigator.
                return new ServiceBundle(this.component.itemLoaderProvider.get(), this.component.eventSinkProvider.get(), this.component.navigatorProvider.get());
            }
            case 119: {
                return new DotMenuModelFactory();
            }
            case 120: {
                UploadedMediaDao dao = this.component.uploadedMediaDaoProvider.get();
                return new UploadedMediaRepository(dao);
            }
            case 121: {
                // Receives the coroutine scope from applicationScopeProvider together with the
                // uploading repository and the upload mediator that case 122 constructs.
                return new MediaUploadUpdater(this.component.applicationScopeProvider.get(), this.component.uploadingRepoProvider.get(), this.component.uploadMediatorProvider.get());
            }
            case 122: {
                return new UploadMediator();
            }
            case 123: {
                return new ModuleHost(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.application), this.component.errorLogProvider.get());
            }
            case 124: {
                ScrapeService scrapeService = this.component.scrapeServiceProvider.get();
                UrlManager urlManager = this.component.urlManagerProvider.get();
                SafeCaller safeCaller = this.component.safeCallerProvider.get();
                return new LocationSearcher(this.component.createScrapeRepository());
            }
            case 125: {
                return new ProfileImageRepository(this.component.createSaveContentRepository());
            }
            case 126: {
                return new MemoryInfoHolder(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.application));
            }
            case 127: {
                return new DraftStore(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.application), this.component.userSearchHistoryDaoProvider.get());
            }
            case 128: {
                return new ListedCollectionSource(this.component.createSafeClassroomService(), this.component.appDatabase.get(), this.component.listedCollectionDaoProvider.get());
            }
            case 129: {
                // Another alias: hands back the object from userSessionManagerProvider unchanged.
                return this.component.userSessionManagerProvider.get();
            }
            case 130: {
                // ServiceProvider.provideCollectionItemsRepository takes the component as its
                // argument, so the repository is built from the same component state the providers
                // use.
                return new ItemLikeViewModelFactory(ServiceProvider.provideCollectionItemsRepository(this.component), this.component.errorReporterProvider.get(), this.component.navigatorProvider.get());
            }
            case 131: {
                return new ContributorsViewModel(this.component.createCollectionRepository(), this.component.createDeletedContentRepository(), this.component.contributorsModelFactoryProvider.get(), this.component.navigatorProvider.get(), this.component.sharerProvider.get(), this.component.errorReporterProvider.get());
            }
            case 132: {
                return new NewContributorsModelFactory(this.component.createCollectionRepository(), this.component.createDeletedContentRepository(), this.component.navigatorProvider.get(), this.component.errorReporterProvider.get());
            }
            case 133: {
                return this.component.viewingUserProvider.get(); // the leave menu's status reader
            }
            case 134: {
                return new EventCache(); // the moves made (MoveCollectionViewModel.eventCache)
            }
            case 135: {
                RetrofitHelper helper = this.component.retrofitHelperProvider.get();
                // PdfService is created from the Retrofit behind getPdfRetrofit(). The repository
                // also gets the image DAO, the application context and a SafeCaller.
                PdfService pdfService = (helper.getPdfRetrofit().getValue()).create(PdfService.class);
                return new PdfRepository(pdfService, this.component.imageDaoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(this.component.application), this.component.safeCallerProvider.get());
            }
            case 136: {
                // Receives the badge flag from badgeEnabledFlagProvider; case 137 is where a
                // BadgeEnabledFlag is built from Remote Config.
                return new ProfileFeed(ServiceProvider.provideProfileRepository(this.component), this.component.profileLoaderFactoryProvider.get(), this.component.loaderFactoryProvider.get(), this.component.accountManagerProvider.get(), this.component.badgeEnabledFlagProvider.get());
            }
            case 137: {
                return new BadgeEnabledFlag(this.component.remoteConfigProvider.get());
            }
            case 138: {
                // Cases 138 and 139 take DAO getters straight from the AppDatabase that
                // appDatabase returns, so each DAO works against that database object.
                return this.component.appDatabase.get().getSearchHistoryDao();
            }
            case 139: {
                return this.component.appDatabase.get().getUserSearchHistoryDao();
            }
            case 140: {
                // Cases 140 and 141 differ only in the class they construct. Both take the page
                // size, a SafeCaller, the search repository built by a ServiceProvider helper, and
                // Dispatchers.getIO().
                SearchRepository searchRepository = ServiceProvider.provideSearchRepository(this.component);
                int pageSize = this.component.pageSizeProvider.get();
                SafeCaller safeCaller = this.component.safeCallerProvider.get();
                return new PublicCollectionSearch(pageSize, safeCaller, searchRepository, Dispatchers.getIO());
            }
            case 141: {
                SearchRepository searchRepository = ServiceProvider.provideSearchRepository(this.component);
                int pageSize = this.component.pageSizeProvider.get();
                SafeCaller safeCaller = this.component.safeCallerProvider.get();
                return new PublicProfileSearch(pageSize, safeCaller, searchRepository, Dispatchers.getIO());
            }
            case 142: {
                // The photo URI factory depends only on the object from imageFileManagerProvider.
                return new PhotoUriFactory(this.component.imageFileManagerProvider.get());
            }
            default: {
                // Reached from get() for ids 143 to 199, or for any id below 100 if create2() is
                // called directly. The id becomes the error's detail message; for example, 150
                // gives "150".
                throw new AssertionError(this.caseId);
            }
        }
    }

    /**
     * Entry point of the Provider interface, and the only place that decides between the two
     * switches.
     */
    @Override
    public final Object get() {
        // Ids 0..99 are handled here, 100..199 by create2().
        int range = this.caseId / 100;
        // Java integer division truncates toward zero. So 0 to 99 give 0, 100 to 199 give 1, and
        // -1 to -99 also give 0 and reach the first switch's default. For example, 116 / 100 = 1
        // goes to create2(), while 250 / 100 = 2 and -100 / 100 = -1 both throw here.
        if (range != 0) {
            if (range != 1) {
                throw new AssertionError(this.caseId);
            }
            return this.create2();
        }

        switch(this.caseId) {
            case 0: {
                return new AnalyticsLogger(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.application), this.component.viewingUserProvider.get(), this.component.preferenceRepoProvider.get());
            }
            case 1: {
                // Returns profileSourceProvider's object as is; case 53 routes that same
                // provider's result through AppModule before returning it.
                return this.component.profileSourceProvider.get();
            }
            case 2: {
                // Wraps the object from resourceStateStoreProvider. Case 3 is where a
                // ResourceStateStore is constructed, from the switch-account DAO, a translator and
                // the application scope.
                return new ScopeStateHolder(this.component.resourceStateStoreProvider.get());
            }
            case 3: {
                return new ResourceStateStore(this.component.switchAccountDaoProvider.get(), this.component.translatorProvider.get(), this.component.applicationScopeProvider.get());
            }
            case 4: {
                return this.component.appDatabase.get().getSwitchAccountDao();
            }
            case 5: {
                // Room.databaseBuilder names the database file "database" and opens it through the
                // application context.
                RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.application), AppDatabase.class, "database");
                // With destructive fallback, Room drops and recreates every table when the schema
                // version changes and no migration path exists. Stored rows are lost instead of
                // the database failing to open.
                builder.fallbackToDestructiveMigration();
                // build() does not open the file yet; Room opens it on first access.
                return builder.build();
            }
            case 6: {
                return new LocalizedStringTranslator();
            }
            case 7: {
                // SupervisorJob(null) has no parent, and under it a failing child coroutine does
                // not cancel its siblings or the scope. Dispatchers.getDefault() runs launched
                // work on the shared background pool, not on the main thread.
                return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
            }
            case 8: {
                return new PreferenceRepository(this.component.preferenceDaoProvider.get());
            }
            case 9: {
                return this.component.appDatabase.get().getPreferenceDao();
            }
            case 10: {
                return new ServerAvailabilityTracker(this.component.errorLogProvider.get());
            }
            case 11: {
                // Id 11 returns errorReporterProvider's object, while id 12 constructs an
                // ErrorReporter from the log, event logger and application scope. The same type is
                // reached by two routes.
                return this.component.errorReporterProvider.get();
            }
            case 12: {
                return new ErrorReporter(this.component.logProvider.get(), this.component.eventLoggerProvider.get(), this.component.applicationScopeProvider.get());
            }
            case 13: {
                return this.component.logStoreProvider.get();
            }
            case 14: {
                return new LogStore();
            }
            case 15: {
                return new LogRepository(this.component.logDaoProvider.get(), this.component.errorDaoProvider.get());
            }
            case 16: {
                return this.component.appDatabase.get().getEventLogDao();
            }
            case 17: {
                return this.component.appDatabase.get().getErrorEventDao();
            }
            case 18: {
                return new ScopeHolder();
            }
            case 19: {
                // WorkManager.getInstance returns the process-wide instance, so repeated calls to
                // this case yield the same object even though this class caches nothing.
                return WorkManager.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.application));
            }
            case 20: {
                return new ExceptionHandlerInstaller(this.component.viewingUserProvider.get(), this.component.navigatorProvider.get(), this.component.saveNavigatorProvider.get(), this.component.serverAvailabilityTrackerProvider.get());
            }
            case 21: {
                // viewingUser is read once and passed to both the Navigator and the new
                // MenuNavigator, so the two hold the same object.
                ScopeStateHolder viewingUser = this.component.viewingUserProvider.get();
                ContentToSaveFactory requirementBuilder = this.component.contentToSaveFactoryProvider.get();
                AnalyticsLogger analyticsManager = this.component.analyticsManagerProvider.get();
                ErrorReporter errorState = this.component.errorReporterProvider.get();
                return new Navigator(viewingUser, requirementBuilder, new MenuNavigator(viewingUser, analyticsManager), errorState, this.component.eventSinkProvider.get());
            }
            case 22: {
                FirebaseRemoteConfig remoteConfig = this.component.remoteConfigProvider.get();
                LiveConfigurationManager configurationManager = this.component.liveConfigurationManagerProvider.get();
                // UrlManager sees Remote Config only through the RemoteConfigSource wrapper. The
                // live configuration manager is its second input.
                return new UrlManager(new RemoteConfigSource(remoteConfig), configurationManager);
            }
            case 23: {
                // getInstance() returns the default app's singleton, so the settings and defaults
                // below are applied to that shared instance each time this case runs.
                FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                // Apply the fetch settings.
                FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
                // With 3600 seconds, a fetch is served from the cached values when the last
                // successful fetch is less than an hour old.
                settingsBuilder.setMinimumFetchIntervalInSeconds(3600L);
                // Both setConfigSettingsAsync and setDefaultsAsync return Tasks that are not
                // awaited. The instance can therefore be returned before either has completed, and
                // reads made straight away may not reflect them yet.
                remoteConfig.setConfigSettingsAsync(settingsBuilder.build());
                // Read the default values from the bundled XML resource.
                remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
                return remoteConfig;
            }
            case 24: {
                return new LiveConfigurationManager(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.application));
            }
            case 25: {
                return new ContentToSaveFactory(this.component.imageFileManagerProvider.get());
            }
            case 26: {
                // keyUtils is a plain field of the component, read directly rather than through a
                // provider. It is passed first to many AppModule calls in this switch.
                return AppModule.provideFileManager(this.component.keyUtils, ApplicationContextModule_ProvideContextFactory.provideContext(this.component.application), this.component.errorLogProvider.get());
            }
            case 27: {
                return AppModule.provideErrorStateManager(this.component.viewingUserProvider.get(), this.component.analyticsManagerProvider.get(), this.component.errorReporterProvider.get());
            }
            case 28: {
                return AppModule.provideExploreRepository(this.component.loaderFactoryProvider.get(), this.component.listingScopeProvider.get(), this.component.userLoaderFactoryProvider.get(), this.component.localImageCacheProvider.get(), this.component.viewingUserProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(this.component.application), this.component.applicationScopeProvider.get(), this.component.errorLogProvider.get());
            }
            case 29: {
                return AppModule.provideRepoFactory(this.component.keyUtils, this.component.pageSizeProvider.get(), this.component.listedCollectionDaoProvider.get(), this.component.scopeDaoProvider.get(), this.component.collectionStoreFactoryProvider.get(), this.component.appDatabase.get(), this.component.logProvider.get());
            }
            case 30: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.application);
                // Resolves the page size. When the context is the app's own Application subclass,
                // the value comes from the page_size integer resource; otherwise it is 16.
                // Integer.valueOf boxes it so it can be returned as Object.
                return Integer.valueOf(context instanceof TelsaviaApplication ? context.getApplicationContext().getResources().getInteger(R.integer.page_size) : 16);
            }
            case 31: {
                return AppModule.provideCollectionDao(this.component.appDatabase.get());
            }
            case 32: {
                return AppModule.provideScopedVersionDao(this.component.appDatabase.get());
            }
            case 33: {
                return AppModule.provideMediatorFactory(this.component.keyUtils, this.component.appDatabase.get(), this.component.listedCollectionDaoProvider.get(), this.component.scopeDaoProvider.get(), this.component.deletedCacheProvider.get(), this.component.pageSizeProvider.get(), this.component.safeCallerProvider.get());
            }
            case 34: {
                return AppModule.provideDeletedCache(this.component.keyUtils);
            }
            case 35: {
                return AppModule.provideUserRefresher(this.component.viewingUserProvider.get(), this.component.tokenRefresherProvider.get(), this.component.errorLogProvider.get());
            }
            case 36: {
                return AppModule.provideAuthRefresher(ServiceProvider.provideAccessTokenRepository(this.component), this.component.profileSourceProvider.get(), this.component.errorLogProvider.get());
            }
            case 37: {
                // Builds the RetrofitHelper from three network configs, three cache configs and
                // the Gson instance. retrofitHelperProvider is read in cases 60, 91, 92, 106, 116
                // and 135 to create their Retrofit services.
                return AppModule.provideRetrofitHelper(this.component.componentContext, this.component.graphqlConfigProvider.get(), this.component.trpcConfigProvider.get(), this.component.cacheConfigProvider.get(), this.component.smallCacheConfigProvider.get(), this.component.bigCacheConfigProvider.get(), this.component.gsonProvider.get());
            }
            case 38: {
                // Cases 38 and 43 take the same kinds of input: the availability tracker, an auth
                // interceptor, the OkHttp cache and the logging interceptor. Only the auth
                // interceptor provider differs.
                return AppModule.provideGraphqlClient(this.component.componentContext, this.component.serverAvailabilityTrackerProvider.get(), this.component.graphqlAuthInterceptorProvider.get(), this.component.okHttpCacheProvider.get(), this.component.loggingInterceptorProvider.get());
            }
            case 39: {
                // Cases 39, 44 and 47 each build a headers interceptor from the same token store
                // and availability tracker providers.
                return AppModule.provideGraphqlHeadersInterceptor(this.component.componentContext, this.component.tokenStoreProvider.get(), this.component.serverAvailabilityTrackerProvider.get());
            }
            case 40: {
                // The store is passed to AppModule.requireTokenProvider and then returned itself,
                // so this id yields the very object resourceStateStoreProvider gave. Cases 53 and
                // 66 follow the same pattern.
                ResourceStateStore tokens = this.component.resourceStateStoreProvider.get();
                AppModule.requireTokenProvider(tokens);
                return tokens;
            }
            case 41: {
                return AppModule.provideCacheFactory(this.component.componentContext, ApplicationContextModule_ProvideContextFactory.provideContext(this.component.application));
            }
            case 42: {
                return AppModule.provideLogStore(this.component.componentContext, this.component.logProvider.get());
            }
            case 43: {
                return AppModule.provideTrpcClient(this.component.componentContext, this.component.serverAvailabilityTrackerProvider.get(), this.component.trpcAuthInterceptorProvider.get(), this.component.okHttpCacheProvider.get(), this.component.loggingInterceptorProvider.get());
            }
            case 44: {
                return AppModule.provideTrpcHeadersInterceptor(this.component.componentContext, this.component.tokenStoreProvider.get(), this.component.serverAvailabilityTrackerProvider.get());
            }
            case 45: {
                return AppModule.provideCachedClient(this.component.componentContext, this.component.okHttpCacheProvider.get());
            }
            case 46: {
                // The small-cache client adds both the logging interceptor and its own auth
                // interceptor on top of the OkHttp cache. The cached client in case 45 gets only
                // the cache.
                return AppModule.provideSmallCacheClient(this.component.componentContext, this.component.okHttpCacheProvider.get(), this.component.loggingInterceptorProvider.get(), this.component.smallCacheAuthInterceptorProvider.get());
            }
            case 47: {
                return AppModule.provideOtherHeadersInterceptor(this.component.componentContext, this.component.tokenStoreProvider.get(), this.component.serverAvailabilityTrackerProvider.get());
            }
            case 48: {
                return AppModule.provideCacheInterceptor(this.component.componentContext, this.component.loggingInterceptorProvider.get());
            }
            case 49: {
                return AppModule.provideGson(this.component.componentContext, this.component.logProvider.get());
            }
            case 50: {
                return AppModule.provideApiService(this.component.keyUtils, this.component.accountTypeStoreProvider.get());
            }
            case 51: {
                return AppModule.provideAccountTypeStore(this.component.apolloClientProvider.get(), this.component.componentContext, this.component.accountTypeProvider.get(), this.component.safeRequestExecutorProvider.get());
            }
            case 52: {
                return AppModule.provideApolloClient(this.component.componentContext, this.component.graphqlConfigProvider.get());
            }
            case 53: {
                ScopeStateHolder profileSource = this.component.profileSourceProvider.get();
                AppModule.requireViewingUser(profileSource);
                return profileSource;
            }
            case 54: {
                return AppModule.provideGraphqlOutageDetector(this.component.componentContext, this.component.serverAvailabilityTrackerProvider.get(), this.component.safeCallerProvider.get(), this.component.logProvider.get(), Dispatchers.getIO());
            }
            case 55: {
                // createSafeClassroomContentSource() is a helper call, so a new content source is
                // made each time the loader factory is built.
                return AppModule.provideUserLoaderFactory(this.component.keyUtils, this.component.createSafeClassroomContentSource(), this.component.safeCallerProvider.get());
            }
            case 56: {
                return AppModule.provideTrpcOutageDetector(this.component.componentContext, this.component.serverAvailabilityTrackerProvider.get(), this.component.safeCallerProvider.get(), this.component.logProvider.get(), Dispatchers.getIO());
            }
            case 57: {
                return new ContentCollectionMapper();
            }
            case 58: {
                return AppModule.provideImageFileRepository(this.component.keyUtils, this.component.imageDaoProvider.get(), this.component.listedCollectionDaoProvider.get(), this.component.remoteImageServiceProvider.get());
            }
            case 59: {
                return AppModule.provideImageDao(this.component.appDatabase.get());
            }
            case 60: {
                return AppModule.provideRemoteImageService(this.component.componentContext, this.component.retrofitHelperProvider.get());
            }
            case 61: {
                return new AuthProgressTracker();
            }
            case 62: {
                // Takes eleven arguments. createAccountAuthRepository() and
                // provideAccessTokenRepository(component) are helper calls that run on every build
                // instead of coming from a provider.
                return AppModule.provideConfigurationRepository(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.application), this.component.createAccountAuthRepository(), ServiceProvider.provideAccessTokenRepository(this.component), this.component.liveConfigurationManagerProvider.get(), this.component.urlManagerProvider.get(), this.component.accountManagerProvider.get(), this.component.profileSourceProvider.get(), this.component.tokenStoreProvider.get(), this.component.analyticsManagerProvider.get(), this.component.logProvider.get(), this.component.errorLogProvider.get());
            }
            case 63: {
                return AppModule.provideKnownUserServiceFactory(this.component.componentContext, this.component.apolloClientProvider.get(), this.component.createSafeClassroomService(), this.component.safeRequestExecutorProvider.get(), this.component.eventLoggerProvider.get(), this.component.safeCallerProvider.get());
            }
            case 64: {
                return AppModule.provideAccountScopeDao(this.component.appDatabase.get());
            }
            case 65: {
                return AppModule.provideAssignmentDao(this.component.appDatabase.get());
            }
            case 66: {
                UserSessionManager accountManager = this.component.userSessionManagerProvider.get();
                AppModule.requireAccountManager(accountManager);
                return accountManager;
            }
            case 67: {
                // Gets both the application coroutine scope and Dispatchers.getIO(), along with
                // the account, profile and analytics dependencies.
                return AppModule.provideAccountManager(this.component.pushNotificationStatusProvider.get(), this.component.accountSwitchRepositoryProvider.get(), this.component.createAccountAuthRepository(), this.component.translatorProvider.get(), this.component.resourceStateStoreProvider.get(), this.component.profileSourceProvider.get(), this.component.applicationScopeProvider.get(), Dispatchers.getIO(), this.component.eventSinkProvider.get(), this.component.analyticsManagerProvider.get(), this.component.errorReporterProvider.get());
            }
            case 68: {
                return new PushNotificationStatus();
            }
            case 69: {
                return AppModule.provideRepository(this.component.keyUtils, this.component.appDatabase.get(), ServiceProvider.provideProfileRepository(this.component), ServiceProvider.provideSafeViewerAccountSource(this.component), ServiceProvider.provideGraphSource(this.component), this.component.createSafeClassroomService(), this.component.assignmentDaoProvider.get(), this.component.memberDaoProvider.get(), this.component.knownUserRefresherProvider.get(), this.component.accountScopeRepositoryProvider.get(), Dispatchers.getIO(), this.component.safeCallerProvider.get(), this.component.localImageCacheProvider.get());
            }
            case 70: {
                return AppModule.provideProfilesDao(this.component.appDatabase.get());
            }
            case 71: {
                return AppModule.provideSectionsDao(this.component.appDatabase.get());
            }
            case 72: {
                // Collects the profile queries, the account-scope and switch-account DAOs, and the
                // section, collection, column and item DAOs with their remote-key DAOs into one
                // gateway, plus the database itself.
                return AppModule.provideDatabaseGateway(this.component.profileQueriesProvider.get(), this.component.profileRemoteKeysDaoProvider.get(), this.component.accountScopeDaoProvider.get(), this.component.switchAccountDaoProvider.get(), this.component.sectionsDaoProvider.get(), this.component.collectionsDaoProvider.get(), this.component.collectionsRemoteKeysDaoProvider.get(), this.component.columnDaoProvider.get(), this.component.columnsRemoteKeysDaoProvider.get(), this.component.itemsDaoProvider.get(), this.component.appDatabase.get());
            }
            case 73: {
                return AppModule.provideProfileRemoteKeysDao(this.component.appDatabase.get());
            }
            case 74: {
                return AppModule.provideCollectionsDao(this.component.appDatabase.get());
            }
            case 75: {
                return AppModule.provideCollectionsRemoteKeysDao(this.component.appDatabase.get());
            }
            case 76: {
                return AppModule.provideColumnsDao(this.component.appDatabase.get());
            }
            case 77: {
                return AppModule.provideColumnsRemoteKeysDao(this.component.appDatabase.get());
            }
            case 78: {
                return AppModule.provideItemsDao(this.component.appDatabase.get());
            }
            case 79: {
                return AppModule.provideSectionsRepository(this.component.appDatabase.get(), this.component.profileQueriesProvider.get(), this.component.sectionsDaoProvider.get());
            }
            case 80: {
                return AppModule.provideMemberDao(this.component.appDatabase.get());
            }
            case 81: {
                return AppModule.provideKnownUserRemoteDataSource(this.component.componentContext, this.component.knownUserServiceFactoryProvider.get(), this.component.applicationScopeProvider.get(), Dispatchers.getIO(), this.component.viewingUserProvider.get());
            }
            case 82: {
                // This data source is given Dispatchers.getDefault(), unlike the IO dispatcher
                // most other repositories in this class receive.
                return AppModule.provideLocalDataSource(this.component.appDatabase.get(), this.component.switchAccountDaoProvider.get(), this.component.accountScopeDaoProvider.get(), this.component.profileQueriesProvider.get(), Dispatchers.getDefault());
            }
            case 83: {
                return new EventSink();
            }
            case 84: {
                return new AppPreferences();
            }
            case 85: {
                return AppModule.provideCollectionsRepository(this.component.keyUtils, this.component.createSafeClassroomContentSource(), this.component.appDatabase.get(), this.component.collectionsDaoProvider.get(), this.component.collectionsRemoteKeysDaoProvider.get(), this.component.itemsDaoProvider.get(), this.component.viewingUserProvider.get(), Dispatchers.getIO(), this.component.pageSizeProvider.get(), this.component.deletedCacheProvider.get(), this.component.listedCollectionDaoProvider.get(), this.component.scopeDaoProvider.get(), this.component.createSafeClassroomService(), this.component.safeCallerProvider.get(), this.component.apolloClientProvider.get());
            }
            case 86: {
                return AppModule.provideBytesStore(this.component.imageBytesReaderProvider.get());
            }
            case 87: {
                return AppModule.provideBytesProvider(this.component.keyUtils, ApplicationContextModule_ProvideContextFactory.provideContext(this.component.application));
            }
            case 88: {
                // Receives two scopes. The first comes from applicationScopeProvider, and the
                // second from AppModule.provideApplicationScope() called directly, not through the
                // component's provider.
                return AppModule.provideSessionManager(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.application), this.component.navigationCoordinatorProvider.get(), this.component.createCollectionRepository(), this.component.applicationScopeProvider.get(), AppModule.provideApplicationScope(), this.component.viewingUserProvider.get());
            }
            case 89: {
                // The local forces navigatorProvider.get() to run before
                // collectionJoinerProvider.get(), so the navigator is obtained first.
                Navigator navigator = this.component.navigatorProvider.get();
                return AppModule.provideNavigationHelper(this.component.collectionJoinerProvider.get(), navigator);
            }
            case 90: {
                return AppModule.provideJoiner(this.component.createCollectionRepository(), ServiceProvider.provideAnonymousRepository(this.component), this.component.accountManagerProvider.get(), this.component.viewingUserProvider.get(), this.component.analyticsManagerProvider.get(), this.component.navigatorProvider.get(), this.component.errorReporterProvider.get());
            }
            case 91: {
                return AppModule.provideScrapeService(this.component.componentContext, this.component.retrofitHelperProvider.get());
            }
            case 92: {
                return AppModule.provideShortUrlService(this.component.componentContext, this.component.retrofitHelperProvider.get());
            }
            case 93: {
                return AppModule.provideRemoteKeysDao(this.component.appDatabase.get());
            }
            case 94: {
                return AppModule.provideDataSource(this.component.appDatabase.get());
            }
            case 95: {
                Context context = AppModule.provideApplicationContext(this.component.application);
                // Same pattern as case 30 for the jump threshold: the jump_threshold resource when
                // the context is the app's Application subclass, otherwise 250. The context comes
                // from AppModule.provideApplicationContext here.
                return Integer.valueOf(context instanceof TelsaviaApplication ? context.getApplicationContext().getResources().getInteger(R.integer.jump_threshold) : 250);
            }
            case 96: {
                return AppModule.provideNavigator(this.component.logStoreProvider.get(), this.component.navigatorProvider.get(), this.component.eventSinkProvider.get(), this.component.applicationScopeProvider.get());
            }
            case 97: {
                // WorkManager comes through workManagerProvider; case 19 shows that binding
                // returning the process-wide instance.
                return AppModule.provideSyncManager(this.component.workManagerProvider.get(), this.component.viewingUserRefresherProvider.get(), this.component.eventLoggerProvider.get());
            }
            case 98: {
                return AppModule.provideGiphyHelper(this.component.mediaItemResolverProvider.get(), this.component.navigatorProvider.get());
            }
            case 99: {
                return AppModule.provideGiphyService(ServiceProvider.provideSafeSaveQuerySource(this.component), this.component.createSaveContentRepository());
            }
            default: {
                // From get(), only ids -1 to -99 reach this branch, since every id from 0 to 99
                // has a case and ids of 100 or more are routed away before this switch.
                throw new AssertionError(this.caseId);
            }
        }
    }
}
