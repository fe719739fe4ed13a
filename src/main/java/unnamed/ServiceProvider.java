package unnamed;

import android.content.Context;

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
import com.telsavia.network.rest.api.RestCollectionService;
import com.telsavia.network.rest.api.SafeClassroomService;
import com.telsavia.network.rest.api.SaveImageService;
import com.telsavia.network.rest.api.ScrapeService;
import com.telsavia.network.rest.api.ShortUrlService;
import com.telsavia.network.rest.api.UnsplashService;

/**
 * Root of the object graph. Each binding is reached through a provider field keyed by an integer
 * id. The provide and create methods assemble composite objects inline from those providers, and
 * they build a new object on every call.
 */
public final class ServiceProvider implements ServiceComponent, ModuleAware, LifecycleAware, DependencyHolder, ComponentContextProvider, SubscriptionAware {

  public final ServiceProvider self = this;

  /**
   * Besides its own role, this is the source of the context read in createCollectionActionHandler.
   */
  public final FlagOverridesService application;
  public final KeyUtils keyUtils;
  public final ComponentContext componentContext;
  public final AccountScopeTypes accountScopeTypes;
  public ValueProvider2 appDatabaseProvider;
  public ValueProvider2 provider4;
  public ValueProvider2 provider6;
  public ValueProvider2 provider7;
  public ValueProvider2 provider3;
  public ValueProvider2 provider2;
  public ValueProvider2 viewingUserProvider;
  public ValueProvider2 provider9;
  public ValueProvider2 provider8;
  public ValueProvider2 provider0;
  public ValueProvider2 provider14;
  public ValueProvider2 logProvider;
  public ValueProvider2 provider16;
  public ValueProvider2 provider17;
  public ValueProvider2 provider15;
  public ValueProvider2 errorReporterProvider;
  public ValueProvider2 errorLogProvider;
  public ValueProvider2 provider10;
  public ValueProvider2 provider18;
  public ValueProvider2 mediaManagerProvider;
  public ValueProvider2 provider23;
  public ValueProvider2 configurationManagerProvider;
  public ValueProvider2 urlManagerProvider;
  public ValueProvider2 provider26;
  public ValueProvider2 provider25;
  public ValueProvider2 navigatorProvider;
  public ValueProvider2 saveNavigatorProvider;
  public ValueProvider2 provider20;
  public ValueProvider2 integerProvider;
  public ValueProvider2 listedCollectionDaoProvider;
  public ValueProvider2 scopeDaoProvider;
  public ValueProvider2 deletedCacheProvider;
  public ValueProvider2 provider40;
  public ValueProvider2 provider39;
  public ValueProvider2 provider41;
  public ValueProvider2 provider42;
  public ValueProvider2 provider38;
  public ValueProvider2 provider44;
  public ValueProvider2 provider43;
  public ValueProvider2 provider45;
  public ValueProvider2 provider47;
  public ValueProvider2 provider46;
  public ValueProvider2 provider48;
  public ValueProvider2 provider49;
  public ValueProvider2 restHelperProvider;
  public ValueProvider2 provider36;
  public ValueProvider2 safeCallerProvider;
  public ValueProvider2 provider33;
  public ValueProvider2 provider29;
  public ValueProvider2 graphClientProvider;
  public ValueProvider2 accountUserTypeProvider;
  public ValueProvider2 outageDetectorProvider;
  public ValueProvider2 provider51;
  public ValueProvider2 provider50;
  public ValueProvider2 classroomOutageDetectorProvider;
  public ValueProvider2 contentMapperProvider;
  public ValueProvider2 provider55;
  public ValueProvider2 provider59;
  public ValueProvider2 provider60;
  public ValueProvider2 provider58;
  public ValueProvider2 collectionUpdaterProvider;
  public ValueProvider2 provider61;
  public ValueProvider2 knownUserServiceFactoryProvider;
  public ValueProvider2 accountScopeDaoProvider;
  public ValueProvider2 assignmentDaoProvider;
  public ValueProvider2 provider68;
  public ValueProvider2 profilesDaoProvider;
  public ValueProvider2 sectionsDaoProvider;
  public ValueProvider2 provider73;
  public ValueProvider2 collectionsDaoProvider;
  public ValueProvider2 provider75;
  public ValueProvider2 columnsDaoProvider;
  public ValueProvider2 columnsRemoteKeysDaoProvider;
  public ValueProvider2 itemsDaoProvider;
  public ValueProvider2 deleteSpaceDaoProvider;
  public ValueProvider2 profileLocalDataSourceProvider;
  public ValueProvider2 provider80;
  public ValueProvider2 provider81;
  public ValueProvider2 provider82;
  public ValueProvider2 provider69;
  public ValueProvider2 provider83;
  public ValueProvider2 provider67;
  public ValueProvider2 provider66;
  public ValueProvider2 provider62;
  public ValueProvider2 provider84;
  public ValueProvider2 collectionsRepoProvider;
  public ValueProvider2 bytesProviderProvider;
  public ValueProvider2 provider86;
  public ValueProvider2 scrapeServiceProvider;
  public ValueProvider2 shortUrlServiceProvider;
  public ValueProvider2 itemsRemoteKeysDaoProvider;
  public ValueProvider2 uploadedMediaDaoProvider;
  public ValueProvider2 secondIntegerProvider;
  public ValueProvider2 provider90;
  public ValueProvider2 provider89;
  public ValueProvider2 provider88;
  public ValueProvider2 provider96;
  public ValueProvider2 provider97;
  public ValueProvider2 provider99;
  public ValueProvider2 provider98;
  public ValueProvider2 requestUtilsProvider;
  public ValueProvider2 provider100;
  public ValueProvider2 provider103;
  public ValueProvider2 provider104;
  public ValueProvider2 provider102;
  public ValueProvider2 provider106;
  public ValueProvider2 provider105;
  public ValueProvider2 provider108;
  public ValueProvider2 provider107;
  public ValueProvider2 provider109;
  public ValueProvider2 provider111;
  public ValueProvider2 provider112;
  public ValueProvider2 provider110;
  public ValueProvider2 provider113;
  public ValueProvider2 provider115;
  public ValueProvider2 provider114;
  public ValueProvider2 provider117;
  public ValueProvider2 provider118;
  public ValueProvider2 provider119;
  public ValueProvider2 mediaUploadRepositoryProvider;
  public ValueProvider2 uploadMediatorProvider;
  public ValueProvider2 mediaUpdaterProvider;
  public ValueProvider2 provider123;
  public ValueProvider2 provider124;
  public ProviderFactory provider116;
  public ValueProvider2 provider125;
  public ValueProvider2 provider126;
  public ValueProvider2 provider127;
  public ValueProvider2 provider128;
  public ValueProvider2 provider129;
  public ValueProvider2 provider130;
  public ValueProvider2 provider132;
  public ValueProvider2 provider131;
  public ValueProvider2 provider133;
  public ValueProvider2 provider134;
  public ValueProvider2 provider135;
  public ValueProvider2 provider137;
  public ValueProvider2 provider136;
  public ValueProvider2 searchHistoryDaoProvider;
  public ValueProvider2 userSearchHistoryDaoProvider;
  public ValueProvider2 provider140;
  public ValueProvider2 provider141;
  public ValueProvider2 provider142;

