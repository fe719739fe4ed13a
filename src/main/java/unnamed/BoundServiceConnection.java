/*
 * Tracks one bound Android service for a ConnectionManager host and forwards its connect and
 * disconnect callbacks to every ServiceConnection stored in connections. bind asks the host's
 * tracker to bind. On success it posts a delayed what=1 message carrying params to the host
 * handler. Both callbacks remove that message under the host lock, so it stays queued only until
 * the first callback or timeoutMillis. state is 2 after construction, after a failed bind and
 * after a disconnect, 3 while binding, and 1 once connected.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class BoundServiceConnection implements ServiceConnection {
    public final ConnectionManager host;
    public final ServiceSpec params;
    /**
     * Client connections registered for this service. Only the values are read here, and each one
     * receives every forwarded callback.
     */
    public final HashMap connections;
    public int state;
    public ComponentName componentName;
    public IBinder binder;
    public boolean bound;

    public BoundServiceConnection(ConnectionManager host, ServiceSpec params) {
        this.host = host;
        this.params = params;
        connections = new HashMap();
        state = 2;
    }

    public final void bind(String str, Executor executor) {
        state = 3;
        // The current VM policy is saved so the finally block restores it on every path out of
        // bind, including a throw.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        int sdk = Build.VERSION.SDK_INT;
        // On API 31 and above, unsafe intent launches are permitted only for the bind call, so
        // StrictMode does not flag the intent built from params.
        if (sdk >= 31) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
        }
        try {
            ConnectionManager host = this.host;
            BindTracker tracker = host.tracker;
            Context context = host.context;
            this.bound = tracker.bindService(context, str, this.params.buildIntent(context), this, this.params.flags, executor);
            if (this.bound) {
                // params is the message object, so removeMessages(1, params) in the callbacks
                // cancels this connection's timeout and no other.
                Message message = this.host.handler.obtainMessage(1, this.params);
                this.host.handler.sendMessageDelayed(message, this.host.timeoutMillis);
                return;
            }
            // On a failed bind, state returns to 2 and the connection is still unbound. The
            // IllegalArgumentException that unbinding can raise is swallowed.
            state = 2;
            try {
                ConnectionManager hostRef = this.host;
                hostRef.tracker.unbindService(hostRef.context, this);
            } catch (IllegalArgumentException e) {
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (this.host.lock) {
            this.host.handler.removeMessages(1, this.params);
            // The binder, component and state change while the host lock is held, so code locking
            // the same object sees state 1 only after every client was notified.
            this.binder = iBinder;
            this.componentName = componentName;
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
                connection.onServiceConnected(componentName, iBinder);
            }
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.host.lock) {
            this.host.handler.removeMessages(1, this.params);
            // The binder is cleared, but componentName is still set to the component that
            // disconnected.
            this.binder = null;
            this.componentName = componentName;
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
                connection.onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }
}
