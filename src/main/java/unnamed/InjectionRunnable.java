/*
 * Runs when the owning activity's context becomes available, and kind picks the work. Kind 0
 * installs the AppCompat view factory and passes the delegate its restored state. Kind 1 fills
 * MainActivity's dependency fields from the component's ServiceProvider, and any other kind fills
 * SaveActivity's fields the same way. The activity's injected flag makes the filling happen at
 * most once per activity.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telsavia.telsavia.MainActivity;
import com.telsavia.telsavia.SaveActivity;

public final class InjectionRunnable implements OnContextAvailableListener {
    public final int kind;
    /**
     * Cast according to kind, so pairing an activity with the wrong kind fails with
     * ClassCastException.
     */
    public final ComponentActivity owner;

    public InjectionRunnable(ComponentActivity obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onContextAvailable(Context context) {
        int kind = this.kind;
        ComponentActivity activity = owner;
        switch (kind) {
            case 0:
                AppCompatActivity compatActivity = (AppCompatActivity) activity;
                AppCompatDelegate delegate = compatActivity.getDelegate();
                delegate.installViewFactory();
                // The restored state under "androidx:appcompat" is consumed, so it is taken out of
                // the saved state registry as it is handed to onCreate.
                delegate.onCreate(compatActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                return;
            case 1:
                BaseMainActivity mainBase = (BaseMainActivity) activity;
                // The flag is set before any provider is read, so a repeated callback leaves the
                // fields as first assigned.
                if (!mainBase.injected) {
                    mainBase.injected = true;
                    // component() is cast to ViewModelRegistry, and its viewModelFactory field is
                    // the ServiceProvider whose providers supply each field below.
                    ViewModelRegistry mainInjector = (ViewModelRegistry) mainBase.component();
                    MainActivity mainActivity = (MainActivity) mainBase;
                    ServiceProvider appComponent = mainInjector.viewModelFactory;
                    mainActivity.authProgressTracker = appComponent.authProgressTrackerProvider.get();
                    mainActivity.delegate = appComponent.authManagerProvider.get();
                    mainActivity.appPreferences = appComponent.appPreferencesProvider.get();
                    mainActivity.collectionService = appComponent.collectionServiceProvider.get();
                    mainActivity.detectorState = appComponent.scopeHolderProvider.get();
                    mainActivity.eventLogger = appComponent.eventLoggerProvider.get();
                    mainActivity.eventSink = appComponent.eventSinkProvider.get();
                    mainActivity.connectivityMonitor = appComponent.analyticsManagerProvider.get();
                    mainActivity.errorLog = appComponent.errorLogProvider.get();
                    mainActivity.accountManager = appComponent.accountManagerProvider.get();
                    mainActivity.viewingUser = appComponent.viewingUserProvider.get();
                    mainActivity.resourceStateStore = appComponent.resourceStateStoreProvider.get();
                    mainActivity.deeplinkManager = appComponent.deepLinkManagerProvider.get();
                    mainActivity.remoteConfigClient = appComponent.remoteConfigProvider.get();
                    mainActivity.navigator = appComponent.navigatorProvider.get();
                    mainActivity.mediaStoreClient = appComponent.bitmapSourceProvider.get();
                    mainActivity.exceptionHandlerInstaller = appComponent.exceptionHandlerInstallerProvider.get();
                    return;
                }
                return;
            default:
                // Every kind other than 0 and 1 lands here, so an unlisted kind is handled as a
                // SaveActivity.
                BaseSaveActivity saveBase = (BaseSaveActivity) activity;
                if (!saveBase.injected) {
                    saveBase.injected = true;
                    ViewModelRegistry saveInjector = (ViewModelRegistry) saveBase.component();
                    SaveActivity saveActivity = (SaveActivity) saveBase;
                    ServiceProvider saveAppComponent = saveInjector.viewModelFactory;
                    saveActivity.accountManager = saveAppComponent.accountManagerProvider.get();
                    saveActivity.viewingUser = saveAppComponent.viewingUserProvider.get();
                    saveActivity.settings = saveAppComponent.eventLoggerProvider.get();
                    saveActivity.navigator = saveAppComponent.saveNavigatorProvider.get();
                    saveActivity.exceptionHandlerInstaller = saveAppComponent.exceptionHandlerInstallerProvider.get();
                    return;
                }
                return;
        }
    }
}