  public ServiceProvider(FlagOverridesService flagOverridesService, AccountScopeTypes accountScopeTypes, ComponentContext componentContext, KeyUtils keyUtils) {
    this.application = flagOverridesService;
    this.keyUtils = keyUtils;
    this.componentContext = componentContext;
    this.accountScopeTypes = accountScopeTypes;
    // Each provider is bound to the id its factory switches on.
    this.appDatabaseProvider = ComposeGroupHelper.provider(this, 5);
    this.provider4 = ComposeGroupHelper.provider(this, 4);
    this.provider6 = ComposeGroupHelper.provider(this, 6);
    this.provider7 = ComposeGroupHelper.provider(this, 7);
    this.provider3 = ComposeGroupHelper.provider(this, 3);
    this.provider2 = ComposeGroupHelper.provider(this, 2);
    // Named fields do not carry their id in the name: viewingUserProvider is 1,
    // appDatabaseProvider is 5, graphClientProvider is 52. Only the providerN fields match their
    // number.
    this.viewingUserProvider = ComposeGroupHelper.provider(this, 1);
    this.provider9 = ComposeGroupHelper.provider(this, 9);
    this.provider8 = ComposeGroupHelper.provider(this, 8);
    this.provider0 = ComposeGroupHelper.provider(this, 0);
    this.provider14 = ComposeGroupHelper.provider(this, 14);
    this.logProvider = ComposeGroupHelper.provider(this, 13);
    this.provider16 = ComposeGroupHelper.provider(this, 16);
    this.provider17 = ComposeGroupHelper.provider(this, 17);
    this.provider15 = ComposeGroupHelper.provider(this, 15);
    this.errorReporterProvider = ComposeGroupHelper.provider(this, 12);
    this.errorLogProvider = ComposeGroupHelper.provider(this, 11);
    this.provider10 = ComposeGroupHelper.provider(this, 10);
    this.provider18 = ComposeGroupHelper.provider(this, 18);
    this.mediaManagerProvider = ComposeGroupHelper.provider(this, 19);
    this.provider23 = ComposeGroupHelper.provider(this, 23);
    this.configurationManagerProvider = ComposeGroupHelper.provider(this, 24);
    this.urlManagerProvider = ComposeGroupHelper.provider(this, 22);
    this.provider26 = ComposeGroupHelper.provider(this, 26);
    this.provider25 = ComposeGroupHelper.provider(this, 25);
    this.navigatorProvider = ComposeGroupHelper.provider(this, 21);
    this.saveNavigatorProvider = ComposeGroupHelper.provider(this, 27);
    this.provider20 = ComposeGroupHelper.provider(this, 20);
    this.integerProvider = ComposeGroupHelper.provider(this, 30);
    this.listedCollectionDaoProvider = ComposeGroupHelper.provider(this, 31);
    this.scopeDaoProvider = ComposeGroupHelper.provider(this, 32);
    this.deletedCacheProvider = ComposeGroupHelper.provider(this, 34);
    this.provider40 = ComposeGroupHelper.provider(this, 40);
    this.provider39 = ComposeGroupHelper.provider(this, 39);
    this.provider41 = ComposeGroupHelper.provider(this, 41);
    this.provider42 = ComposeGroupHelper.provider(this, 42);
    this.provider38 = ComposeGroupHelper.provider(this, 38);
    this.provider44 = ComposeGroupHelper.provider(this, 44);
    this.provider43 = ComposeGroupHelper.provider(this, 43);
    this.provider45 = ComposeGroupHelper.provider(this, 45);
    this.provider47 = ComposeGroupHelper.provider(this, 47);
    this.provider46 = ComposeGroupHelper.provider(this, 46);
    this.provider48 = ComposeGroupHelper.provider(this, 48);
    this.provider49 = ComposeGroupHelper.provider(this, 49);
    this.restHelperProvider = ComposeGroupHelper.provider(this, 37);
    this.provider36 = ComposeGroupHelper.provider(this, 36);
    this.safeCallerProvider = ComposeGroupHelper.provider(this, 35);
    this.provider33 = ComposeGroupHelper.provider(this, 33);
    this.provider29 = ComposeGroupHelper.provider(this, 29);
    this.graphClientProvider = ComposeGroupHelper.provider(this, 52);
    this.accountUserTypeProvider = ComposeGroupHelper.provider(this, 53);
    this.outageDetectorProvider = ComposeGroupHelper.provider(this, 54);
    this.provider51 = ComposeGroupHelper.provider(this, 51);
    this.provider50 = ComposeGroupHelper.provider(this, 50);
    this.classroomOutageDetectorProvider = ComposeGroupHelper.provider(this, 56);
    this.contentMapperProvider = ComposeGroupHelper.provider(this, 57);
    this.provider55 = ComposeGroupHelper.provider(this, 55);
    this.provider59 = ComposeGroupHelper.provider(this, 59);
    this.provider60 = ComposeGroupHelper.provider(this, 60);
    this.provider58 = ComposeGroupHelper.provider(this, 58);
    this.collectionUpdaterProvider = ComposeGroupHelper.provider(this, 28);
    this.provider61 = ComposeGroupHelper.provider(this, 61);
    this.knownUserServiceFactoryProvider = ComposeGroupHelper.provider(this, 63);
    this.accountScopeDaoProvider = ComposeGroupHelper.provider(this, 64);
    this.assignmentDaoProvider = ComposeGroupHelper.provider(this, 65);
    this.provider68 = ComposeGroupHelper.provider(this, 68);
    this.profilesDaoProvider = ComposeGroupHelper.provider(this, 70);
    this.sectionsDaoProvider = ComposeGroupHelper.provider(this, 71);
    this.provider73 = ComposeGroupHelper.provider(this, 73);
    this.collectionsDaoProvider = ComposeGroupHelper.provider(this, 74);
    this.provider75 = ComposeGroupHelper.provider(this, 75);
    this.columnsDaoProvider = ComposeGroupHelper.provider(this, 76);
    this.columnsRemoteKeysDaoProvider = ComposeGroupHelper.provider(this, 77);
    this.itemsDaoProvider = ComposeGroupHelper.provider(this, 78);
    this.deleteSpaceDaoProvider = ComposeGroupHelper.provider(this, 72);
    this.profileLocalDataSourceProvider = ComposeGroupHelper.provider(this, 79);
    this.provider80 = ComposeGroupHelper.provider(this, 80);
    this.provider81 = ComposeGroupHelper.provider(this, 81);
    this.provider82 = ComposeGroupHelper.provider(this, 82);
    this.provider69 = ComposeGroupHelper.provider(this, 69);
    this.provider83 = ComposeGroupHelper.provider(this, 83);
    this.provider67 = ComposeGroupHelper.provider(this, 67);
    this.provider66 = ComposeGroupHelper.provider(this, 66);
    this.provider62 = ComposeGroupHelper.provider(this, 62);
    this.provider84 = ComposeGroupHelper.provider(this, 84);
    this.collectionsRepoProvider = ComposeGroupHelper.provider(this, 85);
    this.bytesProviderProvider = ComposeGroupHelper.provider(this, 87);
    this.provider86 = ComposeGroupHelper.provider(this, 86);
    this.scrapeServiceProvider = ComposeGroupHelper.provider(this, 91);
    this.shortUrlServiceProvider = ComposeGroupHelper.provider(this, 92);
    this.itemsRemoteKeysDaoProvider = ComposeGroupHelper.provider(this, 93);
    this.uploadedMediaDaoProvider = ComposeGroupHelper.provider(this, 94);
    this.secondIntegerProvider = ComposeGroupHelper.provider(this, 95);
    this.provider90 = ComposeGroupHelper.provider(this, 90);
    this.provider89 = ComposeGroupHelper.provider(this, 89);
    this.provider88 = ComposeGroupHelper.provider(this, 88);
    this.provider96 = ComposeGroupHelper.provider(this, 96);
    this.provider97 = ComposeGroupHelper.provider(this, 97);
    this.provider99 = ComposeGroupHelper.provider(this, 99);
    this.provider98 = ComposeGroupHelper.provider(this, 98);
    this.requestUtilsProvider = ComposeGroupHelper.provider(this, 101);
    this.provider100 = ComposeGroupHelper.provider(this, 100);
    this.provider103 = ComposeGroupHelper.provider(this, 103);
    this.provider104 = ComposeGroupHelper.provider(this, 104);
    this.provider102 = ComposeGroupHelper.provider(this, 102);
    this.provider106 = ComposeGroupHelper.provider(this, 106);
    this.provider105 = ComposeGroupHelper.provider(this, 105);
    this.provider108 = ComposeGroupHelper.provider(this, 108);
    this.provider107 = ComposeGroupHelper.provider(this, 107);
    this.provider109 = ComposeGroupHelper.provider(this, 109);
    this.provider111 = ComposeGroupHelper.provider(this, 111);
    this.provider112 = ComposeGroupHelper.provider(this, 112);
    this.provider110 = ComposeGroupHelper.provider(this, 110);
    this.provider113 = ComposeGroupHelper.provider(this, 113);
    this.provider115 = ComposeGroupHelper.provider(this, 115);
    this.provider114 = ComposeGroupHelper.provider(this, 114);
    this.provider117 = ComposeGroupHelper.provider(this, 117);
    this.provider118 = ComposeGroupHelper.provider(this, 118);
    this.provider119 = ComposeGroupHelper.provider(this, 119);
    this.mediaUploadRepositoryProvider = ComposeGroupHelper.provider(this, 120);
    this.uploadMediatorProvider = ComposeGroupHelper.provider(this, 122);
    this.mediaUpdaterProvider = ComposeGroupHelper.provider(this, 121);
    this.provider123 = ComposeGroupHelper.provider(this, 123);
    this.provider124 = ComposeGroupHelper.provider(this, 124);
    // Id 116 is the only binding held as a bare ProviderFactory rather than going through
    // ComposeGroupHelper.provider. That is why provider116 has a different declared type from
    // every other provider field.
    this.provider116 = new ProviderFactory(this, 116);
    this.provider125 = ComposeGroupHelper.provider(this, 125);
    this.provider126 = ComposeGroupHelper.provider(this, 126);
    this.provider127 = ComposeGroupHelper.provider(this, 127);
    this.provider128 = ComposeGroupHelper.provider(this, 128);
    this.provider129 = ComposeGroupHelper.provider(this, 129);
    this.provider130 = ComposeGroupHelper.provider(this, 130);
    this.provider132 = ComposeGroupHelper.provider(this, 132);
    this.provider131 = ComposeGroupHelper.provider(this, 131);
    this.provider133 = ComposeGroupHelper.provider(this, 133);
    this.provider134 = ComposeGroupHelper.provider(this, 134);
    this.provider135 = ComposeGroupHelper.provider(this, 135);
    this.provider137 = ComposeGroupHelper.provider(this, 137);
    this.provider136 = ComposeGroupHelper.provider(this, 136);
    this.searchHistoryDaoProvider = ComposeGroupHelper.provider(this, 138);
    this.userSearchHistoryDaoProvider = ComposeGroupHelper.provider(this, 139);
    this.provider140 = ComposeGroupHelper.provider(this, 140);
    this.provider141 = ComposeGroupHelper.provider(this, 141);
    this.provider142 = ComposeGroupHelper.provider(this, 142);
  }

