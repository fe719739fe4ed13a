/*
 * Bridges callbacks to a RemoteConfigManager: a failure goes to its static b and a Boolean result
 * to its static a, each along with the held manager.
 */
package unnamed;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigListener implements Callback, ErrorCallback {
    public final RemoteConfigManager config;

    public RemoteConfigListener(RemoteConfigManager remoteConfigManager) {
        this.config = remoteConfigManager;
    }

    @Override
    public final void onError(Exception exc) {
        RemoteConfigManager.b(this.config, exc);
    }

    @Override
    public final void accept(Object obj) {
        RemoteConfigManager.a(this.config, (Boolean) obj);
    }
}
