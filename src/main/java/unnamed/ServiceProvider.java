/*
 * Builds and holds the object graph for the app. Each long-lived service sits behind a provider
 * field that the constructor fills once and that creates its instance on the first get(). The
 * static provide* methods and the public create* methods assemble repositories and data sources on
 * every call from those shared instances. Most assembly methods follow one pattern: read the
 * needed providers, null-check a module object with getClass(), check each value with Kotlin's
 * Intrinsics, then construct. Network sources are mostly an Apollo- or Retrofit-backed object
 * wrapped with a SafeRequestExecutor, and repositories get the IO dispatcher from Dispatchers.
 * Nothing a create* or provide* method returns is cached here, so two calls give two objects that
 * share only the provider-held singletons.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import androidx.work.WorkManager;
import com.apollographql.apollo3.ApolloClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import com.telsavia.commons.data.classroom.ContentMapper;
import com.telsavia.commons.managers.LiveConfigurationManager;
import com.telsavia.database.AppDatabase;
import com.telsavia.network.rest.api.AccessTokenService;
import com.telsavia.network.rest.api.AnonymousService;
import com.telsavia.network.rest.api.ClassroomService;
import com.telsavia.network.rest.api.ClassroomServiceImpl;
import com.telsavia.network.rest.api.ClassroomTrpcService;
import com.telsavia.network.rest.api.ImmersiveReaderContentService;
import com.telsavia.network.rest.api.ImmersiveReaderTokenService;
import com.telsavia.network.rest.api.RemoteImageService;
import com.telsavia.network.rest.api.RestCollectionService;
import com.telsavia.network.rest.api.SafeClassroomService;
import com.telsavia.network.rest.api.SaveImageService;
import com.telsavia.network.rest.api.ScrapeService;
import com.telsavia.network.rest.api.ShortUrlService;
import com.telsavia.network.rest.api.UnsplashService;

/**
 * The component implements two entry-point interfaces, so code holding it as either interface
 * reaches only the accessors that interface declares, such as getViewingUserRefresher. Its public
 * static provide* and get* methods take the component as an explicit argument instead of using
 * this. Each therefore depends only on the fields it reads from that argument.
 */