  /**
   * keyUtils is only null-checked here. The repository receives just the two search history DAOs.
   */
  public static SearchHistoryRepository provideSearchHistoryRepository(ServiceProvider serviceProvider) {
    SearchHistoryDao searchHistoryDao = (SearchHistoryDao) serviceProvider.searchHistoryDaoProvider.get();
    UserSearchHistoryDao userSearchHistoryDao = (UserSearchHistoryDao) serviceProvider.userSearchHistoryDaoProvider.get();
    KeyUtils keyUtils = serviceProvider.keyUtils;
    // getClass() is called only for its null check: it throws NullPointerException if keyUtils is
    // null, and the returned class is discarded. The same pattern on keyUtils and componentContext
    // recurs throughout this class.
    keyUtils.getClass();
    Preconditions.checkNotNullParameter("searchHistoryDao", searchHistoryDao);
    Preconditions.checkNotNullParameter("userSearchHistoryDao", userSearchHistoryDao);
    return new SearchHistoryRepository(searchHistoryDao, userSearchHistoryDao);
  }

  /**
   * The classroom and user sources are built fresh for this repository, while the graph client,
   * detector and configuration come from shared bindings.
   */
  public static ConfiguredContentRepository provideConfiguredContentRepository(ServiceProvider serviceProvider) {
    GraphClient apolloClient = (GraphClient) serviceProvider.graphClientProvider.get();
    OutageDetector detector = (OutageDetector) serviceProvider.outageDetectorProvider.get();
    serviceProvider.componentContext.getClass();
    Preconditions.checkNotNullParameter("apolloClient", apolloClient);
    Preconditions.checkNotNullParameter("detector", detector);
    ContentGraphSource contentGraphSource = new ContentGraphSource(detector, new GraphApi(apolloClient));
    SafeClassroomContentSource classroomContentSource = serviceProvider.createSafeClassroomContentSource();
    SafeUserSource userSource = serviceProvider.createSafeUserSource();
    LiveConfigurationManager configurationManager = (LiveConfigurationManager) serviceProvider.configurationManagerProvider.get();
    Preconditions.checkNotNullParameter("configurationManager", configurationManager);
    return new ConfiguredContentRepository(contentGraphSource, classroomContentSource, userSource, configurationManager);
  }

  public static SafeViewerAccountSource provideSafeViewerAccountSource(ServiceProvider serviceProvider) {
    AccountTypeResolver accountTypeResolver = new AccountTypeResolver((AccountUserType) serviceProvider.accountUserTypeProvider.get());
    GraphClient client = (GraphClient) serviceProvider.graphClientProvider.get();
    OutageDetector detector = (OutageDetector) serviceProvider.outageDetectorProvider.get();
    ViewingUser viewingUser = (ViewingUser) serviceProvider.viewingUserProvider.get();
    serviceProvider.componentContext.getClass();
    Preconditions.checkNotNullParameter("client", client);
    Preconditions.checkNotNullParameter("detector", detector);
    Preconditions.checkNotNullParameter("viewingUser", viewingUser);
    return new SafeViewerAccountSource(detector, new ViewerAccountSource(accountTypeResolver, client, viewingUser));
  }

  public static AccessTokenRepository provideAccessTokenRepository(ServiceProvider serviceProvider) {
    AccessTokenService accessTokenService = serviceProvider.createAccessTokenService();
    UrlManager urlManager = (UrlManager) serviceProvider.urlManagerProvider.get();
    LiveConfigurationManager configurationManager = (LiveConfigurationManager) serviceProvider.configurationManagerProvider.get();
    // The dispatcher is a static field read at call time, not taken from a provider. It must
    // already be assigned before any method here that needs it runs, and the check keeps a null
    // from being captured by the repository.
    TaskDispatcher dispatcher = DispatcherHolder.dispatcher;
    ProvisionChecks.checkNotNull(dispatcher);
    return new AccessTokenRepository(accessTokenService, urlManager, configurationManager, dispatcher);
  }

