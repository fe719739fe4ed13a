package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telsavia.telsavia.MainActivity;
import com.telsavia.telsavia.SaveActivity;

/**
 * Runs once the activity's context is ready. kind chooses the setup: 0 for appcompat, 1 for
 * MainActivity, and any other value for SaveActivity.
 */
public final class InjectionRunnable implements OnContextAvailableListener {
    public final int kind;
    public final ComponentActivity owner;

    public InjectionRunnable(ComponentActivity obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onContextAvailable(Context context) {
        int kind = this.kind;
        ComponentActivity activity = owner;
        // Each case casts owner to its own type, so kind must match the activity passed in, or a
        // ClassCastException follows.
        switch (kind) {
            case 0:
                AppCompatActivity compatActivity = (AppCompatActivity) activity;
                AppCompatDelegate delegate = compatActivity.getDelegate();
                // The view factory is installed before the delegate's onCreate, which receives the
                // value looked up under the androidx:appcompat key.
                delegate.installViewFactory();
                delegate.onCreate(compatActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                return;
            case 1:
                BaseMainActivity mainBase = (BaseMainActivity) activity;
                // injected is set before any field is filled. A second call then returns at once,
                // and if a provider throws partway, the flag stays set.
                if (!mainBase.injected) {
                    mainBase.injected = true;
                    ViewModelRegistry mainInjector = (ViewModelRegistry) mainBase.component();
                    MainActivity mainActivity = (MainActivity) mainBase;
                    // Every dependency comes from the app component's providers, and each get()
                    // runs once per activity.
                    ServiceProvider appComponent = mainInjector.viewModelFactory;
                    mainActivity.authProgressTracker = (AuthProgressTracker) appComponent.authProgressTrackerProvider.get();
                    mainActivity.delegate = (AuthManager) appComponent.authManagerProvider.get();
                    mainActivity.appPreferences = (AppPreferences) appComponent.viewerProvider.get();
                    mainActivity.collectionService = (CollectionService) appComponent.collectionRepoProvider.get();
                    mainActivity.detectorState = (ScopeHolder) appComponent.scopeHolderProvider.get();
                    mainActivity.eventLogger = (EventLogger2) appComponent.eventLoggerProvider.get();
                    mainActivity.eventSink = (EventSink) appComponent.eventSinkProvider.get();
                    mainActivity.connectivityMonitor = (AnalyticsLogger) appComponent.analyticsManagerProvider.get();
                    mainActivity.errorLog = (ErrorLog) appComponent.errorLogProvider.get();
                    mainActivity.accountManager = (AccountManager) appComponent.accountManagerProvider.get();
                    mainActivity.viewingUser = (ScopeStateHolder) appComponent.viewingUserProvider.get();
                    mainActivity.resourceStateStore = (ResourceStateStore) appComponent.resourceStateStoreProvider.get();
                    mainActivity.deeplinkManager = (DeepLinkManager) appComponent.deepLinkManagerProvider.get();
                    mainActivity.remoteConfigClient = (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get();
                    mainActivity.navigator = (Navigator) appComponent.navigatorProvider.get();
                    mainActivity.mediaStoreClient = (BitmapSource) appComponent.imageBytesStoreProvider.get();
                    mainActivity.exceptionHandlerInstaller = (ExceptionHandlerInstaller) appComponent.exceptionHandlerInstallerProvider.get();
                    return;
                }
                return;
            default:
                BaseSaveActivity saveBase = (BaseSaveActivity) activity;
                // Uses the same once-only guard as the MainActivity case.
                if (!saveBase.injected) {
                    saveBase.injected = true;
                    ViewModelRegistry saveInjector = (ViewModelRegistry) saveBase.component();
                    SaveActivity saveActivity = (SaveActivity) saveBase;
                    ServiceProvider saveAppComponent = saveInjector.viewModelFactory;
                    saveActivity.accountManager = (AccountManager) saveAppComponent.accountManagerProvider.get();
                    saveActivity.viewingUser = (ScopeStateHolder) saveAppComponent.viewingUserProvider.get();
                    saveActivity.settings = (EventLogger2) saveAppComponent.eventLoggerProvider.get();
                    saveActivity.navigator = (Navigator) saveAppComponent.saveStateProvider.get();
                    saveActivity.exceptionHandlerInstaller = (ExceptionHandlerInstaller) saveAppComponent.exceptionHandlerInstallerProvider.get();
                    return;
                }
                return;
        }
    }
}
