/*
 * Sets up the GIPHY SDK's image loading and request settings behind a static facade. initialize
 * takes a lock on INSTANCE, replaces the session and calls initializeInternal. The first part of
 * initializeInternal runs only while isInitialized is false: it tags the SDK name and version,
 * builds an image pipeline config with two caches and a network fetcher, loads native code, and
 * installs the pipeline factory and an image loader. The second part runs on every call and
 * rebuilds the request headers, account preferences, API-key holders and recents store. getRecents
 * depends on that last step, so initialize must be called first.
 */
package unnamed;

import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.ContextThemeWrapper;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.nativecode.NativeCodeInitializer;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.HashSet;

public final class Giphy {
    public static final Giphy INSTANCE = new Giphy();
    /**
     * Guards the one-time block in initializeInternal and is set only at the end of that block.
     */
    public static boolean isInitialized = false;
    public static GiphySetting fallback = DefaultGiphySetting.INSTANCE;
    /**
     * Assigned at the end of each initializeInternal call and read through getRecents.
     */
    public static RecentsStore recents;
    public static SessionState session;
    public static Callback3 callback;

    /**
     * Holding the INSTANCE lock makes concurrent initialize calls run one after another; session
     * is replaced on every call, even after the one-time setup has run, and metadata must not be
     * null.
     */
    public static void initialize(Context context, String apiKey, boolean verify, HashMap metadata) {
        Giphy giphy = INSTANCE;
        synchronized (giphy) {
            Preconditions.checkNotNullParameter("metadata", metadata);
            session = new SessionState();
            initializeInternal(context, apiKey, verify, metadata);
        }
    }

    /**
     * If recents has not been assigned, throwUninitializedPropertyAccessException is called with
     * its name, and the throw null raises NullPointerException should that call return.
     */
    public static RecentsStore getRecents() {
        RecentsStore recentsStore = recents;
        if (recentsStore != null) {
            return recentsStore;
        }
        Preconditions.throwUninitializedPropertyAccessException("recents");
        throw null;
    }