  public static UnsplashRepository provideUnsplashRepository(ServiceProvider serviceProvider) {
    RestServiceHelper helper = (RestServiceHelper) serviceProvider.restHelperProvider.get();
    serviceProvider.componentContext.getClass();
    Preconditions.checkNotNullParameter("helper", helper);
    // build() followed by create() yields a service proxy from the helper's default builder. The
    // expression check below stops a null proxy before the cast.
    Object created = helper.builder().build().create(UnsplashService.class);
    Preconditions.checkNotNullExpression("create(...)", created);
    UnsplashService unsplashService = (UnsplashService) created;
    TaskDispatcher dispatcher = DispatcherHolder.dispatcher;
    ProvisionChecks.checkNotNull(dispatcher);
    // Unboxing the provided value throws NullPointerException if the provider yields null, and the
    // cast throws ClassCastException if it yields something other than an Integer.
    int integerValue = (Integer) serviceProvider.integerProvider.get();
    SafeCaller safeCaller = (SafeCaller) serviceProvider.safeCallerProvider.get();
    serviceProvider.keyUtils.getClass();
    Preconditions.checkNotNullParameter("safeCaller", safeCaller);
    // The argument order differs from the fetch order: the int comes first and the service third.
    return new UnsplashRepository(integerValue, safeCaller, unsplashService, dispatcher);
  }

  /**
   * These static accessors return the provider wrappers themselves, not resolved values. Callers
   * must call get() to obtain the object.
   */
  public static FlagOverridesService getApplication(ServiceProvider serviceProvider) {
    return serviceProvider.application;
  }

  public static ComponentContext getComponentContext(ServiceProvider serviceProvider) {
    return serviceProvider.componentContext;
  }

  public static ValueProvider2 getProvider66(ServiceProvider serviceProvider) {
    return serviceProvider.provider66;
  }

  public static ValueProvider2 getProvider0(ServiceProvider serviceProvider) {
    return serviceProvider.provider0;
  }

  public static ValueProvider2 getNavigatorProvider(ServiceProvider serviceProvider) {
    return serviceProvider.navigatorProvider;
  }

  public static ValueProvider2 getProvider7(ServiceProvider serviceProvider) {
    return serviceProvider.provider7;
  }

  public static ValueProvider2 getProvider90(ServiceProvider serviceProvider) {
    return serviceProvider.provider90;
  }

  public static ValueProvider2 getAppDatabaseProvider(ServiceProvider serviceProvider) {
    return serviceProvider.appDatabaseProvider;
  }

  public static ValueProvider2 getErrorReporterProvider(ServiceProvider serviceProvider) {
    return serviceProvider.errorReporterProvider;
  }

  public static ValueProvider2 getProvider15(ServiceProvider serviceProvider) {
    return serviceProvider.provider15;
  }

  public static ValueProvider2 getProvider99(ServiceProvider serviceProvider) {
    return serviceProvider.provider99;
  }

  public static ValueProvider2 getProvider14(ServiceProvider serviceProvider) {
    return serviceProvider.provider14;
  }

  public static ValueProvider2 getProvider83(ServiceProvider serviceProvider) {
    return serviceProvider.provider83;
  }

  public static ValueProvider2 getRestHelperProvider(ServiceProvider serviceProvider) {
    return serviceProvider.restHelperProvider;
  }

  public static ValueProvider2 getViewingUserProvider(ServiceProvider serviceProvider) {
    return serviceProvider.viewingUserProvider;
  }

  public static ValueProvider2 getCollectionUpdaterProvider(ServiceProvider serviceProvider) {
    return serviceProvider.collectionUpdaterProvider;
  }

  public static ValueProvider2 getMediaManagerProvider(ServiceProvider serviceProvider) {
    return serviceProvider.mediaManagerProvider;
  }

  /**
   * Static provide methods like this one delegate to the instance create methods, so both entry
   * points share a single assembly path.
   */
  public static ScrapeRepository provideScrapeRepository(ServiceProvider serviceProvider) {
    return serviceProvider.createScrapeRepository();
  }

  public static AnonymousRepository provideAnonymousRepository(ServiceProvider serviceProvider) {
    RestServiceHelper helper = (RestServiceHelper) serviceProvider.restHelperProvider.get();
    serviceProvider.componentContext.getClass();
    Preconditions.checkNotNullParameter("helper", helper);
    Object created = helper.builder().build().create(AnonymousService.class);
    Preconditions.checkNotNullExpression("create(...)", created);
    AnonymousService anonymousService = (AnonymousService) created;
    SafeClassroomContentSource classroomContentSource = serviceProvider.createSafeClassroomContentSource();
    SafeUserSource userSource = serviceProvider.createSafeUserSource();
    TaskDispatcher dispatcher = DispatcherHolder.dispatcher;
    ProvisionChecks.checkNotNull(dispatcher);
    ViewingUser viewingUser = (ViewingUser) serviceProvider.viewingUserProvider.get();
    SafeCaller safeCaller = (SafeCaller) serviceProvider.safeCallerProvider.get();
    ErrorLog errorLog = (ErrorLog) serviceProvider.errorLogProvider.get();
    serviceProvider.keyUtils.getClass();
    Preconditions.checkNotNullParameter("viewingUser", viewingUser);
    Preconditions.checkNotNullParameter("safeCaller", safeCaller);
    Preconditions.checkNotNullParameter("errorLog", errorLog);
    return new AnonymousRepository(anonymousService, classroomContentSource, userSource, dispatcher, viewingUser, safeCaller, errorLog);
  }

  public static CollectionRepository provideCollectionRepository(ServiceProvider serviceProvider) {
    return serviceProvider.createCollectionRepository();
  }

  public static ViewerRepository provideViewerRepository(ServiceProvider serviceProvider) {
    SafeUserSource userSource = serviceProvider.createSafeUserSource();
    TaskDispatcher dispatcher = DispatcherHolder.dispatcher;
    ProvisionChecks.checkNotNull(dispatcher);
    int integerValue = (Integer) serviceProvider.integerProvider.get();
    SafeCaller safeCaller = (SafeCaller) serviceProvider.safeCallerProvider.get();
    serviceProvider.keyUtils.getClass();
    Preconditions.checkNotNullParameter("safeCaller", safeCaller);
    return new ViewerRepository(userSource, dispatcher, integerValue, safeCaller);
  }

  public static SafeSaveQuerySource provideSafeSaveQuerySource(ServiceProvider serviceProvider) {
    return serviceProvider.createSafeSaveQuerySource();
  }

