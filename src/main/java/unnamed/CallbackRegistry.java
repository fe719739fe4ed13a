/*
 * Pairs an initially empty HashMap of callbacks with the Android Handler given at construction.
 */
package unnamed;

import android.os.Handler;

import java.util.HashMap;

public final class CallbackRegistry {
    public final HashMap callbacks;
    public final Handler handler;

    public CallbackRegistry(Handler handler) {
        this.callbacks = new HashMap();
        this.handler = handler;
    }
}
