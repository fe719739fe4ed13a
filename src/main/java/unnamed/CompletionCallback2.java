/*
 * Bridges a callback-style remote call to either a CompletableFuture or another listener, with
 * type choosing the route in both onResponse and onFailure. Types 0 and 1 finish the future held
 * in target directly. Any other type hands the outcome to the owning ApiCall's callback executor.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class CompletionCallback2 implements CallbackListener {
    // 0: completes the future with the body, 1: completes it with the response,
    // otherwise forwards to the delegate listener on the owner's executor
    public final int type;
    public final Object owner;
    public final Object target;

    public CompletionCallback2(Object obj, int i, Object obj2) {
        this.type = i;
        this.owner = obj;
        this.target = obj2;
    }

    @Override
    public final void onResponse(RemoteCall call, Response response) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Only a successful raw response yields the body; otherwise the future fails with
                // a ResponseException wrapping the response.
                if (response.rawResponse.isSuccessful()) {
                    ((CompletableFuture) obj).complete(response.body);
                    return;
                } else {
                    ((CompletableFuture) obj).completeExceptionally(new ResponseException(response));
                    return;
                }
            // Completes with the whole response even when it is not successful, leaving status
            // checks to whoever holds the future.
            case 1:
                ((CompletableFuture) obj).complete(response);
                return;
            // onResponse passes 1 here and onFailure passes 0; that and the payload are the only
            // differences between the two paths.
            default:
                ((ApiCall) this.owner).callbackExecutor.execute(new CallbackRunnable(this, (CallbackListener) obj, response, 1));
                return;
        }
    }

    @Override
    public final void onFailure(RemoteCall call, Throwable t) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((CompletableFuture) obj).completeExceptionally(t);
                return;
            case 1:
                ((CompletableFuture) obj).completeExceptionally(t);
                return;
            default:
                ((ApiCall) this.owner).callbackExecutor.execute(new CallbackRunnable(this, (CallbackListener) obj, t, 0));
                return;
        }
    }
}