  public static ProfileRepository provideProfileRepository(ServiceProvider serviceProvider) {
    SafeUserSource userSource = serviceProvider.createSafeUserSource();
    ProfilesDao profilesDao = (ProfilesDao) serviceProvider.profilesDaoProvider.get();
    SectionsDao sectionsDao = (SectionsDao) serviceProvider.sectionsDaoProvider.get();
    DeleteSpaceDao deleteSpaceDao = (DeleteSpaceDao) serviceProvider.deleteSpaceDaoProvider.get();
    AccountScopeDao accountScopeDao = (AccountScopeDao) serviceProvider.accountScopeDaoProvider.get();
    ProfileLocalDataSource profileLocalDataSource = (ProfileLocalDataSource) serviceProvider.profileLocalDataSourceProvider.get();
    serviceProvider.componentContext.getClass();
    // A new ProfileConverter is built for each repository and needs no dependencies.
    ProfileConverter profileConverter = new ProfileConverter();
    GraphClient client = (GraphClient) serviceProvider.graphClientProvider.get();
    OutageDetector detector = (OutageDetector) serviceProvider.outageDetectorProvider.get();
    Preconditions.checkNotNullParameter("client", client);
    Preconditions.checkNotNullParameter("detector", detector);
    ProfileGraphSource profileGraphSource = new ProfileGraphSource(detector, new GraphApi(client));
    TaskDispatcher dispatcher = DispatcherHolder.dispatcher;
    ProvisionChecks.checkNotNull(dispatcher);
    AppDatabase database = (AppDatabase) serviceProvider.appDatabaseProvider.get();
    SafeCaller safeCaller = (SafeCaller) serviceProvider.safeCallerProvider.get();
    serviceProvider.keyUtils.getClass();
    Preconditions.checkNotNullParameter("profilesDao", profilesDao);
    Preconditions.checkNotNullParameter("sectionsDao", sectionsDao);
    Preconditions.checkNotNullParameter("deleteSpaceDao", deleteSpaceDao);
    Preconditions.checkNotNullParameter("accountScopeDao", accountScopeDao);
    Preconditions.checkNotNullParameter("profileLocalDataSource", profileLocalDataSource);
    Preconditions.checkNotNullParameter("database", database);
    Preconditions.checkNotNullParameter("safeCaller", safeCaller);
    return new ProfileRepository(userSource, profilesDao, sectionsDao, deleteSpaceDao, accountScopeDao, profileLocalDataSource, profileConverter,
        profileGraphSource, dispatcher, database, safeCaller);
  }

  public static GraphSource provideGraphSource(ServiceProvider serviceProvider) {
    GraphClient apolloClient = (GraphClient) serviceProvider.graphClientProvider.get();
    OutageDetector detector = (OutageDetector) serviceProvider.outageDetectorProvider.get();
    serviceProvider.componentContext.getClass();
    Preconditions.checkNotNullParameter("apolloClient", apolloClient);
    Preconditions.checkNotNullParameter("detector", detector);
    return new GraphSource(detector, new GraphApi(apolloClient));
  }

  public static CollectionItemsRepository provideCollectionItemsRepository(ServiceProvider serviceProvider) {
    GraphClient apolloClient = (GraphClient) serviceProvider.graphClientProvider.get();
    OutageDetector detector = (OutageDetector) serviceProvider.outageDetectorProvider.get();
    AccountUserType accountUserType = (AccountUserType) serviceProvider.accountUserTypeProvider.get();
    serviceProvider.componentContext.getClass();
    Preconditions.checkNotNullParameter("apolloClient", apolloClient);
    Preconditions.checkNotNullParameter("detector", detector);
    Preconditions.checkNotNullParameter("accountUserType", accountUserType);
    // This query object takes the account user type and is wrapped as SafeAccountGraphQueries. It
    // is not interchangeable with createSafeGraphQueries, whose GraphQueries takes only the
    // client.
    SafeAccountGraphQueries accountGraphQueries = new SafeAccountGraphQueries(detector, new GraphQueries(apolloClient, accountUserType));
    CollectionsDao collectionsDao = (CollectionsDao) serviceProvider.collectionsDaoProvider.get();
    ItemsDao itemsDao = (ItemsDao) serviceProvider.itemsDaoProvider.get();
    int integerValue = (Integer) serviceProvider.integerProvider.get();
    TaskDispatcher dispatcher = DispatcherHolder.dispatcher;
    ProvisionChecks.checkNotNull(dispatcher);
    SafeCaller safeCaller = (SafeCaller) serviceProvider.safeCallerProvider.get();
    serviceProvider.keyUtils.getClass();
    Preconditions.checkNotNullParameter("collectionsDao", collectionsDao);
    Preconditions.checkNotNullParameter("itemsDao", itemsDao);
    Preconditions.checkNotNullParameter("safeCaller", safeCaller);
    return new CollectionItemsRepository(accountGraphQueries, collectionsDao, itemsDao, integerValue, dispatcher, safeCaller);
  }

  public static ItemRepository provideItemRepository(ServiceProvider serviceProvider) {
    SafeClassroomContentSource classroomContentSource = serviceProvider.createSafeClassroomContentSource();
    SafeGraphQueries graphQueries = serviceProvider.createSafeGraphQueries();
    ItemsDao itemsDao = (ItemsDao) serviceProvider.itemsDaoProvider.get();
    TaskDispatcher dispatcher = DispatcherHolder.dispatcher;
    ProvisionChecks.checkNotNull(dispatcher);
    AppDatabase database = (AppDatabase) serviceProvider.appDatabaseProvider.get();
    SafeCaller safeCaller = (SafeCaller) serviceProvider.safeCallerProvider.get();
    serviceProvider.keyUtils.getClass();
    Preconditions.checkNotNullParameter("itemsDao", itemsDao);
    // The check labels are separate strings and do not always match the local name. Here database
    // is labelled "appDatabase", and elsewhere accountScopeDao is "accountDao" and the navigators
    // are "nav" and "saveNav". Renaming a local leaves its label unchanged.
    Preconditions.checkNotNullParameter("appDatabase", database);
    Preconditions.checkNotNullParameter("safeCaller", safeCaller);
    return new ItemRepository(classroomContentSource, graphQueries, itemsDao, dispatcher, database, safeCaller);
  }

  public final AccessTokenService createAccessTokenService() {
    RestServiceHelper helper = (RestServiceHelper) restHelperProvider.get();
    this.componentContext.getClass();
    Preconditions.checkNotNullParameter("helper", helper);
    // The access token service is built from the helper's accessTokenBuilder rather than
    // helper.builder(), so it takes that builder's settings instead of the default ones.
    Object value = helper.accessTokenBuilder.getValue();
    Preconditions.checkNotNullExpression("getValue(...)", value);
    Object created = ((RestClientBuilder) value).build().create(AccessTokenService.class);
    Preconditions.checkNotNullExpression("create(...)", created);
    return (AccessTokenService) created;
  }