    /**
     * Takes no lock of its own, so calling it directly skips initialize's lock and session reset.
     */
    public static void initializeInternal(Context context, String apiKey, boolean verify, HashMap metadata) {
        if (!isInitialized) {
            MetadataHolder metadataHolder = Defaults2.metadataHolder;
            // The suffixes are appended inside the guard, so a repeat call does not append them
            // again; a name N becomes N,UISDK.
            String name = Defaults2.sdkName + ",UISDK";
            Preconditions.checkNotNullParameter("<set-?>", name);
            Defaults2.sdkName = name;
            String version = Defaults2.sdkVersion + ",2.3.10-fresco-v2.5.0";
            Preconditions.checkNotNullParameter("<set-?>", version);
            Defaults2.sdkVersion = version;
            // An RNSDK entry adds a further name suffix, turning N,UISDK into N,UISDK,RNSDK, and
            // appends a comma plus that entry's value to the version.
            if (metadata.containsKey("RNSDK")) {
                String rnName = Defaults2.sdkName + ",RNSDK";
                Preconditions.checkNotNullParameter("<set-?>", rnName);
                Defaults2.sdkName = rnName;
                String rnVersion = Defaults2.sdkVersion + ',' + ((String) MapUtils.getValue("RNSDK", metadata));
                Preconditions.checkNotNullParameter("<set-?>", rnVersion);
                Defaults2.sdkVersion = rnVersion;
            }
            Context applicationContext = context.getApplicationContext();
            Preconditions.checkNotNullExpressionValue("context.applicationContext", applicationContext);
            // Each cache config takes two steps: an instance built from the application context
            // gets its lastAccessTime set, then a second instance is built from it, and that
            // second one goes to the builder.
            AnimationFrameCache animationFrameCache = new AnimationFrameCache(applicationContext);
            animationFrameCache.lastAccessTime = 419430400L;
            AnimationFrameCache animationFrameCache2 = new AnimationFrameCache(animationFrameCache);
            AnimationFrameCache animationFrameCache3 = new AnimationFrameCache(applicationContext);
            animationFrameCache3.lastAccessTime = 262144000L;
            AnimationFrameCache animationFrameCache4 = new AnimationFrameCache(animationFrameCache3);
            HashSet hashSet = new HashSet();
            hashSet.add(new ExecutorHolder());
            PipelineBuilder pipelineBuilder = new PipelineBuilder();
            pipelineBuilder.add(new ExceptionHandler());
            PipelineConfig pipelineConfig = new PipelineConfig(pipelineBuilder);
            RequestDefaults requestDefaults = ImagePipelineConfig.v;
            ImagePipelineConfigBuilder imagePipelineConfigBuilder = new ImagePipelineConfigBuilder(applicationContext);
            imagePipelineConfigBuilder.networkFetcher = new NetworkImageFetcher(pipelineConfig);
            imagePipelineConfigBuilder.networkFetcher = new GiphyImageFetcher(pipelineConfig);
            imagePipelineConfigBuilder.mainCacheConfig = animationFrameCache2;
            imagePipelineConfigBuilder.smallCacheConfig = animationFrameCache4;
            ImagePipelineConfig imagePipelineConfig2 = new ImagePipelineConfig(imagePipelineConfigBuilder);
            UiComposables.initInstance();
            // A repeat Fresco setup only logs a warning (priority 5 is Log.WARN) and the rest of
            // the block still runs.
            if (FrescoHolder.initialized) {
                Log.println(5, "unknown:".concat(FrescoHolder.class.getSimpleName()), "Fresco has already been initialized! `Fresco.initialize(...)` should only be called 1 single time to avoid memory leaks!");
            } else {
                FrescoHolder.initialized = true;
            }
            Button.enabled = true;
            boolean hasDelegate = false;
            // The delegate check is made under the SpanUtils class lock, but the install below
            // runs after that lock is released.
            synchronized (SpanUtils.class) {
                if (SpanUtils.delegate != null) {
                    hasDelegate = true;
                }
            }
            // Without a loader delegate, try the native code initializer and fall back to a default delegate
            if (!hasDelegate) {
                UiComposables.initInstance();
                try {
                    InitError initError = null;
                    try {
                        // Reflection calls the static init with the application context; each of
                        // the three reflective failures installs an InitError(16), while any other
                        // exception leaves through the finally block.
                        NativeCodeInitializer.class.getMethod("init", Context.class).invoke(null, applicationContext);
                    } catch (IllegalAccessException e) {
                        initError = new InitError(16);
                        SpanUtils.install(initError);
                    } catch (InvocationTargetException e) {
                        initError = new InitError(16);
                        SpanUtils.install(initError);
                    } catch (NoSuchMethodException e) {
                        initError = new InitError(16);
                        SpanUtils.install(initError);
                    }
                } finally {
                    UiComposables.initInstance();
                }
            }
            Context applicationContext2 = applicationContext.getApplicationContext();
            // Under the class lock, any existing factory instance is replaced after a warning.
            synchronized (ImagePipelineFactory.class) {
                if (ImagePipelineFactory.sInstance != null) {
                    Log.println(5, "unknown:".concat(ImagePipelineFactory.class.getSimpleName()), "ImagePipelineFactory has already been initialized! `ImagePipelineFactory.initialize(...)` should only be called once to avoid unexpected behavior.");
                }
                ImagePipelineFactory.sInstance = new ImagePipelineFactory(imagePipelineConfig2);
            }
            UiComposables.initInstance();
            // The same loader is stored in both FrescoHolder.imageLoader and SimpleDraweeView.y0.
            GiphyImageLoader giphyImageLoader = new GiphyImageLoader(applicationContext2);
            FrescoHolder.imageLoader = giphyImageLoader;
            SimpleDraweeView.y0 = giphyImageLoader;
            UiComposables.initInstance();
            UiComposables.initInstance();
            int count = ImageConstants.count;
            // Set only after every step above completes; if one throws, it stays false and the
            // next call runs the whole block again.
            isInitialized = true;
        }
        MetadataHolder metadataHolder2 = Defaults2.metadataHolder;
        Preconditions.checkNotNullExpressionValue("context.applicationContext", context.getApplicationContext());
        // Rebuilt on every call; the extension flag is true when the context is a Service, or when
        // it is a ContextThemeWrapper whose base context, one level down, is a Service.
        Defaults2.headers = MapUtils.hashMapOf(new AccountEntry[]{new AccountEntry("X-GIPHY-SDK-VERSION", Defaults2.sdkVersion), new AccountEntry("X-GIPHY-SDK-NAME", Defaults2.sdkName), new AccountEntry("X-GIPHY-SDK-PLATFORM", "Android"), new AccountEntry("X-GIPHY-UI-SDK-IS-EXTENSION", String.valueOf(Service.class.isInstance(context instanceof ContextThemeWrapper ? ((ContextThemeWrapper) context).getBaseContext() : context))), new AccountEntry("Accept-Encoding", "gzip,br")});
        PrefsHolder prefsHolder = PreferenceStore.holder;
        HashMap headers = Defaults2.headers;
        Preconditions.checkNotNullParameter("<set-?>", headers);
        PreferenceStore.headers = headers;
        Context applicationContext3 = context.getApplicationContext();
        Preconditions.checkNotNullExpressionValue("context.applicationContext", applicationContext3);
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = applicationContext3.getSharedPreferences("ACCOUNT_PREFS", 0);
        Preconditions.checkNotNullExpressionValue("context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)", sharedPreferences);
        PreferenceStore.preferences = sharedPreferences;
        Preconditions.checkNotNullExpressionValue("context.applicationContext", applicationContext3.getApplicationContext());
        // These holders are replaced on each call, so a later call with a different apiKey
        // switches the key used by PrefsHolder and MetadataHolder; AuthConfig also receives
        // verify.
        PreferenceStore.holder = new PrefsHolder(apiKey);
        AuthConfig authConfig = new AuthConfig(apiKey, true, verify);
        Defaults2.metadataHolder = new MetadataHolder(apiKey, authConfig);
        Context applicationContext4 = context.getApplicationContext();
        Preconditions.checkNotNullExpressionValue("context.applicationContext", applicationContext4);
        // Assigned last, so getRecents succeeds only after a call has reached this point.
        recents = new RecentsStore(applicationContext4, 5);
    }
}
