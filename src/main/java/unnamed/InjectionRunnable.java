package unnamed;

import com.telsavia.telsavia.MainActivity;
import com.telsavia.telsavia.SaveActivity;

/**
 * Runs once the activity's context is ready. kind chooses the setup: 0 for appcompat, 1 for
 * MainActivity, and any other value for SaveActivity.
 */
public final class InjectionRunnable implements ContextReadyListener {
    public final int kind;
    public final androidx.activity.a owner;

    public InjectionRunnable(androidx.activity.a obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onContextReady() {
        int kind = this.kind;
        androidx.activity.a activity = owner;
        // Each case casts owner to its own type, so kind must match the activity passed in, or a
        // ClassCastException follows.
        switch (kind) {
            case 0:
                androidx.appcompat.app.a compatActivity = (androidx.appcompat.app.a) activity;
                CompatDelegate delegate = compatActivity.s();
                // The view factory is installed before the delegate's onCreate, which receives the
                // value looked up under the androidx:appcompat key.
                delegate.installViewFactory();
                delegate.onCreate(compatActivity.Y.b.a("androidx:appcompat"));
                return;
            case 1:
                InjectableMainActivity mainBase = (InjectableMainActivity) activity;
                // injected is set before any field is filled. A second call then returns at once,
                // and if a provider throws partway, the flag stays set.
                if (!mainBase.injected) {
                    mainBase.injected = true;
                    MainActivityInjector mainInjector = (MainActivityInjector) mainBase.component();
                    MainActivity mainActivity = (MainActivity) mainBase;
                    // Every dependency comes from the app component's providers, and each get()
                    // runs once per activity.
                    AppComponentImpl appComponent = ((ActivityComponentImpl) mainInjector).appComponent;
                    mainActivity.authProgressTracker = (AuthProgressTracker) appComponent.authProgressTrackerProvider.get();
                    mainActivity.uiState = (AuthManager) appComponent.authManagerProvider.get();
                    mainActivity.userRepository = (UserRepository) appComponent.userRepositoryProvider.get();
                    mainActivity.sessionStore = (CollectionService) appComponent.collectionServiceProvider.get();
                    mainActivity.detectorState = (ScopeHolder) appComponent.scopeHolderProvider.get();
                    mainActivity.settings = (EventLogger2) appComponent.eventLoggerProvider.get();
                    EventSink eventSink = (EventSink) appComponent.eventSinkProvider.get();
                    mainActivity.analytics = (AnalyticsService) appComponent.analyticsServiceProvider.get();
                    mainActivity.workScheduler = (ErrorLog) appComponent.errorLogProvider.get();
                    mainActivity.accountManager = (AccountManager) appComponent.accountManagerProvider.get();
                    mainActivity.viewingUser = (Marker2) appComponent.markerProvider.get();
                    mainActivity.sessionManager = (ResourceStateStore) appComponent.resourceStateStoreProvider.get();
                    mainActivity.deeplinkManager = (DeepLinkManager) appComponent.deepLinkManagerProvider.get();
                    mainActivity.analyticsTracker = (RemoteConfigClient) appComponent.remoteConfigClientProvider.get();
                    mainActivity.navigator = (ShortcutViewModel) appComponent.shortcutViewModelProvider.get();
                    mainActivity.imageLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
                    mainActivity.clipboardHelper = (ClipboardHelper) appComponent.clipboardHelperProvider.get();
                    mainActivity.exceptionHandlerInstaller = (ExceptionHandlerInstaller) appComponent.exceptionHandlerInstallerProvider.get();
                    return;
                }
                return;
            default:
                InjectableSaveActivity saveBase = (InjectableSaveActivity) activity;
                // Uses the same once-only guard as the MainActivity case.
                if (!saveBase.injected) {
                    saveBase.injected = true;
                    SaveActivityInjector saveInjector = (SaveActivityInjector) saveBase.component();
                    SaveActivity saveActivity = (SaveActivity) saveBase;
                    AppComponentImpl saveAppComponent = ((ActivityComponentImpl) saveInjector).appComponent;
                    saveActivity.accountManager = (AccountManager) saveAppComponent.accountManagerProvider.get();
                    saveActivity.viewingUser = (Marker2) saveAppComponent.markerProvider.get();
                    saveActivity.settings = (EventLogger2) saveAppComponent.eventLoggerProvider.get();
                    saveActivity.navigator = (SaveState) saveAppComponent.saveStateProvider.get();
                    saveActivity.exceptionHandlerInstaller = (ExceptionHandlerInstaller) saveAppComponent.exceptionHandlerInstallerProvider.get();
                    return;
                }
                return;
        }
    }
}
