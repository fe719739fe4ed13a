/*
 * Assembles the app's object graph as static factory functions. Each one takes its dependencies as
 * arguments, checks the non-nullable ones with Kotlin's Intrinsics, and builds or fetches the
 * requested object; the class itself keeps no state. Outputs feed later calls. provideLogStore's
 * interceptor and provideCacheFactory's factory go into the OkHttpClient builders, the clients and
 * provideGson's Gson go into provideRetrofitHelper, and clients feed provideApolloClient. Whoever
 * invokes these therefore has to build the producers before the consumers. The DAO getters read
 * from AppDatabase, and most pass through Dagger's non-null check before being returned.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.work.WorkManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import com.apollographql.apollo3.ApolloClient;
import com.apollographql.apollo3.network.OkHttpExtensionsKt;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import com.telsavia.commons.data.ImageInfo;
import com.telsavia.commons.data.ImmersiveReaderContent;
import com.telsavia.commons.data.TelsaviaCollection;
import com.telsavia.commons.managers.LiveConfigurationManager;
import com.telsavia.database.AppDatabase;
import com.telsavia.network.rest.api.RemoteImageService;
import com.telsavia.network.rest.api.SafeClassroomService;
import com.telsavia.network.rest.api.ScrapeService;
import com.telsavia.network.rest.api.ShortUrlService;
import com.telsavia.network.rest.deserialisers.AccessTokenDeserialiser;
import com.telsavia.network.rest.deserialisers.AnonymousTokenDeserialiser;
import com.telsavia.network.rest.deserialisers.CollectionDeserialiser;
import com.telsavia.network.rest.deserialisers.FollowingDeserialiser;
import com.telsavia.network.rest.deserialisers.ImageInfoDeserialiser;
import com.telsavia.network.rest.deserialisers.ImmersiveContentDeserializer;
import com.telsavia.network.rest.deserialisers.LinkArticleDeserialiser;
import com.telsavia.network.rest.deserialisers.NewEntityDeserialiser;
import com.telsavia.network.rest.deserialisers.ScrapeDataDeserialiser;
import com.telsavia.network.rest.deserialisers.SelfDeserialiser;
import com.telsavia.network.rest.deserialisers.ShareDeserialiser;
import com.telsavia.network.rest.deserialisers.UnsplashPhotoDeserialiser;
import com.telsavia.network.rest.deserialisers.UploadedImageDeserialiser;
import com.telsavia.network.rest.responses.AccessTokenResponse;
import com.telsavia.network.rest.responses.AnonymousTokenResponse;
import com.telsavia.network.rest.responses.FollowingResponse;
import com.telsavia.network.rest.responses.SelfResponse;
import com.telsavia.network.rest.responses.ShareResponse;
import com.telsavia.network.rest.responses.UnsplashCollection;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * The class is abstract and every method in it is static, so it is never instantiated directly;
 * each result depends only on the arguments passed in.
 */
public abstract class AppModule {
    /**
     * Builds the executor used for GraphQL calls. It differs from provideTrpcOutageDetector only
     * in the ApiKind constant passed, GRAPHQL here and TRPC there. dispatcher reaches the executor
     * without a null check.
     */
    public static SafeRequestExecutor provideGraphqlOutageDetector(
            Object contextModule,
            ServerAvailabilityTracker tracker,
            SafeCaller safeCaller,
            ErrorLog log,
            CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        Intrinsics.checkNotNullParameter(safeCaller, "safeCaller");
        Intrinsics.checkNotNullParameter(log, "log");
        return new SafeRequestExecutor(tracker, safeCaller, ApiKind.GRAPHQL, log, dispatcher);
    }

    public static Gson provideGson(Object contextModule, ErrorLog log) {
        Intrinsics.checkNotNullParameter(log, "log");
        // newBuilder() copies defaultGson's settings and adapters into a fresh builder and leaves
        // defaultGson itself unchanged. Code that uses RetrofitHelper.defaultGson directly
        // therefore never sees the adapters registered below.
        Gson gson = RetrofitHelper.defaultGson;
        GsonBuilder builder = gson.newBuilder();
        // Each registerTypeAdapter ties one response type to its deserialiser. A type not listed
        // here is handled however defaultGson already handles it. NewEntityDeserialiser is the
        // only one that is given the ErrorLog.
        builder.registerTypeAdapter(FollowingResponse.class, new FollowingDeserialiser());
        builder.registerTypeAdapter(TelsaviaCollection.class, new CollectionDeserialiser());
        builder.registerTypeAdapter(NewEntityResponse.class, new NewEntityDeserialiser(log));
        builder.registerTypeAdapter(ShareResponse.class, new ShareDeserialiser());
        builder.registerTypeAdapter(ImageInfo.class, new ImageInfoDeserialiser());
        builder.registerTypeAdapter(UploadedImageResponse.class, new UploadedImageDeserialiser());
        builder.registerTypeAdapter(SelfResponse.class, new SelfDeserialiser());
        builder.registerTypeAdapter(UnsplashCollection.class, new UnsplashPhotoDeserialiser());
        builder.registerTypeAdapter(AccessTokenResponse.class, new AccessTokenDeserialiser());
        builder.registerTypeAdapter(AnonymousTokenResponse.class, new AnonymousTokenDeserialiser());
        builder.registerTypeAdapter(ImmersiveReaderContent.class, new ImmersiveContentDeserializer());
        builder.registerTypeAdapter(ScrapeData.class, new ScrapeDataDeserialiser());
        builder.registerTypeAdapter(LinkArticleResponse.class, new LinkArticleDeserialiser());
        // Under SimpleDateFormat rules the trailing XXX reads the zone suffix, "Z" or an offset
        // such as "+01:00", as an ISO 8601 zone. A single S parses the fraction as a millisecond
        // count, so ".5" reads as 5 ms and ".500" as 500 ms.
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SXXX");
        // create() returns an immutable Gson. Because the builder is local, each call yields a
        // separate instance with the same adapters and date format.
        return builder.create();
    }

