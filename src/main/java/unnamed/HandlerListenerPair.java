/*
 * Immutable pairing of an Android Handler with an EventListener, both stored as given.
 */
package unnamed;

import android.os.Handler;

public final class HandlerListenerPair {

    public final Handler handler;
    public final EventListener listener;

    public HandlerListenerPair(Handler handler, EventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