  public final SaveContentRepository createSaveContentRepository() {
    SafeSaveQuerySource saveQuerySource = createSafeSaveQuerySource();
    RestServiceHelper helper = (RestServiceHelper) restHelperProvider.get();
    this.componentContext.getClass();
    Preconditions.checkNotNullParameter("helper", helper);
    Object created = helper.builder().build().create(SaveImageService.class);
    Preconditions.checkNotNullExpression("create(...)", created);
    SaveImageService saveImageService = (SaveImageService) created;
    SafeLinkSource linkSource = createSafeLinkSource();
    ItemsDao itemsDao = (ItemsDao) itemsDaoProvider.get();
    CollectionsDao collectionsDao = (CollectionsDao) collectionsDaoProvider.get();
    // Each SaveContentRepository builds a complete CollectionRepository of its own, including all
    // of that repository's freshly built sub-objects.
    CollectionRepository collectionRepository = createCollectionRepository();
    UrlManager urlManager = (UrlManager) urlManagerProvider.get();
    BytesProvider bytesProvider = (BytesProvider) bytesProviderProvider.get();
    RequestUtils requestUtils = (RequestUtils) requestUtilsProvider.get();
    TaskDispatcher dispatcher = DispatcherHolder.dispatcher;
    ProvisionChecks.checkNotNull(dispatcher);
    AppLog log = (AppLog) logProvider.get();
    ErrorLog errorLog = (ErrorLog) errorLogProvider.get();
    SafeCaller safeCaller = (SafeCaller) safeCallerProvider.get();
    keyUtils.getClass();
    Preconditions.checkNotNullParameter("itemsDao", itemsDao);
    Preconditions.checkNotNullParameter("collectionsDao", collectionsDao);
    Preconditions.checkNotNullParameter("urlManager", urlManager);
    Preconditions.checkNotNullParameter("bytesProvider", bytesProvider);
    Preconditions.checkNotNullParameter("requestUtils", requestUtils);
    Preconditions.checkNotNullParameter("log", log);
    Preconditions.checkNotNullParameter("errorLog", errorLog);
    Preconditions.checkNotNullParameter("safeCaller", safeCaller);
    return new SaveContentRepository(saveQuerySource, saveImageService, linkSource, itemsDao, collectionsDao, collectionRepository, urlManager,
        bytesProvider, requestUtils, dispatcher, log, errorLog, safeCaller);
  }

  /**
   * Returns a new instance on every call. Both provideScrapeRepository and
   * createCollectionRepository come through here, so each collection repository gets its own
   * scrape repository and link source.
   */
  public final ScrapeRepository createScrapeRepository() {
    ScrapeService scrapeService = (ScrapeService) scrapeServiceProvider.get();
    SafeLinkSource linkSource = createSafeLinkSource();
    UrlManager urlManager = (UrlManager) urlManagerProvider.get();
    TaskDispatcher dispatcher = DispatcherHolder.dispatcher;
    ProvisionChecks.checkNotNull(dispatcher);
    SafeCaller safeCaller = (SafeCaller) safeCallerProvider.get();
    return new ScrapeRepository(scrapeService, linkSource, urlManager, dispatcher, safeCaller);
  }

  public final AccountAuthRepository createAccountAuthRepository() {
    AccessTokenService accessTokenService = createAccessTokenService();
    KnownUserServiceFactory knownUserServiceFactory = (KnownUserServiceFactory) knownUserServiceFactoryProvider.get();
    UrlManager urlManager = (UrlManager) urlManagerProvider.get();
    LiveConfigurationManager configurationManager = (LiveConfigurationManager) configurationManagerProvider.get();
    TaskDispatcher dispatcher = DispatcherHolder.dispatcher;
    ProvisionChecks.checkNotNull(dispatcher);
    AppDatabase database = (AppDatabase) appDatabaseProvider.get();
    AccountScopeDao accountScopeDao = (AccountScopeDao) accountScopeDaoProvider.get();
    AssignmentDao assignmentDao = (AssignmentDao) assignmentDaoProvider.get();
    ViewingUser viewingUser = (ViewingUser) viewingUserProvider.get();
    SafeCaller safeCaller = (SafeCaller) safeCallerProvider.get();
    this.keyUtils.getClass();
    Preconditions.checkNotNullParameter("knownUserServiceFactory", knownUserServiceFactory);
    Preconditions.checkNotNullParameter("urlManager", urlManager);
    Preconditions.checkNotNullParameter("configurationManager", configurationManager);
    Preconditions.checkNotNullParameter("appDatabase", database);
    Preconditions.checkNotNullParameter("accountDao", accountScopeDao);
    Preconditions.checkNotNullParameter("assignmentDao", assignmentDao);
    Preconditions.checkNotNullParameter("viewingUser", viewingUser);
    Preconditions.checkNotNullParameter("safeCaller", safeCaller);
    // KnownUserService is assembled from the factory's own fields. It therefore runs with the
    // factory's SafeCaller and detector, not with the safeCaller fetched above, which goes only to
    // AccountAuthRepository.
    UserServiceConfig config = knownUserServiceFactory.config;
    SafeCaller factorySafeCaller = knownUserServiceFactory.safeCaller;
    GraphClient client = knownUserServiceFactory.client;
    ClassroomService classroomService = knownUserServiceFactory.classroomService;
    KnownUserService knownUserService = new KnownUserService(client, classroomService, config, factorySafeCaller);
    OutageDetector detector = knownUserServiceFactory.outageDetector;
    SafeKnownUserService safeKnownUserService = new SafeKnownUserService(detector, knownUserService);
    return new AccountAuthRepository(accessTokenService, safeKnownUserService, urlManager, configurationManager, dispatcher, database,
        accountScopeDao, assignmentDao, viewingUser, safeCaller);
  }

  public final SafeClassroomService createSafeClassroomService() {
    RestServiceHelper helper = (RestServiceHelper) restHelperProvider.get();
    // Classroom REST calls are wrapped with the detector from id 56, not the id 54 detector that
    // every graph-backed source below uses. Rewiring one of the two does not affect the other.
    OutageDetector outageDetector = (OutageDetector) classroomOutageDetectorProvider.get();
    this.componentContext.getClass();
    Preconditions.checkNotNullParameter("helper", helper);
    Preconditions.checkNotNullParameter("outageDetector", outageDetector);
    // The tRPC client value is already a RestClient, so the service is created on it directly with
    // no build() step.
    Object value = helper.trpcClient.getValue();
    Preconditions.checkNotNullExpression("getValue(...)", value);
    Object created = ((RestClient) value).create(ClassroomTrpcService.class);
    Preconditions.checkNotNullExpression("create(...)", created);
    ClassroomTrpcService trpcService = (ClassroomTrpcService) created;
    // ClassroomServiceImpl is built over the tRPC interface, and the result is wrapped with the
    // classroom outage detector.
    ClassroomServiceImpl classroomService = new ClassroomServiceImpl(trpcService);
    return new SafeClassroomService(outageDetector, classroomService);
  }

