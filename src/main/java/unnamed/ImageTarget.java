/*
 * Load target that ignores failures. Once its request reports complete, it posts message 1
 * carrying itself to a handler on the main looper.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

public final class ImageTarget extends BaseTarget {
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper(), new HandlerCallback(1));
    public final RequestManager callback;

    public ImageTarget(RequestManager requestManager) {
        super(0);
        this.callback = requestManager;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj) {
        Request request = this.request;
        // Nothing is posted while the request is null or still incomplete.
        if (request != null && request.isComplete()) {
            MAIN_HANDLER.obtainMessage(1, this).sendToTarget();
        }
    }
}
