/*
 * Native crash component that defers to a component supplied later. Queries read sessionRef and
 * delegate to the component stored there. Before one is stored, sessionFor returns the shared
 * empty session and both checks return false. Opening a session is logged at verbose level and
 * queued as an action on the deferred provider, and the method returns at once.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeSessionController implements NativeCrashComponent {

    public static final SessionFileProvider emptySession = new SessionFileProvider((Object) null);

    /**
     * Starts empty and is read on every query, so a component set later takes effect immediately.
     */
    public final AtomicReference sessionRef = new AtomicReference((Object) null);

    public final DeferredProvider deferredProvider;

    public NativeSessionController(DeferredProvider deferredProvider) {
        this.deferredProvider = deferredProvider;
        ((OptionalProvider) deferredProvider).whenAvailable(new ProviderHandler(this, 7));
    }

    public final SessionFileProvider sessionFor(String str) {
        NativeCrashComponent component = (NativeCrashComponent) this.sessionRef.get();
        // The stored component is cast to NativeSessionController, so only that type may be
        // stored.
        return component == null ? emptySession : ((NativeSessionController) component).sessionFor(str);
    }

    public final boolean hasOpenSession() {
        NativeCrashComponent component = (NativeCrashComponent) this.sessionRef.get();
        return component != null && ((NativeSessionController) component).hasOpenSession();
    }

    public final boolean hasSession(String str) {
        NativeCrashComponent component = (NativeCrashComponent) this.sessionRef.get();
        return component != null && ((NativeSessionController) component).hasSession(str);
    }

    public final void openSession(String str, String str2, long j, StaticSessionData staticSessionData) {
        String message = "Deferring native open session: " + str;
        // Level 2 is Log.VERBOSE. The message string is built even when it is not logged.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // The session arguments are captured in the action, which the provider runs once
        // available.
        DeferredSessionAction action = new DeferredSessionAction(str, str2, j, staticSessionData, 3);
        ((OptionalProvider) this.deferredProvider).whenAvailable(action);
    }
}