  /**
   * Every call builds a new scrape repository, link source, classroom content source and listed
   * collection repository. Only values reached through providers can be shared between two
   * collection repositories.
   */
  public final CollectionRepository createCollectionRepository() {
    ViewingUser viewingUser = (ViewingUser) viewingUserProvider.get();
    SafeClassroomContentSource classroomContentSource = createSafeClassroomContentSource();
    SafeLinkSource linkSource = createSafeLinkSource();
    ScrapeRepository scrapeRepository = createScrapeRepository();
    RestServiceHelper helper = (RestServiceHelper) restHelperProvider.get();
    this.componentContext.getClass();
    Preconditions.checkNotNullParameter("helper", helper);
    // The collection service gets a builder of its own with a fixed base URL instead of
    // helper.builder(). It still reuses the helper's HTTP client, JSON converter and call adapter.
    RestClientBuilder builder = new RestClientBuilder();
    // getClass() here only null-checks ApiHosts.INSTANCE; nothing read from it feeds the builder.
    ApiHosts.INSTANCE.getClass();
    builder.setBaseUrl("https://api.service.example");
    builder.setClient(helper.httpClient);
    builder.addConverter(ConverterFactories.forJson(helper.json));
    builder.addCallAdapter(helper.callAdapterFactory);
    Object createdCollectionService = builder.build().create(RestCollectionService.class);
    Preconditions.checkNotNullExpression("create(...)", createdCollectionService);
    RestCollectionService restCollectionService = (RestCollectionService) createdCollectionService;
    ShortUrlService shortUrlService = (ShortUrlService) shortUrlServiceProvider.get();
    // restHelperProvider is read again for each service, and each result gets its own null check
    // rather than relying on the earlier one.
    RestServiceHelper tokenHelper = (RestServiceHelper) restHelperProvider.get();
    Preconditions.checkNotNullParameter("helper", tokenHelper);
    Object createdTokenService = tokenHelper.builder().build().create(ImmersiveReaderTokenService.class);
    Preconditions.checkNotNullExpression("create(...)", createdTokenService);
    ImmersiveReaderTokenService immersiveReaderTokenService = (ImmersiveReaderTokenService) createdTokenService;
    RestServiceHelper contentHelper = (RestServiceHelper) restHelperProvider.get();
    Preconditions.checkNotNullParameter("helper", contentHelper);
    // The content service is created on the dedicated immersive reader client, while the token
    // service above goes through the helper's shared builder.
    Object immersiveReaderClient = contentHelper.immersiveReaderClient.getValue();
    Preconditions.checkNotNullExpression("getValue(...)", immersiveReaderClient);
    Object createdContentService = ((RestClient) immersiveReaderClient).create(ImmersiveReaderContentService.class);
    Preconditions.checkNotNullExpression("create(...)", createdContentService);
    ImmersiveReaderContentService immersiveReaderContentService = (ImmersiveReaderContentService) createdContentService;
    AppDatabase database = (AppDatabase) appDatabaseProvider.get();
    CollectionsDao collectionsDao = (CollectionsDao) collectionsDaoProvider.get();
    ListedCollectionDao listedCollectionDao = (ListedCollectionDao) listedCollectionDaoProvider.get();
    ListedCollectionRepository listedCollectionRepository = createListedCollectionRepository();
    ItemsDao itemsDao = (ItemsDao) itemsDaoProvider.get();
    ItemsRemoteKeysDao itemsRemoteKeysDao = (ItemsRemoteKeysDao) itemsRemoteKeysDaoProvider.get();
    UploadedMediaDao uploadedMediaDao = (UploadedMediaDao) uploadedMediaDaoProvider.get();
    ProfilesDao profilesDao = (ProfilesDao) profilesDaoProvider.get();
    DeletedCache deletedCache = (DeletedCache) deletedCacheProvider.get();
    SafeCaller safeCaller = (SafeCaller) safeCallerProvider.get();
    TaskDispatcher dispatcher = DispatcherHolder.dispatcher;
    ProvisionChecks.checkNotNull(dispatcher);
    int integerValue = (Integer) integerProvider.get();
    int secondIntegerValue = (Integer) secondIntegerProvider.get();
    keyUtils.getClass();
    Preconditions.checkNotNullParameter("viewingUser", viewingUser);
    Preconditions.checkNotNullParameter("shortUrlService", shortUrlService);
    Preconditions.checkNotNullParameter("appDatabase", database);
    Preconditions.checkNotNullParameter("collectionsDao", collectionsDao);
    Preconditions.checkNotNullParameter("listedCollectionDao", listedCollectionDao);
    Preconditions.checkNotNullParameter("itemsDao", itemsDao);
    Preconditions.checkNotNullParameter("itemsRemoteKeysDao", itemsRemoteKeysDao);
    Preconditions.checkNotNullParameter("uploadedMediaDao", uploadedMediaDao);
    Preconditions.checkNotNullParameter("profilesDao", profilesDao);
    Preconditions.checkNotNullParameter("deletedCache", deletedCache);
    Preconditions.checkNotNullParameter("safeCaller", safeCaller);
    // integerValue and secondIntegerValue come from two different bindings (ids 30 and 95) and are
    // both plain ints, so swapping them in this call would still compile. Their position in this
    // argument list is the only thing tying each value to its parameter.
    return new CollectionRepository(integerValue, secondIntegerValue, scrapeRepository, viewingUser, safeCaller, database, collectionsDao,
        uploadedMediaDao, itemsDao, itemsRemoteKeysDao, listedCollectionDao, profilesDao, classroomContentSource, linkSource,
        immersiveReaderContentService, immersiveReaderTokenService, restCollectionService, shortUrlService, deletedCache,
        listedCollectionRepository, dispatcher);
  }

  public final SafeClassroomContentSource createSafeClassroomContentSource() {
    GraphClient apolloClient = (GraphClient) graphClientProvider.get();
    // A new SafeClassroomService is built on every call, so each content source owns its own
    // service wrapper and detector reference.
    SafeClassroomService classroomService = createSafeClassroomService();
    ContentMapper contentMapper = (ContentMapper) contentMapperProvider.get();
    ViewingUser viewingUser = (ViewingUser) viewingUserProvider.get();
    OutageDetector detector = (OutageDetector) outageDetectorProvider.get();
    this.componentContext.getClass();
    Preconditions.checkNotNullParameter("apolloClient", apolloClient);
    Preconditions.checkNotNullParameter("contentMapper", contentMapper);
    Preconditions.checkNotNullParameter("viewingUser", viewingUser);
    Preconditions.checkNotNullParameter("detector", detector);
    return new SafeClassroomContentSource(detector, new ClassroomContentSource(apolloClient, classroomService, contentMapper, viewingUser));
  }

  public final ColumnRepository createColumnRepository() {
    SafeGraphQueries graphQueries = createSafeGraphQueries();
    AppDatabase database = (AppDatabase) appDatabaseProvider.get();
    ItemsDao itemsDao = (ItemsDao) itemsDaoProvider.get();
    ColumnsDao columnsDao = (ColumnsDao) columnsDaoProvider.get();
    ColumnsRemoteKeysDao columnsRemoteKeysDao = (ColumnsRemoteKeysDao) columnsRemoteKeysDaoProvider.get();
    TaskDispatcher dispatcher = DispatcherHolder.dispatcher;
    ProvisionChecks.checkNotNull(dispatcher);
    int integerValue = (Integer) integerProvider.get();
    SafeCaller safeCaller = (SafeCaller) safeCallerProvider.get();
    keyUtils.getClass();
    Preconditions.checkNotNullParameter("appDatabase", database);
    Preconditions.checkNotNullParameter("itemsDao", itemsDao);
    Preconditions.checkNotNullParameter("columnsDao", columnsDao);
    Preconditions.checkNotNullParameter("columnsRemoteKeysDao", columnsRemoteKeysDao);
    Preconditions.checkNotNullParameter("safeCaller", safeCaller);
    return new ColumnRepository(integerValue, safeCaller, database, columnsDao, columnsRemoteKeysDao, itemsDao, graphQueries, dispatcher);
  }

  /**
   * This GraphQueries is built without an account user type. Account-specific queries go through
   * the SafeAccountGraphQueries path in provideCollectionItemsRepository instead.
   */
  public final SafeGraphQueries createSafeGraphQueries() {
    GraphClient apolloClient = (GraphClient) graphClientProvider.get();
    OutageDetector detector = (OutageDetector) outageDetectorProvider.get();
    this.componentContext.getClass();
    Preconditions.checkNotNullParameter("apolloClient", apolloClient);
    Preconditions.checkNotNullParameter("detector", detector);
    return new SafeGraphQueries(detector, new GraphQueries(apolloClient));
  }

