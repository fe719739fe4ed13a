/*
 * Connects a lifecycle to the MultiRoleHelper for the application context: while started, its
 * settings listener sits in the helper's secondary set. onStart adds the listener and asks the
 * helper to register its network callback, and onStop removes it and asks the helper to
 * unregister. Each step runs under the helper's lock, so the set change and the registration
 * happen together. onDestroy does nothing.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class ConnectivityListener implements LifecycleCallbacks {

    public final Context appContext;
    public final SettingsListener listener;

    public ConnectivityListener(final Context context, final DefaultSettingsListener listener) {
        super();
        // Storing the application context means onStart and onStop pass getInstance the same
        // context.
        this.appContext = context.getApplicationContext();
        this.listener = listener;
    }

    @Override // unnamed.LifecycleCallbacks
    public final void onDestroy() {

    }

    @Override // unnamed.LifecycleCallbacks
    public final void onStart() {
        MultiRoleHelper instance = MultiRoleHelper.getInstance(this.appContext);
        SettingsListener settingsListener = this.listener;
        synchronized(instance) {
            ((Set)instance.secondary).add(settingsListener);
            instance.registerNetworkCallback();
        }
    }

    @Override // unnamed.LifecycleCallbacks
    public final void onStop() {
        MultiRoleHelper instance = MultiRoleHelper.getInstance(this.appContext);
        SettingsListener settingsListener = this.listener;
        synchronized(instance) {
            ((Set)instance.secondary).remove(settingsListener);
            instance.unregisterNetworkCallback2();
        }
    }
}