    public static ImageBytesReader provideBytesProvider(Object dispatcherModule, Context context) {
        // The context is not null-checked here. provideBytesStore later reads this same Context
        // back out of the reader's context field.
        return new ImageBytesReader(context);
    }

    public static TempImageStore provideFileManager(Object dispatcherModule, Context context, ErrorLog log) {
        Intrinsics.checkNotNullParameter(log, "log");
        // Only log is checked; context reaches TempImageStore as given.
        return new TempImageStore(context, log);
    }

    public static AppNavigationHandler provideNavigator(LogStore proxy, Navigator navigator, EventSink refresher, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(refresher, "refresher");
        Intrinsics.checkNotNullParameter(scope, "scope");
        // The handler is built first and then stored in proxy.target before it is returned.
        // Anything that reads proxy.target after this call gets the same instance that this method
        // hands to its caller.
        AppNavigationHandler navigationHandler = new AppNavigationHandler(navigator, refresher, scope);
        proxy.target.set(navigationHandler);
        return navigationHandler;
    }

    public static ItemsRemoteKeysDao provideRemoteKeysDao(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        ItemsRemoteKeysDao dao = database.getItemsRemoteKeysDao();
        // Dagger's checkNotNullFromProvides throws NullPointerException if the database getter
        // returns null, so a null DAO never reaches a dependent. Every DAO provider here repeats
        // this pattern, except provideDataSource.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    public static ItemsDao provideItemsDao(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        ItemsDao dao = database.getItemsDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * context, userScopeRepository and tokenService reach AuthManager without a null check.
     */
    public static AuthManager provideConfigurationRepository(Context context, UserScopeRepository userScopeRepository, ZoomTokenManager tokenService, LiveConfigurationManager configurationManager, UrlManager urlManager, AccountManager accountManager, ScopeStateHolder viewingUser, ResourceStateStore tokenProvider, AnalyticsLogger analyticsManager, LogStore log, ErrorLog errorLog) {
        Intrinsics.checkNotNullParameter(configurationManager, "configurationManager");
        Intrinsics.checkNotNullParameter(urlManager, "urlManager");
        Intrinsics.checkNotNullParameter(accountManager, "accountManager");
        Intrinsics.checkNotNullParameter(viewingUser, "viewingUser");
        Intrinsics.checkNotNullParameter(tokenProvider, "tokenProvider");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(errorLog, "errorLog");
        // AuthManager receives all eleven arguments in exactly this method's parameter order, so
        // each position lines up one to one.
        return new AuthManager(context, userScopeRepository, tokenService, configurationManager, urlManager, accountManager, viewingUser, tokenProvider, analyticsManager, log, errorLog);
    }

    /**
     * The api argument passes to KnownUserServiceFactory without a null check. The other four
     * dependencies are checked first, so a missing one fails here and not inside the factory.
     */
    public static KnownUserServiceFactory provideKnownUserServiceFactory(Object contextModule, ApolloClient apolloClient, SafeClassroomService api, SafeRequestExecutor outageDetector, EventLogStore eventLog, SafeCaller safeCaller) {
        Intrinsics.checkNotNullParameter(apolloClient, "apolloClient");
        Intrinsics.checkNotNullParameter(outageDetector, "outageDetector");
        Intrinsics.checkNotNullParameter(eventLog, "eventLog");
        Intrinsics.checkNotNullParameter(safeCaller, "safeCaller");
        return new KnownUserServiceFactory(apolloClient, api, outageDetector, eventLog, safeCaller);
    }

    public static KnownUserRefresher provideKnownUserRemoteDataSource(Object contextModule, KnownUserServiceFactory knownUserServiceFactory, CoroutineScope applicationScope, CoroutineDispatcher ioDispatcher, ScopeStateHolder viewingUser) {
        Intrinsics.checkNotNullParameter(knownUserServiceFactory, "knownUserServiceFactory");
        Intrinsics.checkNotNullParameter(applicationScope, "applicationScope");
        Intrinsics.checkNotNullParameter(viewingUser, "viewingUser");
        // ioDispatcher is not checked; the other three dependencies are.
        return new KnownUserRefresher(knownUserServiceFactory, applicationScope, ioDispatcher, viewingUser);
    }

    public static ListedCollectionDao provideCollectionDao(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        ListedCollectionDao dao = database.getListedCollectionDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    public static CollectionWorkScheduler provideSyncManager(WorkManager manager, ViewingUserRefresher updater, EventLogStore logRepo) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(updater, "updater");
        Intrinsics.checkNotNullParameter(logRepo, "logRepo");
        // All three dependencies are checked before the scheduler is constructed around the
        // WorkManager.
        return new CollectionWorkScheduler(manager, updater, logRepo);
    }

    public static ImageDao provideImageDao(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        ImageDao dao = database.getImageDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    public static LocalImageCache provideImageFileRepository(Object contentResolverModule, ImageDao imageDao, ListedCollectionDao collectionDao, RemoteImageService imageService) {
        // This check is labelled "dao", so a null imageDao produces a failure message that names
        // dao and not imageDao.
        Intrinsics.checkNotNullParameter(imageDao, "dao");
        Intrinsics.checkNotNullParameter(collectionDao, "collectionDao");
        Intrinsics.checkNotNullParameter(imageService, "imageService");
        return new LocalImageCache(imageDao, collectionDao, imageService);
    }

    /**
     * The HTTP clients' logging interceptor (binding 42): each call's method, path and status go to the network log, and the
     * call (its address; its method, status and JSON body) to the API log the dev screen shows.
     */
    public static Interceptor provideLogStore(Object contextModule, LogStore log) {
        Intrinsics.checkNotNullParameter(log, "log");
        // The returned lambda captures log and runs once for each request passing through any
        // client that adds it.
        return chain -> {
            okhttp3.Request request = chain.request();
            // proceed() runs before any logging, so nothing is logged until a response arrives. If
            // proceed throws, for example on a timeout or a refused connection, the exception
            // propagates and neither log call runs.
            okhttp3.Response response = chain.proceed(request);
            // encodedPath drops the scheme, host and query. A GET to path /v1/items with query
            // page=2 that is answered with 200 logs GET, /v1/items and 200, while the full URL
            // including the query goes to logApi below.
            log.d(request.method(), request.url().encodedPath(), String.valueOf(response.code()));
            okhttp3.RequestBody body = request.body();
            okio.Buffer json = new okio.Buffer();
            // A body is copied only when its media subtype is exactly json, as with
            // application/json plus a charset parameter. Form, multipart and vnd.api+json bodies,
            // as well as a null or untyped body, leave the buffer empty.
            if (body != null && body.contentType() != null && "json".equals(body.contentType().subtype())) body.writeTo(json);
            // With an empty buffer the message ends in a trailing space: a body-less DELETE
            // answered with 204 logs "DELETE 204 " and nothing more. The response body is never
            // read here, so the response returns to the caller unconsumed.
            log.logApi(request.url().toString(), request.method() + " " + response.code() + " " + json.readUtf8());
            return response;
        };
    }

    public static MemberDao provideMemberDao(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        MemberDao dao = database.getMemberDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    public static NavigationCoordinator provideNavigationHelper(CollectionJoinViewModel joiner, Navigator navigator) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(joiner, "joiner");
        return new NavigationCoordinator(joiner, navigator);
    }

    public static OkHttpClient provideDefaultClient(Object contextModule, Interceptor loggingInterceptor) {
        Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
        // This client has no cache and no auth or outage interceptor, only logging. It waits 30 s
        // to connect and 2 min each to read and write.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30, TimeUnit.SECONDS);
        TimeUnit unit = TimeUnit.MINUTES;
        builder.readTimeout(2, unit);
        builder.writeTimeout(2, unit);
        builder.addInterceptor(loggingInterceptor);
        return builder.build();
    }

    public static OkHttpClient provideGraphqlClient(Object contextModule, ServerAvailabilityTracker outageTracker, AuthInterceptor headersInterceptor, CacheFactory cacheFactory, Interceptor loggingInterceptor) {
        Intrinsics.checkNotNullParameter(outageTracker, "outageTracker");
        Intrinsics.checkNotNullParameter(headersInterceptor, "headersInterceptor");
        Intrinsics.checkNotNullParameter(cacheFactory, "cacheFactory");
        Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
        // 8 * 1024 * 1024 gives 8,388,608 bytes for the OkHttp response cache that CacheFactory
        // creates.
        Cache cache = cacheFactory.createCache(8 * 1024 * 1024);
        OutageInterceptor outageInterceptor = new OutageInterceptor(outageTracker, ApiKind.GRAPHQL);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cache(cache);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.connectTimeout(30, timeUnit);
        // Application interceptors run in the order they are added. Logging therefore sees each
        // request before headersInterceptor and outageInterceptor can change it, and the status it
        // logs is the one that comes back after both have run downstream. Application interceptors
        // also sit above OkHttp's cache, so a response served from the cache still passes through
        // all three.
        builder.addInterceptor(loggingInterceptor);
        builder.addInterceptor(headersInterceptor);
        builder.addInterceptor(outageInterceptor);
        // Read and write timeouts are 30 s here, against 2 min in the default and small-cache
        // clients.
        builder.readTimeout(30, timeUnit);
        builder.writeTimeout(30, timeUnit);
        return builder.build();
    }

    public static AuthInterceptor provideOtherHeadersInterceptor(Object contextModule, ResourceStateStore tokenProvider, ServerAvailabilityTracker outageTracker) {
        Intrinsics.checkNotNullParameter(tokenProvider, "tokenProvider");
        Intrinsics.checkNotNullParameter(outageTracker, "outageTracker");
        // This header interceptor is tagged ApiKind.OTHER. Its GraphQL and tRPC counterparts share
        // the same user agent and differ only in the kind.
        return new AuthInterceptor(AuthConstants.userAgent, tokenProvider, outageTracker, ApiKind.OTHER);
    }

    /** The client without auth headers (RetrofitHelper's noAuthClient: scrape, short URLs), logged like the others. */
    public static OkHttpClient provideCacheInterceptor(Object contextModule, Interceptor loggingInterceptor) {
        Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
        // Only the connect timeout is set, so reads and writes keep OkHttp's default of 10 s each.
        // No cache is attached.
        return new OkHttpClient.Builder().addInterceptor(loggingInterceptor).connectTimeout(30, TimeUnit.SECONDS).build();
    }

    public static OkHttpClient provideCachedClient(Object contextModule, CacheFactory cacheFactory) {
        Intrinsics.checkNotNullParameter(cacheFactory, "cacheFactory");
        // This client adds no interceptors, so its requests are neither logged nor given
        // AuthInterceptor headers. It is backed by its own 8 MiB cache from the factory.
        Cache cache = cacheFactory.createCache(8 * 1024 * 1024);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cache(cache);
        // retryOnConnectionFailure(true) matches OkHttp's default, so this line only states that
        // behaviour explicitly.
        builder.retryOnConnectionFailure(true);
        builder.connectTimeout(30, TimeUnit.SECONDS);
        return builder.build();
    }

    public static ProfileRemoteKeysDao provideProfileRemoteKeysDao(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        ProfileRemoteKeysDao dao = database.getProfileRemoteKeysDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    public static ProfileQueries provideProfilesDao(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        ProfileQueries dao = database.getProfileDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * The label "viewingUser" in the check matches the parameter, although its type here is
     * ScopeStateHolder and not ScopeStateHolder.
     */
    public static SafeApiCaller provideUserRefresher(ScopeStateHolder viewingUser, TokenRefresher refresher, ErrorLog errorLog) {
        Intrinsics.checkNotNullParameter(viewingUser, "viewingUser");
        Intrinsics.checkNotNullParameter(refresher, "refresher");
        Intrinsics.checkNotNullParameter(errorLog, "errorLog");
        // The TokenRefresher argument has the type that provideAuthRefresher returns;
        // SafeApiCaller combines it with the viewing user and the error log.
        return new SafeApiCaller(viewingUser, refresher, errorLog);
    }

    /**
     * Reuses the Retrofit instance held in helper.getRetrofit(), so this service shares it. The scrape
     * and short-URL services each build a new instance from getRetrofitBuilder() instead.
     */
    public static RemoteImageService provideRemoteImageService(Object contextModule, RetrofitHelper helper) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        // getRetrofit() returns a holder, and getValue() yields the Retrofit.
        // checkNotNullExpressionValue fails at once if that value is null, before create() runs.
        Object value = helper.getRetrofit().getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        // Retrofit.create returns a dynamic proxy that implements RemoteImageService; the cast
        // only restores the static type.
        Object create = ((Retrofit) value).create(RemoteImageService.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (RemoteImageService) create;
    }

    /**
     * totalItems is a primitive int and cannot be null. Every object parameter except
     * collectionsModule is checked before construction.
     */
    public static CollectionStoreFactory provideMediatorFactory(Object collectionsModule, AppDatabase database, ListedCollectionDao dao, ScopedVersionDao scopedVersionDao, DeletedCache deletedCache, int totalItems, SafeCaller safeCaller) {
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(dao, "dao");
        Intrinsics.checkNotNullParameter(scopedVersionDao, "scopedVersionDao");
        Intrinsics.checkNotNullParameter(deletedCache, "deletedCache");
        Intrinsics.checkNotNullParameter(safeCaller, "safeCaller");
        return new CollectionStoreFactory(database, dao, scopedVersionDao, deletedCache, totalItems, safeCaller);
    }

    public static AccountScopeRepository provideLocalDataSource(AppDatabase database, SwitchAccountDao switchAccountDao, AccountScopeDao accountScopeDao, ProfileQueries profilesDao, CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(switchAccountDao, "switchAccountDao");
        Intrinsics.checkNotNullParameter(accountScopeDao, "accountScopeDao");
        Intrinsics.checkNotNullParameter(profilesDao, "profilesDao");
        // ioDispatcher is the only argument passed on without a null check.
        return new AccountScopeRepository(database, switchAccountDao, accountScopeDao, profilesDao, ioDispatcher);
    }

    public static RetrofitHelper provideRetrofitHelper(Object contextModule, OkHttpClient okHttpClient, OkHttpClient trpcClient, OkHttpClient pdfClient, OkHttpClient backgroundClient, OkHttpClient noAuthClient, Gson gson) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(trpcClient, "trpcClient");
        Intrinsics.checkNotNullParameter(pdfClient, "pdfClient");
        Intrinsics.checkNotNullParameter(backgroundClient, "backgroundClient");
        Intrinsics.checkNotNullParameter(noAuthClient, "noAuthClient");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // All five clients share the type OkHttpClient, so only their position tells them apart,
        // and swapping two of them still compiles. Keep the order okHttpClient, trpcClient,
        // pdfClient, backgroundClient, noAuthClient in step with RetrofitHelper's constructor.
        return new RetrofitHelper(okHttpClient, trpcClient, pdfClient, backgroundClient, noAuthClient, gson);
    }

    /**
     * Returns nothing. Its only effect is to fail with an exception naming accountManager when
     * given null. requireViewingUser and requireTokenProvider do the same for their single
     * argument.
     */
    public static void requireAccountManager(UserSessionManager accountManager) {
        Intrinsics.checkNotNullParameter(accountManager, "accountManager");
    }

    public static Navigator provideErrorStateManager(ScopeStateHolder viewingUser, AnalyticsLogger analyticsManager, ErrorReporter errorState) {
        Intrinsics.checkNotNullParameter(viewingUser, "viewingUser");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(errorState, "errorState");
        // Each call creates a fresh MenuNavigator from viewingUser and analyticsManager and pairs
        // it with errorState inside the returned Navigator.
        return new Navigator(new MenuNavigator(viewingUser, analyticsManager), errorState);
    }

    /**
     * A failed check reports "applicationScope" and "refresher", not the parameter names scope and
     * reportRefresher. userScopeRepository and dispatcherProvider are not checked.
     */
    public static UserSessionManager provideAccountManager(PushNotificationStatus pushNotificationStatus, AccountSwitchRepository repository, UserScopeRepository userScopeRepository, LocalizedStringTranslator decrypter, ResourceStateStore tokenProvider, ScopeStateHolder viewingUser, CoroutineScope scope, CoroutineDispatcher dispatcherProvider, EventSink reportRefresher, AnalyticsLogger analyticsManager, ErrorReporter error) {
        Intrinsics.checkNotNullParameter(pushNotificationStatus, "pushNotificationStatus");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(decrypter, "decrypter");
        Intrinsics.checkNotNullParameter(tokenProvider, "tokenProvider");
        Intrinsics.checkNotNullParameter(viewingUser, "viewingUser");
        Intrinsics.checkNotNullParameter(scope, "applicationScope");
        Intrinsics.checkNotNullParameter(reportRefresher, "refresher");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(error, "error");
        // The constructor receives all eleven arguments in this method's parameter order.
        return new UserSessionManager(pushNotificationStatus, repository, userScopeRepository, decrypter, tokenProvider, viewingUser, scope, dispatcherProvider, reportRefresher, analyticsManager, error);
    }

    public static ScopedVersionDao provideScopedVersionDao(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        ScopedVersionDao dao = database.getScopedVersionDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * profileRepository, accountSource, stringChecker, api and ioDispatcher reach the repository
     * without a null check.
     */
    public static AccountSwitchRepository provideRepository(Object collectionsModule, AppDatabase appDatabase, ProfileRepository profileRepository, SafeViewerAccountSource accountSource, StringPairChecker stringChecker, SafeClassroomService api, AssignmentDao assignmentDao, MemberDao memberDao, KnownUserRefresher knownUserRemoteDataSource, AccountScopeRepository localDataSource, CoroutineDispatcher ioDispatcher, SafeCaller safeCaller, LocalImageCache imageFileRepo) {
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        Intrinsics.checkNotNullParameter(assignmentDao, "assignmentDao");
        Intrinsics.checkNotNullParameter(memberDao, "memberDao");
        Intrinsics.checkNotNullParameter(knownUserRemoteDataSource, "knownUserRemoteDataSource");
        Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
        Intrinsics.checkNotNullParameter(safeCaller, "safeCaller");
        Intrinsics.checkNotNullParameter(imageFileRepo, "imageFileRepo");
        // AccountSwitchRepository gets twelve arguments in parameter order, leaving out only
        // collectionsModule.
        return new AccountSwitchRepository(appDatabase, profileRepository, accountSource, stringChecker, api, assignmentDao, memberDao, knownUserRemoteDataSource, localDataSource, ioDispatcher, safeCaller, imageFileRepo);
    }

    /**
     * Builds a new Retrofit from the helper's builder on every call, rather than using
     * helper.getRetrofit().
     */
    public static ScrapeService provideScrapeService(Object contextModule, RetrofitHelper helper) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Object create = helper.getRetrofitBuilder().build().create(ScrapeService.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (ScrapeService) create;
    }

    public static AccountScopeDao provideAccountScopeDao(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        AccountScopeDao dao = database.getAccountScopeDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    public static SectionsDao provideSectionsDao(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        SectionsDao dao = database.getSectionsDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    public static void requireViewingUser(ScopeStateHolder viewingUser) {
        Intrinsics.checkNotNullParameter(viewingUser, "viewingUser");
    }

    public static ShortUrlService provideShortUrlService(Object contextModule, RetrofitHelper helper) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        // Like provideScrapeService, each call builds another Retrofit from the helper's builder,
        // so these two services never share a Retrofit instance with each other or with
        // RemoteImageService.
        Object create = helper.getRetrofitBuilder().build().create(ShortUrlService.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (ShortUrlService) create;
    }

    public static ApolloClient provideApolloClient(Object contextModule, OkHttpClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        // The same endpoint (a setting) serves HTTP queries and websocket subscriptions, both over the given client.
        ApolloClient.Builder builder = new ApolloClient.Builder().serverUrl(ApiHosts.INSTANCE.getGraphql()).webSocketServerUrl(ApiHosts.INSTANCE.getGraphql());
        // Apollo's okHttpClient extension makes the given client the transport for both HTTP and
        // websocket traffic. That client therefore decides caching, headers and timeouts for
        // queries and subscriptions alike.
        return OkHttpExtensionsKt.okHttpClient(builder, client).build();
    }

    public static TokenRefresher provideAuthRefresher(ZoomTokenManager tokenManager, ScopeStateHolder viewingUser, ErrorLog errorLog) {
        Intrinsics.checkNotNullParameter(viewingUser, "viewingUser");
        Intrinsics.checkNotNullParameter(errorLog, "errorLog");
        // tokenManager is passed on without a null check.
        return new TokenRefresher(tokenManager, viewingUser, errorLog);
    }

    public static AssignmentDao provideAssignmentDao(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        AssignmentDao dao = database.getAssignmentDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    public static AccountTypeStore provideAccountTypeStore(ApolloClient apolloClient, Object contextModule, ScopeStateHolder viewingUser, SafeRequestExecutor detector) {
        Intrinsics.checkNotNullParameter(apolloClient, "client");
        Intrinsics.checkNotNullParameter(viewingUser, "viewingUser");
        Intrinsics.checkNotNullParameter(detector, "detector");
        // Each call creates a new ApolloCollectionFetcher bound to apolloClient and viewingUser.
        // AccountTypeStore takes the detector first and that fetcher second. The apolloClient
        // check is labelled "client".
        return new AccountTypeStore(detector, new ApolloCollectionFetcher(apolloClient, viewingUser));
    }

    public static OkHttpClient provideSmallCacheClient(Object contextModule, CacheFactory cacheFactory, Interceptor loggingInterceptor, AuthInterceptor headersInterceptor) {
        Intrinsics.checkNotNullParameter(cacheFactory, "cacheFactory");
        Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
        Intrinsics.checkNotNullParameter(headersInterceptor, "headersInterceptor");
        // 1024 * 1024 is 1,048,576 bytes, an eighth of the 8 MiB caches used by the GraphQL, tRPC
        // and cached clients.
        Cache cache = cacheFactory.createCache(1024 * 1024);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Here headersInterceptor is added before loggingInterceptor, the reverse of the GraphQL
        // and tRPC clients. The logging interceptor therefore sees each request after the header
        // interceptor has handled it. This client has no outage interceptor.
        builder.addInterceptor(headersInterceptor);
        builder.cache(cache);
        builder.connectTimeout(30, TimeUnit.SECONDS);
        TimeUnit timeUnit = TimeUnit.MINUTES;
        builder.readTimeout(2, timeUnit);
        builder.writeTimeout(2, timeUnit);
        builder.addInterceptor(loggingInterceptor);
        return builder.build();
    }

    public static AuthInterceptor provideTrpcHeadersInterceptor(Object contextModule, ResourceStateStore tokenProvider, ServerAvailabilityTracker outageTracker) {
        Intrinsics.checkNotNullParameter(tokenProvider, "tokenProvider");
        Intrinsics.checkNotNullParameter(outageTracker, "outageTracker");
        // Tagged ApiKind.TRPC, to match the OutageInterceptor in provideTrpcClient.
        return new AuthInterceptor(AuthConstants.userAgent, tokenProvider, outageTracker, ApiKind.TRPC);
    }

    public static BitmapSource provideBytesStore(ImageBytesReader bytesProvider) {
        Intrinsics.checkNotNullParameter(bytesProvider, "bytesProvider");
        // BitmapSource is built from the Context stored in the reader, not from the reader itself,
        // so both objects hold the same Context.
        return new BitmapSource(bytesProvider.context);
    }

    public static OkHttpClient provideTrpcClient(Object contextModule, ServerAvailabilityTracker outageTracker, AuthInterceptor headersInterceptor, CacheFactory cacheFactory, Interceptor loggingInterceptor) {
        Intrinsics.checkNotNullParameter(outageTracker, "outageTracker");
        Intrinsics.checkNotNullParameter(headersInterceptor, "headersInterceptor");
        Intrinsics.checkNotNullParameter(cacheFactory, "cacheFactory");
        Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
        // This client has the same layout as provideGraphqlClient: an 8 MiB cache, 30 s timeouts,
        // and interceptors in the order logging, headers, outage. The only difference is the
        // ApiKind.TRPC passed to its OutageInterceptor.
        Cache cache = cacheFactory.createCache(8 * 1024 * 1024);
        OutageInterceptor outageInterceptor = new OutageInterceptor(outageTracker, ApiKind.TRPC);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cache(cache);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.connectTimeout(30, timeUnit);
        builder.addInterceptor(loggingInterceptor);
        builder.addInterceptor(headersInterceptor);
        builder.addInterceptor(outageInterceptor);
        builder.readTimeout(30, timeUnit);
        builder.writeTimeout(30, timeUnit);
        return builder.build();
    }

    public static CollectionJoinViewModel provideJoiner(CollectionRepository repository, AnonymousAuthRepository dataSource, AccountManager accountManager, ScopeStateHolder viewingUser, AnalyticsLogger analyticsManager, Navigator navigator, ErrorReporter errorState) {
        Intrinsics.checkNotNullParameter(accountManager, "accountManager");
        Intrinsics.checkNotNullParameter(viewingUser, "viewingUser");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(errorState, "errorState");
        // repository and dataSource reach the view model without a null check; the other five are
        // checked.
        return new CollectionJoinViewModel(repository, dataSource, accountManager, viewingUser, analyticsManager, navigator, errorState);
    }

    public static SafeRequestExecutor provideTrpcOutageDetector(Object contextModule, ServerAvailabilityTracker tracker, SafeCaller safeCaller, ErrorLog log, CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        Intrinsics.checkNotNullParameter(safeCaller, "safeCaller");
        Intrinsics.checkNotNullParameter(log, "log");
        // This is the tRPC twin of provideGraphqlOutageDetector, with the same tracker, caller,
        // log and dispatcher wiring.
        return new SafeRequestExecutor(tracker, safeCaller, ApiKind.TRPC, log, dispatcher);
    }

    public static CollectionsRemoteKeysDao provideCollectionsRemoteKeysDao(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        CollectionsRemoteKeysDao dao = database.getCollectionsRemoteKeysDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * Unlike the other DAO providers, the DAO from getUploadedMediaDao() is handed on without the
     * non-null check.
     */
    public static UploadedMediaDao provideDataSource(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.getUploadedMediaDao();
    }

    public static CollectionsDao provideCollectionsDao(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        CollectionsDao dao = database.getCollectionsDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    public static UserLoaderFactory provideUserLoaderFactory(Object collectionsModule, CollectionDao collectionsApi, SafeCaller safeCaller) {
        Intrinsics.checkNotNullParameter(safeCaller, "safeCaller");
        // collectionsApi reaches the factory without a null check.
        return new UserLoaderFactory(collectionsApi, safeCaller);
    }

    /**
     * The constructor takes these arguments in a different order from this method: totalItems
     * first, and collectionsApi and service near the end. Check against CollectionService's
     * parameters when editing.
     */
    public static CollectionService provideCollectionsRepository(Object collectionsModule, CollectionDao collectionsApi, AppDatabase appDatabase, CollectionsDao collectionsDao, CollectionsRemoteKeysDao collectionsRemoteKeysDao, ItemsDao itemsDao, ScopeStateHolder viewingUser, CoroutineDispatcher ioDispatcher, int totalItems, DeletedCache deletedCache, ListedCollectionDao listedCollectionDao, ScopedVersionDao scopeDao, SafeClassroomService service, SafeCaller safeCaller, ApolloClient client) {
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        Intrinsics.checkNotNullParameter(collectionsDao, "collectionsDao");
        Intrinsics.checkNotNullParameter(collectionsRemoteKeysDao, "collectionsRemoteKeysDao");
        Intrinsics.checkNotNullParameter(itemsDao, "itemsDao");
        Intrinsics.checkNotNullParameter(viewingUser, "viewingUser");
        Intrinsics.checkNotNullParameter(deletedCache, "deletedCache");
        Intrinsics.checkNotNullParameter(listedCollectionDao, "listedCollectionDao");
        Intrinsics.checkNotNullParameter(scopeDao, "scopeDao");
        Intrinsics.checkNotNullParameter(safeCaller, "safeCaller");
        // CollectionService is constructed from viewingUser, safeCaller, client, ioDispatcher,
        // service, collectionsApi, collectionsDao and appDatabase. Of those, client, ioDispatcher,
        // service and collectionsApi are not null-checked.
        return new CollectionService(viewingUser, safeCaller, client, ioDispatcher, service, collectionsApi, collectionsDao, appDatabase);
    }

    public static void requireTokenProvider(ResourceStateStore tokenProvider) {
        Intrinsics.checkNotNullParameter(tokenProvider, "tokenProvider");
    }

    public static ColumnDao provideColumnsDao(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        ColumnDao dao = database.getColumnDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    public static ViewingUserRefresher provideExploreRepository(LoaderFactory repoFactory, ListingScope exploreLoader, UserLoaderFactory userLoaderFactory, LocalImageCache imageFileRepo, ScopeStateHolder viewingUser, Context context, CoroutineScope scope, ErrorLog errorLog) {
        Intrinsics.checkNotNullParameter(repoFactory, "repoFactory");
        Intrinsics.checkNotNullParameter(exploreLoader, "exploreLoader");
        Intrinsics.checkNotNullParameter(userLoaderFactory, "userLoaderFactory");
        Intrinsics.checkNotNullParameter(imageFileRepo, "imageFileRepo");
        Intrinsics.checkNotNullParameter(viewingUser, "viewingUser");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(errorLog, "errorLog");
        // context is the only argument not checked; all eight go to the constructor in parameter
        // order.
        return new ViewingUserRefresher(repoFactory, exploreLoader, userLoaderFactory, imageFileRepo, viewingUser, context, scope, errorLog);
    }

    public static ColumnsRemoteKeysDao provideColumnsRemoteKeysDao(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        ColumnsRemoteKeysDao dao = database.getColumnsRemoteKeysDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    public static CoroutineDispatcher provideApplicationScope() {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The value returned is Dispatchers.Main, so any work dispatched on it runs on the Android
        // main thread.
        CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        Preconditions.checkNotNullFromProvides(mainDispatcher);
        return mainDispatcher;
    }

    public static Context provideApplicationContext(ApplicationContextModule service) {
        // Hilt's ApplicationContextModule_ProvideContextFactory supplies the application Context,
        // and the Dagger check that follows rejects a null.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(service);
        Preconditions.checkNotNullFromProvides(context);
        return context;
    }

    public static ProfileLocalDataSource provideSectionsRepository(AppDatabase database, ProfileQueries profilesDao, SectionsDao sectionsDao) {
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(profilesDao, "profilesDao");
        Intrinsics.checkNotNullParameter(sectionsDao, "sectionsDao");
        // All three arguments are checked and passed on in parameter order.
        return new ProfileLocalDataSource(database, profilesDao, sectionsDao);
    }

    public static LoaderFactory provideRepoFactory(Object collectionsModule, int totalItems, ListedCollectionDao collectionsDao, ScopedVersionDao scopedVersionDao, CollectionStoreFactory mediatorFactory, AppDatabase appDatabase, LogStore log) {
        Intrinsics.checkNotNullParameter(collectionsDao, "collectionsDao");
        Intrinsics.checkNotNullParameter(scopedVersionDao, "scopedVersionDao");
        Intrinsics.checkNotNullParameter(mediatorFactory, "mediatorFactory");
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        Intrinsics.checkNotNullParameter(log, "log");
        // totalItems is an int and needs no check; every object dependency is checked.
        return new LoaderFactory(totalItems, collectionsDao, scopedVersionDao, mediatorFactory, appDatabase, log);
    }

    public static DeepLinkManager provideSessionManager(Context context, NavigationCoordinator navigationHelper, CollectionRepository repository, CoroutineScope applicationScope, CoroutineDispatcher dispatcher, ScopeStateHolder viewingUser) {
        Intrinsics.checkNotNullParameter(navigationHelper, "navigationHelper");
        Intrinsics.checkNotNullParameter(applicationScope, "applicationScope");
        Intrinsics.checkNotNullParameter(viewingUser, "viewingUser");
        // context, repository and dispatcher are passed without a null check.
        return new DeepLinkManager(context, navigationHelper, repository, applicationScope, dispatcher, viewingUser);
    }

    public static BadgeParser provideDatabaseGateway(ProfileQueries profilesDao, ProfileRemoteKeysDao profileRemoteKeysDao, AccountScopeDao accountScopeDao, SwitchAccountDao switchDao, SectionsDao sectionsDao, CollectionsDao collectionsDao, CollectionsRemoteKeysDao collectionsRemoteKeysDao, ColumnDao columnsDao, ColumnsRemoteKeysDao columnsRemoteKeysDao, ItemsDao itemsDao, AppDatabase database) {
        Intrinsics.checkNotNullParameter(profilesDao, "profilesDao");
        Intrinsics.checkNotNullParameter(profileRemoteKeysDao, "profileRemoteKeysDao");
        Intrinsics.checkNotNullParameter(accountScopeDao, "accountScopeDao");
        Intrinsics.checkNotNullParameter(switchDao, "switchDao");
        Intrinsics.checkNotNullParameter(sectionsDao, "sectionsDao");
        Intrinsics.checkNotNullParameter(collectionsDao, "collectionsDao");
        Intrinsics.checkNotNullParameter(collectionsRemoteKeysDao, "collectionsRemoteKeysDao");
        Intrinsics.checkNotNullParameter(columnsDao, "columnsDao");
        Intrinsics.checkNotNullParameter(columnsRemoteKeysDao, "columnsRemoteKeysDao");
        Intrinsics.checkNotNullParameter(itemsDao, "itemsDao");
        Intrinsics.checkNotNullParameter(database, "database");
        // All eleven dependencies are checked and passed to BadgeParser in parameter order.
        return new BadgeParser(profilesDao, profileRemoteKeysDao, accountScopeDao, switchDao, sectionsDao, collectionsDao, collectionsRemoteKeysDao, columnsDao, columnsRemoteKeysDao, itemsDao, database);
    }

    public static DeletedCache provideDeletedCache(Object collectionsModule) {
        // Each call returns a new, empty DeletedCache that nothing here keeps. Whether
        // CollectionStoreFactory and CollectionService see the same instance depends entirely on
        // what the caller passes them.
        return new DeletedCache();
    }

    public static CacheFactory provideCacheFactory(Object contextModule, Context context) {
        // context is handed to CacheFactory unchecked. The three cached clients all get their
        // Cache objects from the factory built here.
        return new CacheFactory(context);
    }

    public static ListingScope provideApiService(Object collectionsModule, AccountTypeStore service) {
        Intrinsics.checkNotNullParameter(service, "service");
        // Wraps the AccountTypeStore in an ExploreServiceSource and returns it as a ListingScope,
        // the type provideExploreRepository takes as exploreLoader.
        return new ExploreServiceSource(service);
    }

    public static GiphyHelper provideGiphyHelper(MediaItemResolver giphyService, Navigator nav) {
        Intrinsics.checkNotNullParameter(giphyService, "giphyService");
        Intrinsics.checkNotNullParameter(nav, "nav");
        // Both arguments are checked before the helper is built.
        return new GiphyHelper(giphyService, nav);
    }

    public static MediaItemResolver provideGiphyService(RemoteDataSource dataSource, CollectionImageSaver imageSaver) {
        // Neither dataSource nor imageSaver is checked before construction.
        return new MediaItemResolver(dataSource, imageSaver);
    }

    public static AuthInterceptor provideGraphqlHeadersInterceptor(Object contextModule, ResourceStateStore tokenProvider, ServerAvailabilityTracker outageTracker) {
        Intrinsics.checkNotNullParameter(tokenProvider, "tokenProvider");
        Intrinsics.checkNotNullParameter(outageTracker, "outageTracker");
        // Tagged ApiKind.GRAPHQL, to match the OutageInterceptor in provideGraphqlClient and the
        // GraphQL outage detector.
        return new AuthInterceptor(AuthConstants.userAgent, tokenProvider, outageTracker, ApiKind.GRAPHQL);
    }
}