  public final SafeSaveQuerySource createSafeSaveQuerySource() {
    GraphClient client = (GraphClient) graphClientProvider.get();
    OutageDetector detector = (OutageDetector) outageDetectorProvider.get();
    this.componentContext.getClass();
    Preconditions.checkNotNullParameter("client", client);
    Preconditions.checkNotNullParameter("detector", detector);
    return new SafeSaveQuerySource(detector, new SaveQuerySource(client));
  }

  public final DeletedContentRepository createDeletedContentRepository() {
    GraphClient client = (GraphClient) graphClientProvider.get();
    OutageDetector outageDetector = (OutageDetector) outageDetectorProvider.get();
    this.componentContext.getClass();
    Preconditions.checkNotNullParameter("client", client);
    Preconditions.checkNotNullParameter("outageDetector", outageDetector);
    // Deletion queries get their own DeletableGraphSource over a new GraphApi, separate from the
    // one in provideGraphSource, but with the same shared detector.
    DeletableGraphSource graphSource = new DeletableGraphSource(outageDetector, new GraphApi(client));
    ViewingUser viewingUser = (ViewingUser) viewingUserProvider.get();
    TaskDispatcher dispatcher = DispatcherHolder.dispatcher;
    ProvisionChecks.checkNotNull(dispatcher);
    DeletedCache deletedCache = (DeletedCache) deletedCacheProvider.get();
    SafeCaller safeCaller = (SafeCaller) safeCallerProvider.get();
    keyUtils.getClass();
    Preconditions.checkNotNullParameter("viewingUser", viewingUser);
    Preconditions.checkNotNullParameter("deletedCache", deletedCache);
    Preconditions.checkNotNullParameter("safeCaller", safeCaller);
    return new DeletedContentRepository(graphSource, viewingUser, dispatcher, deletedCache, safeCaller);
  }

  public final SafeLinkSource createSafeLinkSource() {
    GraphClient apolloClient = (GraphClient) graphClientProvider.get();
    AccountUserType accountUserType = (AccountUserType) accountUserTypeProvider.get();
    UrlManager urlManager = (UrlManager) urlManagerProvider.get();
    OutageDetector outageDetector = (OutageDetector) outageDetectorProvider.get();
    this.componentContext.getClass();
    Preconditions.checkNotNullParameter("apolloClient", apolloClient);
    Preconditions.checkNotNullParameter("accountUserType", accountUserType);
    Preconditions.checkNotNullParameter("urlManager", urlManager);
    Preconditions.checkNotNullParameter("outageDetector", outageDetector);
    return new SafeLinkSource(outageDetector, new LinkSource(apolloClient, accountUserType, urlManager));
  }

  public final UploadCoordinator createUploadCoordinator() {
    MediaUploadRepository repo = (MediaUploadRepository) mediaUploadRepositoryProvider.get();
    MediaManager manager = (MediaManager) mediaManagerProvider.get();
    MediaUpdater updater = (MediaUpdater) mediaUpdaterProvider.get();
    UploadMediator uploadMediator = (UploadMediator) uploadMediatorProvider.get();
    AppLog log = (AppLog) logProvider.get();
    Preconditions.checkNotNullParameter("repo", repo);
    Preconditions.checkNotNullParameter("manager", manager);
    Preconditions.checkNotNullParameter("updater", updater);
    Preconditions.checkNotNullParameter("uploadMediator", uploadMediator);
    Preconditions.checkNotNullParameter("log", log);
    return new UploadCoordinator(repo, manager, updater, uploadMediator, log);
  }

  public final SafeUserSource createSafeUserSource() {
    GraphClient client = (GraphClient) graphClientProvider.get();
    ViewingUser viewingUser = (ViewingUser) viewingUserProvider.get();
    OutageDetector detector = (OutageDetector) outageDetectorProvider.get();
    this.componentContext.getClass();
    Preconditions.checkNotNullParameter("client", client);
    Preconditions.checkNotNullParameter("viewingUser", viewingUser);
    Preconditions.checkNotNullParameter("detector", detector);
    return new SafeUserSource(detector, new UserSource(client, viewingUser));
  }

  /**
   * createCollectionRepository also passes listedCollectionDao directly, next to the repository
   * built here, so both end up holding the same binding's DAO.
   */
  public final ListedCollectionRepository createListedCollectionRepository() {
    ListedCollectionDao listedCollectionDao = (ListedCollectionDao) listedCollectionDaoProvider.get();
    ScopeDao scopeDao = (ScopeDao) scopeDaoProvider.get();
    AppDatabase database = (AppDatabase) appDatabaseProvider.get();
    ViewingUser viewingUser = (ViewingUser) viewingUserProvider.get();
    keyUtils.getClass();
    Preconditions.checkNotNullParameter("listedCollectionDao", listedCollectionDao);
    Preconditions.checkNotNullParameter("scopeDao", scopeDao);
    Preconditions.checkNotNullParameter("database", database);
    Preconditions.checkNotNullParameter("viewingUser", viewingUser);
    return new ListedCollectionRepository(listedCollectionDao, scopeDao, database, viewingUser);
  }

  public final CollectionActionHandler createCollectionActionHandler() {
    ViewingUser viewingUser = (ViewingUser) viewingUserProvider.get();
    CollectionUpdater collectionUpdater = (CollectionUpdater) collectionUpdaterProvider.get();
    Navigator navigator = (Navigator) navigatorProvider.get();
    SaveNavigator saveNavigator = (SaveNavigator) saveNavigatorProvider.get();
    // The save navigator is fetched a second time. This reference feeds only the deferred
    // callback, and the first one goes to the handler itself. Whether the two are the same object
    // depends on the binding.
    SaveNavigator callbackNavigator = (SaveNavigator) saveNavigatorProvider.get();
    Preconditions.checkNotNullParameter("nav", callbackNavigator);
    DeferredAction deferredAction = new DeferredAction(new SaveNavCallback(callbackNavigator, 27));
    CollectionRepository collectionRepository = createCollectionRepository();
    CollectionsRepo collectionsRepo = (CollectionsRepo) collectionsRepoProvider.get();
    // createSaveContentRepository calls createCollectionRepository again internally. The handler
    // therefore ends up with two separate CollectionRepository instances: the one built just above
    // for CollectionSaver, and another inside the save-content repository.
    SaveContentRepository saveContentRepository = createSaveContentRepository();
    ErrorLog errorLog = (ErrorLog) errorLogProvider.get();
    Preconditions.checkNotNullParameter("collectionsRepo", collectionsRepo);
    Preconditions.checkNotNullParameter("errorLog", errorLog);
    CollectionSaver collectionSaver = new CollectionSaver(collectionRepository, collectionsRepo, saveContentRepository, errorLog);
    // The context is checked before the handler is built, because the constructor call that
    // follows takes it unchecked.
    Context context = application.context;
    ProvisionChecks.checkNotNull(context);
    ErrorReporter errorReporter = (ErrorReporter) errorReporterProvider.get();
    UploadCoordinator uploadCoordinator = createUploadCoordinator();
    Preconditions.checkNotNullParameter("viewingUser", viewingUser);
    Preconditions.checkNotNullParameter("updater", collectionUpdater);
    Preconditions.checkNotNullParameter("nav", navigator);
    Preconditions.checkNotNullParameter("saveNav", saveNavigator);
    Preconditions.checkNotNullParameter("error", errorReporter);
    return new CollectionActionHandler(viewingUser, collectionUpdater, navigator, saveNavigator, deferredAction, collectionSaver, context,
        errorReporter, uploadCoordinator);
  }
}
