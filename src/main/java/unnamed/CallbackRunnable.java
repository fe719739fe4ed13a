/*
 * Runnable that delivers one outcome of an ApiCall to a listener. Kind 0 carries a Throwable and
 * reports a failure. Any other kind carries a Response, which is reported as a failure instead
 * when the call's delegate is canceled.
 */
package unnamed;

import java.io.IOException;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final CompletionCallback2 holder;
    public final CallbackListener callback;
    public final Object payload;

    public CallbackRunnable(CompletionCallback2 holder, CallbackListener callback, Object payload, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        CallbackListener callback = this.callback;
        CompletionCallback2 holder = this.holder;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                Throwable error = (Throwable) payload;
                callback.onFailure((ApiCall) holder.owner, error);
                return;
            }
            default: {
                Response response = (Response) payload;
                ApiCall call = (ApiCall) holder.owner;
                // A response that arrives after cancellation becomes an IOException with message
                // Canceled, so the listener never gets a response for a canceled call.
                if (call.delegate.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, response);
                }
                return;
            }
        }
    }
}