public final class ServiceProvider implements dagger.hilt.internal.GeneratedComponent, UpdatedCollectionsEntryPoint,
    ExploreCollectionsEntryPoint {

  public final ServiceProvider self = this;

  /**
   * The Hilt module that supplies the application Context. getApplication hands it out and
   * createCollectionActionHandler reads the Context from it through
   * ApplicationContextModule_ProvideContextFactory.
   */
  public final ApplicationContextModule application;
  /**
   * Typed Object and used here only through getClass(), whose result is discarded. The call throws
   * NullPointerException when the field is null, so a null module passed to the constructor
   * surfaces only when a method that checks it runs, not at construction.
   */
  public final Object keyUtils;
  /**
   * Plays the same role as keyUtils for the methods that build Apollo- or Retrofit-backed sources:
   * it is checked with getClass() before their Intrinsics checks. Apart from getComponentContext
   * handing it out, its value is not otherwise used here.
   */
  public final Object componentContext;
  public final Object accountScopeTypes;
  /**
   * The provider fields are public and not final. The constructor sets each one once, and any
   * later reassignment changes what every subsequent get() and create* call in this class
   * receives.
   */
  public Provider<AppDatabase> appDatabase;
  public Provider<SwitchAccountDao> switchAccountDaoProvider;
  public Provider<LocalizedStringTranslator> translatorProvider;
  public Provider<CoroutineScope> applicationScopeProvider;
  public Provider<ResourceStateStore> resourceStateStoreProvider;
  /**
   * Four fields share the type Provider<ScopeStateHolder>: profileSourceProvider,
   * viewingUserProvider, accountTypeProvider and sessionStateProvider. Each is bound to its own id
   * and so yields its own holder. The compiler cannot tell them apart, so swapping one for another
   * in a method below still compiles and silently changes which state a source reads.
   */
  public Provider<ScopeStateHolder> profileSourceProvider;
  public Provider<ScopeStateHolder> viewingUserProvider;
  public Provider<PreferenceDao> preferenceDaoProvider;
  public Provider<PreferenceRepository> preferenceRepoProvider;
  public Provider<AnalyticsLogger> analyticsManagerProvider;
  /**
   * logStoreProvider (id 14) and logProvider (id 13) are two bindings of the same type.
   * getLogStoreProvider hands out the first, while createSaveContentRepository and
   * createUploadCoordinator read the second, so a change made to one binding does not reach the
   * other path.
   */
  public Provider<LogStore> logStoreProvider;
  public Provider<LogStore> logProvider;
  public Provider<EventLogDao> logDaoProvider;
  public Provider<ErrorEventDao> errorDaoProvider;
  public Provider<EventLogStore> eventLoggerProvider;
  public Provider<ErrorReporter> errorReporterProvider;
  public Provider<ErrorLog> errorLogProvider;
  public Provider<ServerAvailabilityTracker> serverAvailabilityTrackerProvider;
  public Provider<ScopeHolder> scopeHolderProvider;
  public Provider<WorkManager> workManagerProvider;
  public Provider<FirebaseRemoteConfig> remoteConfigProvider;
  public Provider<LiveConfigurationManager> liveConfigurationManagerProvider;
  public Provider<UrlManager> urlManagerProvider;
  public Provider<TempImageStore> imageFileManagerProvider;
  public Provider<ContentToSaveFactory> contentToSaveFactoryProvider;
  /**
   * navigatorProvider (id 21) and saveNavigatorProvider (id 27) have the same type.
   * createCollectionActionHandler passes one as nav and the other as saveNav, and only the
   * position of those arguments keeps them apart.
   */
  public Provider<Navigator> navigatorProvider;
  public Provider<Navigator> saveNavigatorProvider;
  public Provider<ExceptionHandlerInstaller> exceptionHandlerInstallerProvider;
  /**
   * Unboxed to int at each use. This and pageLimitProvider are both Provider<Integer>, and
   * CollectionRepository receives them as its first and second int arguments, so the compiler
   * cannot catch a swap between them.
   */
  public Provider<Integer> pageSizeProvider;
  public Provider<ListedCollectionDao> listedCollectionDaoProvider;
  public Provider<ScopedVersionDao> scopeDaoProvider;
  public Provider<DeletedCache> deletedCacheProvider;
  /**
   * Same type as resourceStateStoreProvider (id 3) but bound to id 40, so the two yield separate
   * stores.
   */
  public Provider<ResourceStateStore> tokenStoreProvider;
  public Provider<AuthInterceptor> graphqlAuthInterceptorProvider;
  public Provider<CacheFactory> okHttpCacheProvider;
  public Provider<Interceptor> loggingInterceptorProvider;
  public Provider<OkHttpClient> graphqlConfigProvider;
  public Provider<AuthInterceptor> trpcAuthInterceptorProvider;
  public Provider<OkHttpClient> trpcConfigProvider;
  public Provider<OkHttpClient> cacheConfigProvider;
  public Provider<AuthInterceptor> smallCacheAuthInterceptorProvider;
  public Provider<OkHttpClient> smallCacheConfigProvider;
  public Provider<OkHttpClient> bigCacheConfigProvider;
  public Provider<Gson> gsonProvider;
  public Provider<RetrofitHelper> retrofitHelperProvider;
  public Provider<TokenRefresher> tokenRefresherProvider;
  public Provider<SafeCaller> safeCallerProvider;
  public Provider<CollectionStoreFactory> collectionStoreFactoryProvider;
  public Provider<LoaderFactory> loaderFactoryProvider;
  public Provider<ApolloClient> apolloClientProvider;
  public Provider<ScopeStateHolder> accountTypeProvider;
  /**
   * Id 54. This is the detector handed to nearly every wrapped source built below.
   */
  public Provider<SafeRequestExecutor> safeRequestExecutorProvider;
  public Provider<AccountTypeStore> accountTypeStoreProvider;
  public Provider<ListingScope> listingScopeProvider;
  /**
   * Id 56, same type as safeRequestExecutorProvider. It is read only by
   * createSafeClassroomService, so the classroom service and the content source that wraps it hold
   * two different executors.
   */
  public Provider<SafeRequestExecutor> requestExecutorProvider;
  public Provider<ContentMapper> contentMapperProvider;
  public Provider<UserLoaderFactory> userLoaderFactoryProvider;
  public Provider<ImageDao> imageDaoProvider;
  public Provider<RemoteImageService> remoteImageServiceProvider;
  public Provider<LocalImageCache> localImageCacheProvider;
  public Provider<ViewingUserRefresher> viewingUserRefresherProvider;
  public Provider<AuthProgressTracker> authProgressTrackerProvider;
  public Provider<KnownUserServiceFactory> knownUserServiceFactoryProvider;
  public Provider<AccountScopeDao> accountScopeDaoProvider;
  public Provider<AssignmentDao> assignmentDaoProvider;
  public Provider<PushNotificationStatus> pushNotificationStatusProvider;
  public Provider<ProfileQueries> profileQueriesProvider;
  public Provider<SectionsDao> sectionsDaoProvider;
  public Provider<ProfileRemoteKeysDao> profileRemoteKeysDaoProvider;
  public Provider<CollectionsDao> collectionsDaoProvider;
  public Provider<CollectionsRemoteKeysDao> collectionsRemoteKeysDaoProvider;
  public Provider<ColumnDao> columnDaoProvider;
  public Provider<ColumnsRemoteKeysDao> columnsRemoteKeysDaoProvider;
  public Provider<ItemsDao> itemsDaoProvider;
  public Provider<BadgeParser> badgeParserProvider;
  public Provider<ProfileLocalDataSource> profileLocalDataSourceProvider;
  public Provider<MemberDao> memberDaoProvider;
  public Provider<KnownUserRefresher> knownUserRefresherProvider;
  public Provider<AccountScopeRepository> accountScopeRepositoryProvider;
  public Provider<AccountSwitchRepository> accountSwitchRepositoryProvider;
  public Provider<EventSink> eventSinkProvider;
  public Provider<UserSessionManager> userSessionManagerProvider;
  /**
   * accountManagerProvider (id 66) and collectionAccountManagerProvider (id 117) share a type, as
   * do userSessionManagerProvider (id 67) and accountManager2Provider (id 129).
   * getAccountManagerProvider and workerFactory both use id 66.
   */
  public Provider<AccountManager> accountManagerProvider;
  public Provider<AuthManager> authManagerProvider;
  public Provider<AppPreferences> appPreferencesProvider;
  public Provider<CollectionService> collectionServiceProvider;
  public Provider<ImageBytesReader> imageBytesReaderProvider;
  public Provider<BitmapSource> bitmapSourceProvider;
  public Provider<ScrapeService> scrapeServiceProvider;
  public Provider<ShortUrlService> shortUrlServiceProvider;
  public Provider<ItemsRemoteKeysDao> itemsRemoteKeysDaoProvider;
  public Provider<UploadedMediaDao> uploadedMediaDaoProvider;
  public Provider<Integer> pageLimitProvider;
  public Provider<CollectionJoinViewModel> collectionJoinerProvider;
  public Provider<NavigationCoordinator> navigationCoordinatorProvider;
  public Provider<DeepLinkManager> deepLinkManagerProvider;
  public Provider<AppNavigationHandler> navigationHandlerProvider;
  public Provider<CollectionWorkScheduler> syncManagerProvider;
  public Provider<MediaItemResolver> mediaItemResolverProvider;
  public Provider<GiphyHelper> giphyNavigatorProvider;
  public Provider<SessionStub> sessionStubProvider;
  public Provider<ItemLoader> itemLoaderProvider;
  public Provider<MultiLinkClipboardFlag> multiLinkFlagProvider;
  public Provider<MultiAddClipboardFlag> multiAddFlagProvider;
  public Provider<ClipboardFlags> clipboardFlagsProvider;
  public Provider<RemoteApi> remoteApiProvider;
  public Provider<QuotaManager> quotaProvider;
  public Provider<ProfileLoaderFactory> profileLoaderFactoryProvider;
  public Provider<SectionRepository> sectionRepositoryProvider;
  public Provider<ListingsProvider> listingsProvider;
  public Provider<GroupLoader> groupLoaderProvider;
  public Provider<ClassroomListingFactory> classroomLoaderFactoryProvider;
  public Provider<ClassroomListingsProvider> classroomListingsProvider;
  public Provider<SortModeResolver> sortModeResolverProvider;
  public Provider<Sharer> sharerProvider;
  public Provider<ItemSharer> shareHandlerProvider;
  public Provider<AccountManager> collectionAccountManagerProvider;
  public Provider<ServiceBundle> clipboardSaverProvider;
  public Provider<DotMenuModelFactory> modelFactoryProvider;
  public Provider<UploadedMediaRepository> uploadingRepoProvider;
  public Provider<UploadMediator> uploadMediatorProvider;
  public Provider<MediaUploadUpdater> uploadProgressTrackerProvider;
  public Provider<ModuleHost> barcodeScannerProvider;
  public Provider<LocationSearcher> scraperProvider;
  /**
   * Declared as the concrete ProviderFactory and assigned without the DoubleCheck wrapper, so this
   * class keeps no cached instance for it. Whether repeated get() calls return one object is
   * decided by the factory alone.
   */
  public ProviderFactory collectionViewModelProvider;
  public Provider<ProfileImageRepository> profileImageRepositoryProvider;
  public Provider<MemoryInfoHolder> memoryInfoHolderProvider;
  public Provider<DraftStore> draftStoreProvider;
  public Provider<ListedCollectionSource> listedCollectionSourceProvider;
  public Provider<UserSessionManager> accountManager2Provider;
  public Provider<ItemLikeViewModelFactory> itemModelFactoryProvider;
  public Provider<NewContributorsModelFactory> contributorsModelFactoryProvider;
  public Provider<ContributorsViewModel> contributorsViewModelProvider;
  public Provider<ScopeStateHolder> sessionStateProvider;
  public Provider<EventCache> eventCacheProvider;
  public Provider<PdfRepository> pdfRepositoryProvider;
  public Provider<BadgeEnabledFlag> badgeEnabledFlagProvider;
  public Provider<ProfileFeed> profileFeedProvider;
  public Provider<SearchHistoryDao> searchHistoryDaoProvider;
  public Provider<UserSearchHistoryDao> userSearchHistoryDaoProvider;
  public Provider<PublicCollectionSearch> publicCollectionSearchProvider;
  public Provider<PublicProfileSearch> publicProfileSearchProvider;
  public Provider<PhotoUriFactory> photoUriFactoryProvider;

  /**
   * Stores the module objects without checking them, then creates one provider per binding without
   * calling get() on any, so no service is built during construction. Each DoubleCheck wrapper
   * builds its instance on its first get() and returns that same instance afterwards, across
   * threads too. The factories are given this, so a get() issued from inside the constructor could
   * reach fields not yet assigned. Keeping every get() out of the constructor is what makes the
   * order of these assignments irrelevant.
   */
  public ServiceProvider(ApplicationContextModule flagOverridesService, Object accountScopeTypes, Object componentContext, Object keyUtils) {
    this.application = flagOverridesService;
    this.keyUtils = keyUtils;
    this.componentContext = componentContext;
    this.accountScopeTypes = accountScopeTypes;
    // Each provider is bound to the id its factory switches on.
    this.appDatabase = DoubleCheck.provider(new ProviderFactory(this, 5));
    this.switchAccountDaoProvider = DoubleCheck.provider(new ProviderFactory(this, 4));
    this.translatorProvider = DoubleCheck.provider(new ProviderFactory(this, 6));
    this.applicationScopeProvider = DoubleCheck.provider(new ProviderFactory(this, 7));
    this.resourceStateStoreProvider = DoubleCheck.provider(new ProviderFactory(this, 3));
    this.profileSourceProvider = DoubleCheck.provider(new ProviderFactory(this, 2));
    // The fields do not carry their id in the name: viewingUserProvider is 1,
    // appDatabase is 5, apolloClientProvider is 52.
    this.viewingUserProvider = DoubleCheck.provider(new ProviderFactory(this, 1));
    this.preferenceDaoProvider = DoubleCheck.provider(new ProviderFactory(this, 9));
    this.preferenceRepoProvider = DoubleCheck.provider(new ProviderFactory(this, 8));
    this.analyticsManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 0));
    this.logStoreProvider = DoubleCheck.provider(new ProviderFactory(this, 14));
    this.logProvider = DoubleCheck.provider(new ProviderFactory(this, 13));
    this.logDaoProvider = DoubleCheck.provider(new ProviderFactory(this, 16));
    this.errorDaoProvider = DoubleCheck.provider(new ProviderFactory(this, 17));
    this.eventLoggerProvider = DoubleCheck.provider(new ProviderFactory(this, 15));
    this.errorReporterProvider = DoubleCheck.provider(new ProviderFactory(this, 12));
    this.errorLogProvider = DoubleCheck.provider(new ProviderFactory(this, 11));
    this.serverAvailabilityTrackerProvider = DoubleCheck.provider(new ProviderFactory(this, 10));
    this.scopeHolderProvider = DoubleCheck.provider(new ProviderFactory(this, 18));
    this.workManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 19));
    this.remoteConfigProvider = DoubleCheck.provider(new ProviderFactory(this, 23));
    this.liveConfigurationManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 24));
    this.urlManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 22));
    this.imageFileManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 26));
    this.contentToSaveFactoryProvider = DoubleCheck.provider(new ProviderFactory(this, 25));
    this.navigatorProvider = DoubleCheck.provider(new ProviderFactory(this, 21));
    this.saveNavigatorProvider = DoubleCheck.provider(new ProviderFactory(this, 27));
    this.exceptionHandlerInstallerProvider = DoubleCheck.provider(new ProviderFactory(this, 20));
    this.pageSizeProvider = DoubleCheck.provider(new ProviderFactory(this, 30));
    this.listedCollectionDaoProvider = DoubleCheck.provider(new ProviderFactory(this, 31));
    this.scopeDaoProvider = DoubleCheck.provider(new ProviderFactory(this, 32));
    this.deletedCacheProvider = DoubleCheck.provider(new ProviderFactory(this, 34));
    this.tokenStoreProvider = DoubleCheck.provider(new ProviderFactory(this, 40));
    this.graphqlAuthInterceptorProvider = DoubleCheck.provider(new ProviderFactory(this, 39));
    this.okHttpCacheProvider = DoubleCheck.provider(new ProviderFactory(this, 41));
    this.loggingInterceptorProvider = DoubleCheck.provider(new ProviderFactory(this, 42));
    this.graphqlConfigProvider = DoubleCheck.provider(new ProviderFactory(this, 38));
    this.trpcAuthInterceptorProvider = DoubleCheck.provider(new ProviderFactory(this, 44));
    this.trpcConfigProvider = DoubleCheck.provider(new ProviderFactory(this, 43));
    this.cacheConfigProvider = DoubleCheck.provider(new ProviderFactory(this, 45));
    this.smallCacheAuthInterceptorProvider = DoubleCheck.provider(new ProviderFactory(this, 47));
    this.smallCacheConfigProvider = DoubleCheck.provider(new ProviderFactory(this, 46));
    this.bigCacheConfigProvider = DoubleCheck.provider(new ProviderFactory(this, 48));
    this.gsonProvider = DoubleCheck.provider(new ProviderFactory(this, 49));
    // Id 37. Most Retrofit-based methods below read this helper, and getRetrofitHelperProvider
    // hands it out.
    this.retrofitHelperProvider = DoubleCheck.provider(new ProviderFactory(this, 37));
    this.tokenRefresherProvider = DoubleCheck.provider(new ProviderFactory(this, 36));
    this.safeCallerProvider = DoubleCheck.provider(new ProviderFactory(this, 35));
    this.collectionStoreFactoryProvider = DoubleCheck.provider(new ProviderFactory(this, 33));
    this.loaderFactoryProvider = DoubleCheck.provider(new ProviderFactory(this, 29));
    // The single Apollo client shared by every GraphQL-backed source built below. The create*
    // methods wrap new data objects around it, but none of the methods here builds its own client.
    this.apolloClientProvider = DoubleCheck.provider(new ProviderFactory(this, 52));
    this.accountTypeProvider = DoubleCheck.provider(new ProviderFactory(this, 53));
    this.safeRequestExecutorProvider = DoubleCheck.provider(new ProviderFactory(this, 54));
    this.accountTypeStoreProvider = DoubleCheck.provider(new ProviderFactory(this, 51));
    this.listingScopeProvider = DoubleCheck.provider(new ProviderFactory(this, 50));
    this.requestExecutorProvider = DoubleCheck.provider(new ProviderFactory(this, 56));
    this.contentMapperProvider = DoubleCheck.provider(new ProviderFactory(this, 57));
    this.userLoaderFactoryProvider = DoubleCheck.provider(new ProviderFactory(this, 55));
    this.imageDaoProvider = DoubleCheck.provider(new ProviderFactory(this, 59));
    this.remoteImageServiceProvider = DoubleCheck.provider(new ProviderFactory(this, 60));
    this.localImageCacheProvider = DoubleCheck.provider(new ProviderFactory(this, 58));
    this.viewingUserRefresherProvider = DoubleCheck.provider(new ProviderFactory(this, 28));
    this.authProgressTrackerProvider = DoubleCheck.provider(new ProviderFactory(this, 61));
    this.knownUserServiceFactoryProvider = DoubleCheck.provider(new ProviderFactory(this, 63));
    this.accountScopeDaoProvider = DoubleCheck.provider(new ProviderFactory(this, 64));
    this.assignmentDaoProvider = DoubleCheck.provider(new ProviderFactory(this, 65));
    this.pushNotificationStatusProvider = DoubleCheck.provider(new ProviderFactory(this, 68));
    this.profileQueriesProvider = DoubleCheck.provider(new ProviderFactory(this, 70));
    this.sectionsDaoProvider = DoubleCheck.provider(new ProviderFactory(this, 71));
    this.profileRemoteKeysDaoProvider = DoubleCheck.provider(new ProviderFactory(this, 73));
    this.collectionsDaoProvider = DoubleCheck.provider(new ProviderFactory(this, 74));
    this.collectionsRemoteKeysDaoProvider = DoubleCheck.provider(new ProviderFactory(this, 75));
    this.columnDaoProvider = DoubleCheck.provider(new ProviderFactory(this, 76));
    this.columnsRemoteKeysDaoProvider = DoubleCheck.provider(new ProviderFactory(this, 77));
    this.itemsDaoProvider = DoubleCheck.provider(new ProviderFactory(this, 78));
    this.badgeParserProvider = DoubleCheck.provider(new ProviderFactory(this, 72));
    this.profileLocalDataSourceProvider = DoubleCheck.provider(new ProviderFactory(this, 79));
    this.memberDaoProvider = DoubleCheck.provider(new ProviderFactory(this, 80));
    this.knownUserRefresherProvider = DoubleCheck.provider(new ProviderFactory(this, 81));
    this.accountScopeRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 82));
    this.accountSwitchRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 69));
    this.eventSinkProvider = DoubleCheck.provider(new ProviderFactory(this, 83));
    this.userSessionManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 67));
    this.accountManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 66));
    this.authManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 62));
    this.appPreferencesProvider = DoubleCheck.provider(new ProviderFactory(this, 84));
    this.collectionServiceProvider = DoubleCheck.provider(new ProviderFactory(this, 85));
    this.imageBytesReaderProvider = DoubleCheck.provider(new ProviderFactory(this, 87));
    this.bitmapSourceProvider = DoubleCheck.provider(new ProviderFactory(this, 86));
    this.scrapeServiceProvider = DoubleCheck.provider(new ProviderFactory(this, 91));
    this.shortUrlServiceProvider = DoubleCheck.provider(new ProviderFactory(this, 92));
    this.itemsRemoteKeysDaoProvider = DoubleCheck.provider(new ProviderFactory(this, 93));
    this.uploadedMediaDaoProvider = DoubleCheck.provider(new ProviderFactory(this, 94));
    this.pageLimitProvider = DoubleCheck.provider(new ProviderFactory(this, 95));
    this.collectionJoinerProvider = DoubleCheck.provider(new ProviderFactory(this, 90));
    this.navigationCoordinatorProvider = DoubleCheck.provider(new ProviderFactory(this, 89));
    this.deepLinkManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 88));
    this.navigationHandlerProvider = DoubleCheck.provider(new ProviderFactory(this, 96));
    this.syncManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 97));
    this.mediaItemResolverProvider = DoubleCheck.provider(new ProviderFactory(this, 99));
    this.giphyNavigatorProvider = DoubleCheck.provider(new ProviderFactory(this, 98));
    this.sessionStubProvider = DoubleCheck.provider(new ProviderFactory(this, 101));
    this.itemLoaderProvider = DoubleCheck.provider(new ProviderFactory(this, 100));
    this.multiLinkFlagProvider = DoubleCheck.provider(new ProviderFactory(this, 103));
    this.multiAddFlagProvider = DoubleCheck.provider(new ProviderFactory(this, 104));
    this.clipboardFlagsProvider = DoubleCheck.provider(new ProviderFactory(this, 102));
    this.remoteApiProvider = DoubleCheck.provider(new ProviderFactory(this, 106));
    this.quotaProvider = DoubleCheck.provider(new ProviderFactory(this, 105));
    this.profileLoaderFactoryProvider = DoubleCheck.provider(new ProviderFactory(this, 108));
    this.sectionRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 107));
    this.listingsProvider = DoubleCheck.provider(new ProviderFactory(this, 109));
    this.groupLoaderProvider = DoubleCheck.provider(new ProviderFactory(this, 111));
    this.classroomLoaderFactoryProvider = DoubleCheck.provider(new ProviderFactory(this, 112));
    this.classroomListingsProvider = DoubleCheck.provider(new ProviderFactory(this, 110));
    this.sortModeResolverProvider = DoubleCheck.provider(new ProviderFactory(this, 113));
    this.sharerProvider = DoubleCheck.provider(new ProviderFactory(this, 115));
    this.shareHandlerProvider = DoubleCheck.provider(new ProviderFactory(this, 114));
    this.collectionAccountManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 117));
    this.clipboardSaverProvider = DoubleCheck.provider(new ProviderFactory(this, 118));
    this.modelFactoryProvider = DoubleCheck.provider(new ProviderFactory(this, 119));
    this.uploadingRepoProvider = DoubleCheck.provider(new ProviderFactory(this, 120));
    this.uploadMediatorProvider = DoubleCheck.provider(new ProviderFactory(this, 122));
    this.uploadProgressTrackerProvider = DoubleCheck.provider(new ProviderFactory(this, 121));
    this.barcodeScannerProvider = DoubleCheck.provider(new ProviderFactory(this, 123));
    this.scraperProvider = DoubleCheck.provider(new ProviderFactory(this, 124));
    // Id 116 is the only binding held as a bare ProviderFactory rather than going through
    // ComposeGroupHelper.provider. That is why collectionViewModelProvider has a different declared type from
    // every other provider field.
    this.collectionViewModelProvider = new ProviderFactory(this, 116);
    this.profileImageRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 125));
    this.memoryInfoHolderProvider = DoubleCheck.provider(new ProviderFactory(this, 126));
    this.draftStoreProvider = DoubleCheck.provider(new ProviderFactory(this, 127));
    this.listedCollectionSourceProvider = DoubleCheck.provider(new ProviderFactory(this, 128));
    this.accountManager2Provider = DoubleCheck.provider(new ProviderFactory(this, 129));
    this.itemModelFactoryProvider = DoubleCheck.provider(new ProviderFactory(this, 130));
    this.contributorsModelFactoryProvider = DoubleCheck.provider(new ProviderFactory(this, 132));
    this.contributorsViewModelProvider = DoubleCheck.provider(new ProviderFactory(this, 131));
    this.sessionStateProvider = DoubleCheck.provider(new ProviderFactory(this, 133));
    this.eventCacheProvider = DoubleCheck.provider(new ProviderFactory(this, 134));
    this.pdfRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 135));
    this.badgeEnabledFlagProvider = DoubleCheck.provider(new ProviderFactory(this, 137));
    this.profileFeedProvider = DoubleCheck.provider(new ProviderFactory(this, 136));
    this.searchHistoryDaoProvider = DoubleCheck.provider(new ProviderFactory(this, 138));
    this.userSearchHistoryDaoProvider = DoubleCheck.provider(new ProviderFactory(this, 139));
    this.publicCollectionSearchProvider = DoubleCheck.provider(new ProviderFactory(this, 140));
    this.publicProfileSearchProvider = DoubleCheck.provider(new ProviderFactory(this, 141));
    this.photoUriFactoryProvider = DoubleCheck.provider(new ProviderFactory(this, 142));
  }

  /**
   * Returns a new repository on each call over the two singleton DAOs. keyUtils is checked only
   * after both DAOs have been fetched, so even with a null module those DAOs are built first.
   */
  public static SearchHistoryRepository provideSearchHistoryRepository(ServiceProvider serviceProvider) {
    SearchHistoryDao searchHistoryDao = serviceProvider.searchHistoryDaoProvider.get();
    UserSearchHistoryDao userSearchHistoryDao = serviceProvider.userSearchHistoryDaoProvider.get();
    Object keyUtils = serviceProvider.keyUtils;
    // getClass() is used only for its side effect: it throws NullPointerException when keyUtils is
    // null, and its result is dropped.
    keyUtils.getClass();
    // Kotlin's Intrinsics check throws when the value is null, putting the given name in its
    // message. The names match the target constructor's parameters, not always the local
    // variables.
    Intrinsics.checkNotNullParameter(searchHistoryDao, "searchHistoryDao");
    Intrinsics.checkNotNullParameter(userSearchHistoryDao, "userSearchHistoryDao");
    return new SearchHistoryRepository(searchHistoryDao, userSearchHistoryDao);
  }

  /**
   * Combines three read paths built fresh per call: a FlowWrapper over a NetworkRepository on the
   * shared Apollo client, plus the classroom and user sources from the create* helpers. Only the
   * Apollo client, the executor and the configuration manager are shared singletons.
   */
  public static SearchRepository provideSearchRepository(ServiceProvider serviceProvider) {
    ApolloClient apolloClient = serviceProvider.apolloClientProvider.get();
    SafeRequestExecutor detector = serviceProvider.safeRequestExecutorProvider.get();
    serviceProvider.componentContext.getClass();
    Intrinsics.checkNotNullParameter(apolloClient, "apolloClient");
    Intrinsics.checkNotNullParameter(detector, "detector");
    // The inner NetworkRepository receives the Apollo client and the wrapper receives the shared
    // detector. provideGraphSource and createDeletedContentRepository use the same pairing with
    // other wrapper classes.
    FlowWrapper contentGraphSource = new FlowWrapper(detector, new NetworkRepository(apolloClient));
    // Each call to this helper builds a new SafeClassroomService and a new Retrofit service proxy,
    // so this line alone creates several objects per search repository.
    SafeClassroomContentSource classroomContentSource = serviceProvider.createSafeClassroomContentSource();
    SafeUserSource userSource = serviceProvider.createSafeUserSource();
    LiveConfigurationManager configurationManager = serviceProvider.liveConfigurationManagerProvider.get();
    Intrinsics.checkNotNullParameter(configurationManager, "configurationManager");
    return new SearchRepository(contentGraphSource, classroomContentSource, userSource, configurationManager);
  }

  /**
   * SpaceRepository receives two holders: accountTypeProvider's holder inside a ProfileMapper, and
   * viewingUserProvider's holder directly. The viewing user is checked by Intrinsics, but the
   * account-type holder goes into ProfileMapper unchecked.
   */
  public static SafeViewerAccountSource provideSafeViewerAccountSource(ServiceProvider serviceProvider) {
    ProfileMapper accountTypeResolver = new ProfileMapper(serviceProvider.accountTypeProvider.get());
    ApolloClient client = serviceProvider.apolloClientProvider.get();
    SafeRequestExecutor detector = serviceProvider.safeRequestExecutorProvider.get();
    ScopeStateHolder viewingUser = serviceProvider.viewingUserProvider.get();
    serviceProvider.componentContext.getClass();
    Intrinsics.checkNotNullParameter(client, "client");
    Intrinsics.checkNotNullParameter(detector, "detector");
    Intrinsics.checkNotNullParameter(viewingUser, "viewingUser");
    return new SafeViewerAccountSource(detector, new SpaceRepository(accountTypeResolver, client, viewingUser));
  }

  /**
   * Only the dispatcher is null-checked here. urlManager and configurationManager go to the
   * constructor unchecked, and no module object is checked in this method, though
   * createAccessTokenService checks componentContext.
   */
  public static ZoomTokenManager provideAccessTokenRepository(ServiceProvider serviceProvider) {
    AccessTokenService accessTokenService = serviceProvider.createAccessTokenService();
    UrlManager urlManager = serviceProvider.urlManagerProvider.get();
    LiveConfigurationManager configurationManager = serviceProvider.liveConfigurationManagerProvider.get();
    CoroutineDispatcher dispatcher = Dispatchers.getIO();
    // Dagger's Preconditions.checkNotNull throws NullPointerException on null. Its return value is
    // ignored because the local already holds the dispatcher.
    Preconditions.checkNotNull(dispatcher);
    return new ZoomTokenManager(accessTokenService, urlManager, configurationManager, dispatcher);
  }

  /**
   * helper.builder().build() creates a new Retrofit instance on every call before the Unsplash
   * proxy is made from it. Argument order is page size, safe caller, service, dispatcher.
   */
  public static UnsplashRepository provideUnsplashRepository(ServiceProvider serviceProvider) {
    RetrofitHelper helper = serviceProvider.retrofitHelperProvider.get();
    serviceProvider.componentContext.getClass();
    Intrinsics.checkNotNullParameter(helper, "helper");
    // Retrofit.create returns a dynamic proxy implementing the interface. The proxy is held as
    // Object, checked for null under the label create(...), and then cast to the service type.
    Object created = helper.builder().build().create(UnsplashService.class);
    Intrinsics.checkNotNullExpressionValue(created, "create(...)");
    UnsplashService unsplashService = (UnsplashService) created;
    CoroutineDispatcher dispatcher = Dispatchers.getIO();
    Preconditions.checkNotNull(dispatcher);
    // Unboxing the provided value throws NullPointerException if the provider yields null.
    int integerValue = serviceProvider.pageSizeProvider.get();
    SafeCaller safeCaller = serviceProvider.safeCallerProvider.get();
    serviceProvider.keyUtils.getClass();
    Intrinsics.checkNotNullParameter(safeCaller, "safeCaller");
    return new UnsplashRepository(integerValue, safeCaller, unsplashService, dispatcher);
  }

  /**
   * These accessors return the stored module object or provider, never a built instance, so
   * callers decide when and whether get() runs. For DoubleCheck-wrapped fields, every caller then
   * shares one instance.
   */
  public static ApplicationContextModule getApplication(ServiceProvider serviceProvider) {
    return serviceProvider.application;
  }

  public static Object getComponentContext(ServiceProvider serviceProvider) {
    return serviceProvider.componentContext;
  }

  /**
   * Returns the id 66 binding, the same one workerFactory passes, not
   * collectionAccountManagerProvider.
   */
  public static Provider getAccountManagerProvider(ServiceProvider serviceProvider) {
    return serviceProvider.accountManagerProvider;
  }

  public static Provider getAnalyticsManagerProvider(ServiceProvider serviceProvider) {
    return serviceProvider.analyticsManagerProvider;
  }

  public static Provider getNavigatorProvider(ServiceProvider serviceProvider) {
    return serviceProvider.navigatorProvider;
  }

  public static Provider getApplicationScopeProvider(ServiceProvider serviceProvider) {
    return serviceProvider.applicationScopeProvider;
  }

  public static Provider getCollectionJoinerProvider(ServiceProvider serviceProvider) {
    return serviceProvider.collectionJoinerProvider;
  }

  /**
   * Returns the appDatabase field, whose instance is the same database several repositories below
   * receive directly.
   */
  public static Provider getAppDatabaseProvider(ServiceProvider serviceProvider) {
    return serviceProvider.appDatabase;
  }

  public static Provider getErrorReporterProvider(ServiceProvider serviceProvider) {
    return serviceProvider.errorReporterProvider;
  }

  public static Provider getEventLoggerProvider(ServiceProvider serviceProvider) {
    return serviceProvider.eventLoggerProvider;
  }

  public static Provider getMediaItemResolverProvider(ServiceProvider serviceProvider) {
    return serviceProvider.mediaItemResolverProvider;
  }

  /**
   * Hands out logStoreProvider, not logProvider, so code that takes the log through this accessor
   * sees a different binding from the save and upload paths.
   */
  public static Provider getLogStoreProvider(ServiceProvider serviceProvider) {
    return serviceProvider.logStoreProvider;
  }

  public static Provider getEventSinkProvider(ServiceProvider serviceProvider) {
    return serviceProvider.eventSinkProvider;
  }

  public static Provider getRetrofitHelperProvider(ServiceProvider serviceProvider) {
    return serviceProvider.retrofitHelperProvider;
  }

  /**
   * The holder behind this provider is the one most repositories and sources below receive, so
   * state held in it is visible to all of them.
   */
  public static Provider getViewingUserProvider(ServiceProvider serviceProvider) {
    return serviceProvider.viewingUserProvider;
  }

  public static Provider getViewingUserRefresherProvider(ServiceProvider serviceProvider) {
    return serviceProvider.viewingUserRefresherProvider;
  }

  public static Provider getWorkManagerProvider(ServiceProvider serviceProvider) {
    return serviceProvider.workManagerProvider;
  }

  /**
   * Delegates to the instance method, so a new ScrapeRepository is built on each call.
   */
  public static ScrapeRepository provideScrapeRepository(ServiceProvider serviceProvider) {
    return serviceProvider.createScrapeRepository();
  }

  /**
   * The AnonymousService proxy comes from a new Retrofit instance, and the classroom and user
   * sources are built fresh. The three singleton values are checked only after all are fetched and
   * the keyUtils check has passed.
   */
  public static AnonymousAuthRepository provideAnonymousRepository(ServiceProvider serviceProvider) {
    RetrofitHelper helper = serviceProvider.retrofitHelperProvider.get();
    serviceProvider.componentContext.getClass();
    Intrinsics.checkNotNullParameter(helper, "helper");
    Object created = helper.builder().build().create(AnonymousService.class);
    Intrinsics.checkNotNullExpressionValue(created, "create(...)");
    AnonymousService anonymousService = (AnonymousService) created;
    SafeClassroomContentSource classroomContentSource = serviceProvider.createSafeClassroomContentSource();
    SafeUserSource userSource = serviceProvider.createSafeUserSource();
    CoroutineDispatcher dispatcher = Dispatchers.getIO();
    Preconditions.checkNotNull(dispatcher);
    ScopeStateHolder viewingUser = serviceProvider.viewingUserProvider.get();
    SafeCaller safeCaller = serviceProvider.safeCallerProvider.get();
    ErrorLog errorLog = serviceProvider.errorLogProvider.get();
    serviceProvider.keyUtils.getClass();
    Intrinsics.checkNotNullParameter(viewingUser, "viewingUser");
    Intrinsics.checkNotNullParameter(safeCaller, "safeCaller");
    Intrinsics.checkNotNullParameter(errorLog, "errorLog");
    return new AnonymousAuthRepository(anonymousService, classroomContentSource, userSource, dispatcher, viewingUser, safeCaller, errorLog);
  }

  public static CollectionRepository provideCollectionRepository(ServiceProvider serviceProvider) {
    return serviceProvider.createCollectionRepository();
  }

  /**
   * Argument order is user source, dispatcher, page size, safe caller.
   */
  public static FollowRepository provideFollowRepository(ServiceProvider serviceProvider) {
    SafeUserSource userSource = serviceProvider.createSafeUserSource();
    CoroutineDispatcher dispatcher = Dispatchers.getIO();
    Preconditions.checkNotNull(dispatcher);
    int integerValue = serviceProvider.pageSizeProvider.get();
    SafeCaller safeCaller = serviceProvider.safeCallerProvider.get();
    serviceProvider.keyUtils.getClass();
    Intrinsics.checkNotNullParameter(safeCaller, "safeCaller");
    return new FollowRepository(userSource, dispatcher, integerValue, safeCaller);
  }

  public static SafeSaveQuerySource provideSafeSaveQuerySource(ServiceProvider serviceProvider) {
    return serviceProvider.createSafeSaveQuerySource();
  }

  /**
   * Of the eleven constructor arguments, the user source, converter and graph source are new per
   * call; the rest come from providers or Dispatchers. Only the client and detector are checked
   * before the graph source is built. The other checks run after every provider has been resolved,
   * so a null value is reported only at the end.
   */
  public static ProfileRepository provideProfileRepository(ServiceProvider serviceProvider) {
    SafeUserSource userSource = serviceProvider.createSafeUserSource();
    ProfileQueries profilesDao = serviceProvider.profileQueriesProvider.get();
    SectionsDao sectionsDao = serviceProvider.sectionsDaoProvider.get();
    // The BadgeParser from id 72 is held and checked under the name deleteSpaceDao and is passed
    // as the fourth argument.
    BadgeParser deleteSpaceDao = serviceProvider.badgeParserProvider.get();
    AccountScopeDao accountScopeDao = serviceProvider.accountScopeDaoProvider.get();
    ProfileLocalDataSource profileLocalDataSource = serviceProvider.profileLocalDataSourceProvider.get();
    serviceProvider.componentContext.getClass();
    ProfileConverter profileConverter = new ProfileConverter();
    ApolloClient client = serviceProvider.apolloClientProvider.get();
    SafeRequestExecutor detector = serviceProvider.safeRequestExecutorProvider.get();
    Intrinsics.checkNotNullParameter(client, "client");
    Intrinsics.checkNotNullParameter(detector, "detector");
    FollowingFetcher profileGraphSource = new FollowingFetcher(detector, new NetworkRepository(client));
    CoroutineDispatcher dispatcher = Dispatchers.getIO();
    Preconditions.checkNotNull(dispatcher);
    AppDatabase database = serviceProvider.appDatabase.get();
    SafeCaller safeCaller = serviceProvider.safeCallerProvider.get();
    serviceProvider.keyUtils.getClass();
    Intrinsics.checkNotNullParameter(profilesDao, "profilesDao");
    Intrinsics.checkNotNullParameter(sectionsDao, "sectionsDao");
    Intrinsics.checkNotNullParameter(deleteSpaceDao, "deleteSpaceDao");
    Intrinsics.checkNotNullParameter(accountScopeDao, "accountScopeDao");
    Intrinsics.checkNotNullParameter(profileLocalDataSource, "profileLocalDataSource");
    Intrinsics.checkNotNullParameter(database, "database");
    Intrinsics.checkNotNullParameter(safeCaller, "safeCaller");
    return new ProfileRepository(userSource, profilesDao, sectionsDao, deleteSpaceDao, accountScopeDao, profileLocalDataSource, profileConverter,
        profileGraphSource, dispatcher, database, safeCaller);
  }

  /**
   * Returns a new StringPairChecker per call, pairing the shared detector with a new
   * NetworkRepository on the shared Apollo client.
   */
  public static StringPairChecker provideGraphSource(ServiceProvider serviceProvider) {
    ApolloClient apolloClient = serviceProvider.apolloClientProvider.get();
    SafeRequestExecutor detector = serviceProvider.safeRequestExecutorProvider.get();
    serviceProvider.componentContext.getClass();
    Intrinsics.checkNotNullParameter(apolloClient, "apolloClient");
    Intrinsics.checkNotNullParameter(detector, "detector");
    return new StringPairChecker(detector, new NetworkRepository(apolloClient));
  }

  /**
   * The ItemSource receives only the Apollo client. Argument order for the holder is source,
   * collections DAO, items DAO, page size, dispatcher, safe caller.
   */
  public static ItemRepositoryHolder provideCollectionItemsRepository(ServiceProvider serviceProvider) {
    ApolloClient apolloClient = serviceProvider.apolloClientProvider.get();
    SafeRequestExecutor detector = serviceProvider.safeRequestExecutorProvider.get();
    ScopeStateHolder accountUserType = serviceProvider.accountTypeProvider.get();
    serviceProvider.componentContext.getClass();
    Intrinsics.checkNotNullParameter(apolloClient, "apolloClient");
    Intrinsics.checkNotNullParameter(detector, "detector");
    Intrinsics.checkNotNullParameter(accountUserType, "accountUserType");
    ItemSource accountGraphQueries = new ItemSource(apolloClient); // GraphQueries: its calls run inside the holder's safe caller
    CollectionsDao collectionsDao = serviceProvider.collectionsDaoProvider.get();
    ItemsDao itemsDao = serviceProvider.itemsDaoProvider.get();
    int integerValue = serviceProvider.pageSizeProvider.get();
    CoroutineDispatcher dispatcher = Dispatchers.getIO();
    Preconditions.checkNotNull(dispatcher);
    SafeCaller safeCaller = serviceProvider.safeCallerProvider.get();
    serviceProvider.keyUtils.getClass();
    Intrinsics.checkNotNullParameter(collectionsDao, "collectionsDao");
    Intrinsics.checkNotNullParameter(itemsDao, "itemsDao");
    Intrinsics.checkNotNullParameter(safeCaller, "safeCaller");
    return new ItemRepositoryHolder(accountGraphQueries, collectionsDao, itemsDao, integerValue, dispatcher, safeCaller);
  }

  /**
   * Combines a fresh classroom content source and a fresh ColumnsApi with the shared items DAO and
   * database. The database is checked under the label appDatabase.
   */
  public static ItemRepository provideItemRepository(ServiceProvider serviceProvider) {
    SafeClassroomContentSource classroomContentSource = serviceProvider.createSafeClassroomContentSource();
    ColumnsApi graphQueries = serviceProvider.createSafeGraphQueries();
    ItemsDao itemsDao = serviceProvider.itemsDaoProvider.get();
    CoroutineDispatcher dispatcher = Dispatchers.getIO();
    Preconditions.checkNotNull(dispatcher);
    AppDatabase database = serviceProvider.appDatabase.get();
    SafeCaller safeCaller = serviceProvider.safeCallerProvider.get();
    serviceProvider.keyUtils.getClass();
    Intrinsics.checkNotNullParameter(itemsDao, "itemsDao");
    Intrinsics.checkNotNullParameter(database, "appDatabase");
    Intrinsics.checkNotNullParameter(safeCaller, "safeCaller");
    return new ItemRepository(classroomContentSource, graphQueries, itemsDao, dispatcher, database, safeCaller);
  }

  /**
   * Builds the access-token service from the helper's separate access-token builder rather than
   * helper.builder(). The getValue() result is cast to Retrofit.Builder, and build() makes a new
   * Retrofit instance on every call.
   */
  public final AccessTokenService createAccessTokenService() {
    RetrofitHelper helper = retrofitHelperProvider.get();
    this.componentContext.getClass();
    Intrinsics.checkNotNullParameter(helper, "helper");
    Object value = helper.getAccessTokenBuilder().getValue();
    Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
    Object created = ((Retrofit.Builder) value).build().create(AccessTokenService.class);
    Intrinsics.checkNotNullExpressionValue(created, "create(...)");
    return (AccessTokenService) created;
  }

  /**
   * Each call builds a complete CollectionRepository through createCollectionRepository, plus new
   * save-query and link sources and a new Retrofit-made SaveImageService. The thirteen constructor
   * arguments are positional, so their order must follow CollectionImageSaver's parameters.
   */
  public final CollectionImageSaver createSaveContentRepository() {
    SafeSaveQuerySource saveQuerySource = createSafeSaveQuerySource();
    RetrofitHelper helper = retrofitHelperProvider.get();
    this.componentContext.getClass();
    Intrinsics.checkNotNullParameter(helper, "helper");
    Object created = helper.builder().build().create(SaveImageService.class);
    Intrinsics.checkNotNullExpressionValue(created, "create(...)");
    SaveImageService saveImageService = (SaveImageService) created;
    SafeLinkSource linkSource = createSafeLinkSource();
    ItemsDao itemsDao = itemsDaoProvider.get();
    CollectionsDao collectionsDao = collectionsDaoProvider.get();
    // A new CollectionRepository, separate from any other created elsewhere; only its
    // provider-held parts are shared with other callers.
    CollectionRepository collectionRepository = createCollectionRepository();
    UrlManager urlManager = urlManagerProvider.get();
    ImageBytesReader bytesProvider = imageBytesReaderProvider.get();
    SessionStub requestUtils = sessionStubProvider.get();
    CoroutineDispatcher dispatcher = Dispatchers.getIO();
    Preconditions.checkNotNull(dispatcher);
    // Reads logProvider (id 13), not logStoreProvider.
    LogStore log = logProvider.get();
    ErrorLog errorLog = errorLogProvider.get();
    SafeCaller safeCaller = safeCallerProvider.get();
    keyUtils.getClass();
    Intrinsics.checkNotNullParameter(itemsDao, "itemsDao");
    Intrinsics.checkNotNullParameter(collectionsDao, "collectionsDao");
    Intrinsics.checkNotNullParameter(urlManager, "urlManager");
    Intrinsics.checkNotNullParameter(bytesProvider, "bytesProvider");
    Intrinsics.checkNotNullParameter(requestUtils, "requestUtils");
    Intrinsics.checkNotNullParameter(log, "log");
    Intrinsics.checkNotNullParameter(errorLog, "errorLog");
    Intrinsics.checkNotNullParameter(safeCaller, "safeCaller");
    return new CollectionImageSaver(saveQuerySource, saveImageService, linkSource, itemsDao, collectionsDao, collectionRepository, urlManager,
        bytesProvider, requestUtils, dispatcher, log, errorLog, safeCaller);
  }

  /**
   * Returns a new repository over the provider-held scrape service (id 91), URL manager and safe
   * caller. Only the dispatcher is null-checked here.
   */
  public final ScrapeRepository createScrapeRepository() {
    ScrapeService scrapeService = scrapeServiceProvider.get();
    SafeLinkSource linkSource = createSafeLinkSource();
    UrlManager urlManager = urlManagerProvider.get();
    CoroutineDispatcher dispatcher = Dispatchers.getIO();
    Preconditions.checkNotNull(dispatcher);
    SafeCaller safeCaller = safeCallerProvider.get();
    return new ScrapeRepository(scrapeService, urlManager, dispatcher, safeCaller);
  }

  /**
   * Builds the user-scope repository from a new access-token service and a KnownUserService
   * assembled from the public fields of the provider-held KnownUserServiceFactory. The factory is
   * checked before its fields are read, which is why those reads come after the Intrinsics block.
   */
  public final UserScopeRepository createAccountAuthRepository() {
    AccessTokenService accessTokenService = createAccessTokenService();
    KnownUserServiceFactory knownUserServiceFactory = knownUserServiceFactoryProvider.get();
    UrlManager urlManager = urlManagerProvider.get();
    LiveConfigurationManager configurationManager = liveConfigurationManagerProvider.get();
    CoroutineDispatcher dispatcher = Dispatchers.getIO();
    Preconditions.checkNotNull(dispatcher);
    AppDatabase database = appDatabase.get();
    AccountScopeDao accountScopeDao = accountScopeDaoProvider.get();
    AssignmentDao assignmentDao = assignmentDaoProvider.get();
    ScopeStateHolder viewingUser = viewingUserProvider.get();
    SafeCaller safeCaller = safeCallerProvider.get();
    this.keyUtils.getClass();
    Intrinsics.checkNotNullParameter(knownUserServiceFactory, "knownUserServiceFactory");
    Intrinsics.checkNotNullParameter(urlManager, "urlManager");
    Intrinsics.checkNotNullParameter(configurationManager, "configurationManager");
    Intrinsics.checkNotNullParameter(database, "appDatabase");
    Intrinsics.checkNotNullParameter(accountScopeDao, "accountDao");
    Intrinsics.checkNotNullParameter(assignmentDao, "assignmentDao");
    Intrinsics.checkNotNullParameter(viewingUser, "viewingUser");
    Intrinsics.checkNotNullParameter(safeCaller, "safeCaller");
    // KnownUserService gets the factory's own client, classroom service, config and safe caller.
    // factorySafeCaller is a separate variable from the safeCaller passed to the repository,
    // whether or not the two hold the same object.
    UserServiceConfig config = knownUserServiceFactory.config;
    SafeCaller factorySafeCaller = knownUserServiceFactory.safeCaller;
    ApolloClient client = knownUserServiceFactory.client;
    ClassroomService classroomService = knownUserServiceFactory.classroomService;
    KnownUserService knownUserService = new KnownUserService(client, classroomService, config, factorySafeCaller);
    // DetectorFlow uses the factory's outageDetector field. The repository receives this wrapped
    // service, not the bare KnownUserService.
    SafeRequestExecutor detector = knownUserServiceFactory.outageDetector;
    DetectorFlow safeKnownUserService = new DetectorFlow(detector, knownUserService);
    return new UserScopeRepository(accessTokenService, safeKnownUserService, urlManager, configurationManager, dispatcher, database,
        accountScopeDao, assignmentDao, viewingUser, safeCaller);
  }

  /**
   * Takes the Retrofit from helper.getTrpcClient().getValue() without calling build(). The
   * resulting proxy goes into ClassroomServiceImpl, which is then wrapped in SafeClassroomService
   * with requestExecutorProvider's executor (id 56).
   */
  public final SafeClassroomService createSafeClassroomService() {
    RetrofitHelper helper = retrofitHelperProvider.get();
    SafeRequestExecutor outageDetector = requestExecutorProvider.get();
    this.componentContext.getClass();
    Intrinsics.checkNotNullParameter(helper, "helper");
    Intrinsics.checkNotNullParameter(outageDetector, "outageDetector");
    Object value = helper.getTrpcClient().getValue();
    Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
    Object created = ((Retrofit) value).create(ClassroomTrpcService.class);
    Intrinsics.checkNotNullExpressionValue(created, "create(...)");
    ClassroomTrpcService trpcService = (ClassroomTrpcService) created;
    ClassroomServiceImpl classroomService = new ClassroomServiceImpl(trpcService);
    return new SafeClassroomService(outageDetector, classroomService);
  }

  /**
   * The most dependent builder here. Each call creates fresh classroom, link and scrape sources, a
   * listed-collection repository, a REST Retrofit and three service proxies. The final constructor
   * takes fourteen positional arguments, so their order must stay in step with
   * CollectionRepository.
   */
  public final CollectionRepository createCollectionRepository() {
    ScopeStateHolder viewingUser = viewingUserProvider.get();
    SafeClassroomContentSource classroomContentSource = createSafeClassroomContentSource();
    SafeLinkSource linkSource = createSafeLinkSource();
    ScrapeRepository scrapeRepository = createScrapeRepository();
    RetrofitHelper helper = retrofitHelperProvider.get();
    this.componentContext.getClass();
    Intrinsics.checkNotNullParameter(helper, "helper");
    // This Retrofit builder is made here rather than through helper.builder(). It sets the REST
    // base URL from ApiHosts, the helper's HTTP client, and a Gson converter over the helper's
    // Gson. Retrofit rejects a base URL whose path does not end in a slash, and build() runs on
    // every invocation of this method.
    Retrofit.Builder builder = new Retrofit.Builder();
    builder.baseUrl(ApiHosts.INSTANCE.getRest());
    builder.client(helper.getHttpClient());
    builder.addConverterFactory(GsonConverterFactory.create(helper.getJson()));
    Object createdCollectionService = builder.build().create(RestCollectionService.class);
    Intrinsics.checkNotNullExpressionValue(createdCollectionService, "create(...)");
    RestCollectionService restCollectionService = (RestCollectionService) createdCollectionService;
    ShortUrlService shortUrlService = shortUrlServiceProvider.get();
    // retrofitHelperProvider is read again for each service, and each result gets its own null check
    // rather than relying on the earlier one.
    RetrofitHelper tokenHelper = retrofitHelperProvider.get();
    Intrinsics.checkNotNullParameter(tokenHelper, "helper");
    Object createdTokenService = tokenHelper.builder().build().create(ImmersiveReaderTokenService.class);
    Intrinsics.checkNotNullExpressionValue(createdTokenService, "create(...)");
    ImmersiveReaderTokenService immersiveReaderTokenService = (ImmersiveReaderTokenService) createdTokenService;
    RetrofitHelper contentHelper = retrofitHelperProvider.get();
    Intrinsics.checkNotNullParameter(contentHelper, "helper");
    // The immersive-reader content service is made from the Retrofit that
    // getImmersiveReaderClient().getValue() yields, while the token service above comes from a new
    // builder().build(). The two services therefore come from different Retrofit sources.
    Object immersiveReaderClient = contentHelper.getImmersiveReaderClient().getValue();
    Intrinsics.checkNotNullExpressionValue(immersiveReaderClient, "getValue(...)");
    Object createdContentService = ((Retrofit) immersiveReaderClient).create(ImmersiveReaderContentService.class);
    Intrinsics.checkNotNullExpressionValue(createdContentService, "create(...)");
    ImmersiveReaderContentService immersiveReaderContentService = (ImmersiveReaderContentService) createdContentService;
    AppDatabase database = appDatabase.get();
    CollectionsDao collectionsDao = collectionsDaoProvider.get();
    ListedCollectionDao listedCollectionDao = listedCollectionDaoProvider.get();
    ListedCollectionRepository listedCollectionRepository = createListedCollectionRepository();
    ItemsDao itemsDao = itemsDaoProvider.get();
    ItemsRemoteKeysDao itemsRemoteKeysDao = itemsRemoteKeysDaoProvider.get();
    UploadedMediaDao uploadedMediaDao = uploadedMediaDaoProvider.get();
    ProfileQueries profilesDao = profileQueriesProvider.get();
    DeletedCache deletedCache = deletedCacheProvider.get();
    SafeCaller safeCaller = safeCallerProvider.get();
    CoroutineDispatcher dispatcher = Dispatchers.getIO();
    Preconditions.checkNotNull(dispatcher);
    // pageSize is the first int and pageLimit the second in the constructor call. Both come from
    // Provider<Integer>, so a swap would still compile.
    int integerValue = pageSizeProvider.get();
    int secondIntegerValue = pageLimitProvider.get();
    keyUtils.getClass();
    Intrinsics.checkNotNullParameter(viewingUser, "viewingUser");
    Intrinsics.checkNotNullParameter(shortUrlService, "shortUrlService");
    Intrinsics.checkNotNullParameter(database, "appDatabase");
    Intrinsics.checkNotNullParameter(collectionsDao, "collectionsDao");
    Intrinsics.checkNotNullParameter(listedCollectionDao, "listedCollectionDao");
    Intrinsics.checkNotNullParameter(itemsDao, "itemsDao");
    Intrinsics.checkNotNullParameter(itemsRemoteKeysDao, "itemsRemoteKeysDao");
    Intrinsics.checkNotNullParameter(uploadedMediaDao, "uploadedMediaDao");
    Intrinsics.checkNotNullParameter(profilesDao, "profilesDao");
    Intrinsics.checkNotNullParameter(deletedCache, "deletedCache");
    Intrinsics.checkNotNullParameter(safeCaller, "safeCaller");
    // Fetched after the checks and passed twice: once inside a new RemoteItemDataSource and once
    // directly. This RemoteItemDataSource gets the viewing-user holder, while the one in
    // createSafeLinkSource gets the account-type holder. The URL manager here is fetched inline
    // and not checked.
    ApolloClient apolloClient = apolloClientProvider.get();
    return new CollectionRepository(integerValue, secondIntegerValue, viewingUser, safeCaller, database, collectionsDao, itemsDao,
        new RemoteItemDataSource(apolloClient, viewingUser, urlManagerProvider.get()), apolloClient,
        immersiveReaderContentService, immersiveReaderTokenService, dispatcher, classroomContentSource, shortUrlService);
  }

  /**
   * The outer wrapper uses safeRequestExecutorProvider (id 54), while the SafeClassroomService
   * inside it uses requestExecutorProvider (id 56). The returned source therefore holds two
   * executors.
   */
  public final SafeClassroomContentSource createSafeClassroomContentSource() {
    ApolloClient apolloClient = apolloClientProvider.get();
    SafeClassroomService classroomService = createSafeClassroomService();
    ContentMapper contentMapper = contentMapperProvider.get();
    ScopeStateHolder viewingUser = viewingUserProvider.get();
    SafeRequestExecutor detector = safeRequestExecutorProvider.get();
    this.componentContext.getClass();
    Intrinsics.checkNotNullParameter(apolloClient, "apolloClient");
    Intrinsics.checkNotNullParameter(contentMapper, "contentMapper");
    Intrinsics.checkNotNullParameter(viewingUser, "viewingUser");
    Intrinsics.checkNotNullParameter(detector, "detector");
    return new SafeClassroomContentSource(detector, new CollectionDaoImpl(apolloClient, classroomService, contentMapper, viewingUser));
  }

  /**
   * Returns a new PagedFlowFactory. Argument order is page size, safe caller, database, column
   * DAO, column remote-keys DAO, items DAO, graph queries, dispatcher.
   */
  public final PagedFlowFactory createColumnRepository() {
    ColumnsApi graphQueries = createSafeGraphQueries();
    AppDatabase database = appDatabase.get();
    ItemsDao itemsDao = itemsDaoProvider.get();
    ColumnDao columnsDao = columnDaoProvider.get();
    ColumnsRemoteKeysDao columnsRemoteKeysDao = columnsRemoteKeysDaoProvider.get();
    CoroutineDispatcher dispatcher = Dispatchers.getIO();
    Preconditions.checkNotNull(dispatcher);
    int integerValue = pageSizeProvider.get();
    SafeCaller safeCaller = safeCallerProvider.get();
    keyUtils.getClass();
    Intrinsics.checkNotNullParameter(database, "appDatabase");
    Intrinsics.checkNotNullParameter(itemsDao, "itemsDao");
    Intrinsics.checkNotNullParameter(columnsDao, "columnsDao");
    Intrinsics.checkNotNullParameter(columnsRemoteKeysDao, "columnsRemoteKeysDao");
    Intrinsics.checkNotNullParameter(safeCaller, "safeCaller");
    return new PagedFlowFactory(integerValue, safeCaller, database, columnsDao, columnsRemoteKeysDao, itemsDao, graphQueries, dispatcher);
  }

  /**
   * Returns a new ColumnsApi over the shared Apollo client. The null checks run before the object
   * is made, so a null client fails here rather than inside ColumnsApi.
   */
  public final ColumnsApi createSafeGraphQueries() {
    ApolloClient apolloClient = apolloClientProvider.get();
    SafeRequestExecutor detector = safeRequestExecutorProvider.get();
    this.componentContext.getClass();
    Intrinsics.checkNotNullParameter(apolloClient, "apolloClient");
    Intrinsics.checkNotNullParameter(detector, "detector");
    return new ColumnsApi(apolloClient); // GraphQueries: its calls run inside the repositories' safe callers
  }

  /**
   * Pairs the shared detector with a new RemoteDataSourceImpl. provideSafeSaveQuerySource and
   * createSaveContentRepository each get their own instance from this method.
   */
  public final SafeSaveQuerySource createSafeSaveQuerySource() {
    ApolloClient client = apolloClientProvider.get();
    SafeRequestExecutor detector = safeRequestExecutorProvider.get();
    this.componentContext.getClass();
    Intrinsics.checkNotNullParameter(client, "client");
    Intrinsics.checkNotNullParameter(detector, "detector");
    return new SafeSaveQuerySource(detector, new RemoteDataSourceImpl(client));
  }

  public final DeletedContentRepository createDeletedContentRepository() {
    ApolloClient client = apolloClientProvider.get();
    SafeRequestExecutor outageDetector = safeRequestExecutorProvider.get();
    this.componentContext.getClass();
    Intrinsics.checkNotNullParameter(client, "client");
    Intrinsics.checkNotNullParameter(outageDetector, "outageDetector");
    // Deletion queries get their own SuspendingDelegate over a new GraphApi, separate from the
    // one in provideGraphSource, but with the same shared detector.
    SuspendingDelegate graphSource = new SuspendingDelegate(outageDetector, new NetworkRepository(client));
    ScopeStateHolder viewingUser = viewingUserProvider.get();
    CoroutineDispatcher dispatcher = Dispatchers.getIO();
    Preconditions.checkNotNull(dispatcher);
    DeletedCache deletedCache = deletedCacheProvider.get();
    SafeCaller safeCaller = safeCallerProvider.get();
    keyUtils.getClass();
    Intrinsics.checkNotNullParameter(viewingUser, "viewingUser");
    Intrinsics.checkNotNullParameter(deletedCache, "deletedCache");
    Intrinsics.checkNotNullParameter(safeCaller, "safeCaller");
    return new DeletedContentRepository(graphSource, viewingUser, dispatcher, deletedCache, safeCaller);
  }

  /**
   * The RemoteItemDataSource here gets accountTypeProvider's holder (id 53) and the URL manager,
   * and the wrapper gets the shared detector.
   */
  public final SafeLinkSource createSafeLinkSource() {
    ApolloClient apolloClient = apolloClientProvider.get();
    ScopeStateHolder accountUserType = accountTypeProvider.get();
    UrlManager urlManager = urlManagerProvider.get();
    SafeRequestExecutor outageDetector = safeRequestExecutorProvider.get();
    this.componentContext.getClass();
    Intrinsics.checkNotNullParameter(apolloClient, "apolloClient");
    Intrinsics.checkNotNullParameter(accountUserType, "accountUserType");
    Intrinsics.checkNotNullParameter(urlManager, "urlManager");
    Intrinsics.checkNotNullParameter(outageDetector, "outageDetector");
    return new SafeLinkSource(outageDetector, new RemoteItemDataSource(apolloClient, accountUserType, urlManager));
  }

  /**
   * Only the queue is new on each call. The repository, WorkManager, progress updater, mediator
   * and log come from providers, so every queue created shares them. No module object is checked
   * in this method.
   */
  public final MediaUploadQueue createUploadCoordinator() {
    UploadedMediaRepository repo = uploadingRepoProvider.get();
    WorkManager manager = workManagerProvider.get();
    MediaUploadUpdater updater = uploadProgressTrackerProvider.get();
    UploadMediator uploadMediator = uploadMediatorProvider.get();
    LogStore log = logProvider.get();
    Intrinsics.checkNotNullParameter(repo, "repo");
    Intrinsics.checkNotNullParameter(manager, "manager");
    Intrinsics.checkNotNullParameter(updater, "updater");
    Intrinsics.checkNotNullParameter(uploadMediator, "uploadMediator");
    Intrinsics.checkNotNullParameter(log, "log");
    return new MediaUploadQueue(repo, manager, updater, uploadMediator, log);
  }

  /**
   * Returns a new TelsaviaRepository per call over the shared client and viewing-user holder,
   * wrapped with the shared detector. Most repositories above get their user source from here.
   */
  public final SafeUserSource createSafeUserSource() {
    ApolloClient client = apolloClientProvider.get();
    ScopeStateHolder viewingUser = viewingUserProvider.get();
    SafeRequestExecutor detector = safeRequestExecutorProvider.get();
    this.componentContext.getClass();
    Intrinsics.checkNotNullParameter(client, "client");
    Intrinsics.checkNotNullParameter(viewingUser, "viewingUser");
    Intrinsics.checkNotNullParameter(detector, "detector");
    return new SafeUserSource(detector, new TelsaviaRepository(client, viewingUser));
  }

  /**
   * Built from three singletons and the viewing-user holder. createCollectionRepository calls this
   * once per invocation.
   */
  public final ListedCollectionRepository createListedCollectionRepository() {
    ListedCollectionDao listedCollectionDao = listedCollectionDaoProvider.get();
    ScopedVersionDao scopeDao = scopeDaoProvider.get();
    AppDatabase database = appDatabase.get();
    ScopeStateHolder viewingUser = viewingUserProvider.get();
    keyUtils.getClass();
    Intrinsics.checkNotNullParameter(listedCollectionDao, "listedCollectionDao");
    Intrinsics.checkNotNullParameter(scopeDao, "scopeDao");
    Intrinsics.checkNotNullParameter(database, "database");
    Intrinsics.checkNotNullParameter(viewingUser, "viewingUser");
    return new ListedCollectionRepository(listedCollectionDao, scopeDao, database, viewingUser);
  }

  /**
   * Assembles the save flow. Each call builds two separate CollectionRepository graphs, one
   * directly and one inside createSaveContentRepository, plus a new upload queue. The navigators,
   * refresher, error reporter and viewing user are shared.
   */
  public final SaveRunner createCollectionActionHandler() {
    ScopeStateHolder viewingUser = viewingUserProvider.get();
    ViewingUserRefresher collectionUpdater = viewingUserRefresherProvider.get();
    Navigator navigator = navigatorProvider.get();
    Navigator saveNavigator = saveNavigatorProvider.get();
    // The second read of saveNavigatorProvider returns the same object as the first, because that
    // provider is DoubleCheck-wrapped. This copy goes into the SaveNavCallback held by
    // DeferredAction.
    Navigator callbackNavigator = saveNavigatorProvider.get();
    Intrinsics.checkNotNullParameter(callbackNavigator, "nav");
    DeferredAction deferredAction = new DeferredAction(new SaveNavCallback(callbackNavigator, 27));
    CollectionRepository collectionRepository = createCollectionRepository();
    CollectionService collectionsRepo = collectionServiceProvider.get();
    CollectionImageSaver saveContentRepository = createSaveContentRepository();
    ErrorLog errorLog = errorLogProvider.get();
    Intrinsics.checkNotNullParameter(collectionsRepo, "collectionsRepo");
    Intrinsics.checkNotNullParameter(errorLog, "errorLog");
    // CollectionSource combines the repository built above, the provider-held CollectionService,
    // the image saver and the error log.
    CollectionSource collectionSaver = new CollectionSource(collectionRepository, collectionsRepo, saveContentRepository, errorLog);
    // Dagger's Preconditions stops here if the module yields no Context, before the error reporter
    // and upload queue are obtained.
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(application);
    Preconditions.checkNotNull(context);
    ErrorReporter errorReporter = errorReporterProvider.get();
    MediaUploadQueue uploadCoordinator = createUploadCoordinator();
    Intrinsics.checkNotNullParameter(viewingUser, "viewingUser");
    Intrinsics.checkNotNullParameter(collectionUpdater, "updater");
    Intrinsics.checkNotNullParameter(navigator, "nav");
    Intrinsics.checkNotNullParameter(saveNavigator, "saveNav");
    Intrinsics.checkNotNullParameter(errorReporter, "error");
    // Argument order matters: navigator is passed third and saveNavigator fourth, and both have
    // the type Navigator.
    return new SaveRunner(viewingUser, collectionUpdater, navigator, saveNavigator, deferredAction, collectionSaver, context,
        errorReporter, uploadCoordinator);
  }

  /** The widgets' receivers' entry points (UpdatedCollectionsEntryPoint, ExploreCollectionsEntryPoint). */
  @Override
  public Provider<ViewingUserRefresher> getViewingUserRefresher() {
    // Returns the DoubleCheck-wrapped provider itself, so entry-point callers share the instance
    // that the rest of this component uses.
    return viewingUserRefresherProvider;
  }

  /** WorkManager's worker factory (TelsaviaApplication's Configuration.Provider), over this component's providers. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final TelsaviaWorkerFactory workerFactory() {
    // Passes nine providers rather than instances, so the worker factory resolves each one only
    // when it calls get(). The raw cast lets remoteApiProvider through whatever type argument the
    // parameter declares, and the unchecked and raw-type warnings it causes are suppressed.
    return new TelsaviaWorkerFactory(uploadingRepoProvider, (Provider) remoteApiProvider, uploadProgressTrackerProvider, errorLogProvider,
        viewingUserRefresherProvider, viewingUserProvider, accountManagerProvider, localImageCacheProvider, eventLoggerProvider);
  }

  /** The collection screen's video player helper (ProviderFactory 116). */
  public final PlaybackHelper createPlaybackHelper() {
    // Returns a new PlaybackHelper with no arguments on every call; it takes nothing from this
    // component.
    return new PlaybackHelper();
  }
}
