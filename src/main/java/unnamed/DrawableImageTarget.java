/*
 * Connects an image loader target to a coroutine producer. Each load callback sends a status and a
 * drawable into scope with trySend, and the latest drawable is kept in a volatile field. The size
 * is either known at construction or resolved by a launched coroutine; until then, getSize queues
 * callbacks under this object's lock. The request is set from outside and is read to label a ready
 * resource and to resend a failure.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public final class DrawableImageTarget implements ImageTarget, TargetLifecycleListener {

    public final ProducerScope scope;
    public final ArrayList callbacks;
    public volatile Object drawable;
    public volatile TargetSize cachedSize;
    public final ResolvableSize size;
    public volatile ImageRequest request;

    public DrawableImageTarget(ProducerScope scope, ResolvableSize size) {
        Preconditions.checkNotNullParameter("scope", scope);
        Preconditions.checkNotNullParameter("size", size);
        this.scope = scope;
        this.size = size;
        this.callbacks = new ArrayList();
        // An ImmediateSize fills cachedSize now. An AsyncSize launches ResolveSizeSuspend in
        // scope. Any other size leaves cachedSize null, so getSize keeps queuing.
        if (size instanceof ImmediateSize) {
            this.cachedSize = ((ImmediateSize) size).size;
        } else if (size instanceof AsyncSize) {
            ResolveSizeSuspend resolveSize = new ResolveSizeSuspend(this, null);
            BuildersKt.launch(scope, null, 0, resolveSize, 3);
        }
    }

    @Override
    public final ImageRequest getRequest() {
        return this.request;
    }

    @Override
    public final void getSize(SizeReadyCallback callback) {
        Preconditions.checkNotNullParameter("cb", callback);
        TargetSize targetSize = this.cachedSize;
        // The fast path reads the volatile cachedSize without locking. The second read under the
        // lock covers a size that arrives between the two reads.
        if (targetSize != null) {
            ((SizeReadyRequest) callback).onSizeReady(targetSize.width, targetSize.height);
        } else {
            synchronized (this) {
                TargetSize targetSize2 = this.cachedSize;
                if (targetSize2 != null) {
                    ((SizeReadyRequest) callback).onSizeReady(targetSize2.width, targetSize2.height);
                } else {
                    // Callbacks wait in this list until the size is known, or until removeCallback
                    // takes them out under the same lock.
                    this.callbacks.add(callback);
                }
            }
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // Clearing and starting drop the stored drawable, but failing keeps it, so resendFailure
        // can still send the last drawable.
        this.drawable = null;
        ProducerScope scope = this.scope;
        Placeholder dar = new Placeholder(LoadStatus.CLEARED, drawable);
        ((ChannelCoroutine) scope).trySend_JP2dKIU(dar);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        ProducerScope scope = this.scope;
        Placeholder dar = new Placeholder(LoadStatus.FAILED, drawable);
        ((ChannelCoroutine) scope).trySend_JP2dKIU(dar);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        this.drawable = null;
        ProducerScope scope = this.scope;
        Placeholder dar = new Placeholder(LoadStatus.RUNNING, drawable);
        ((ChannelCoroutine) scope).trySend_JP2dKIU(dar);
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onResourceReady(Object drawable) {
        this.drawable = drawable;
        ProducerScope scope = this.scope;
        ImageRequest request = this.request;
        boolean z = false;
        if (request != null) {
            // With no request set yet, a ready resource is reported as RUNNING rather than
            // SUCCEEDED.
            z = request.isComplete();
        }
        LoadedResource dar = new LoadedResource(z ? LoadStatus.SUCCEEDED : LoadStatus.RUNNING, drawable);
        ((ChannelCoroutine) scope).trySend_JP2dKIU(dar);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void removeCallback(SizeReadyCallback callback) {
        Preconditions.checkNotNullParameter("cb", callback);
        synchronized (this) {
            this.callbacks.remove(callback);
        }
    }

    public final void resendFailure() {
        Object obj = this.drawable;
        ImageRequest request = this.request;
        // Sends only when a drawable is stored and the request is set but neither complete nor
        // running. It then reports the stored drawable under FAILED.
        if (obj != null && (request != null && !request.isComplete()) && !request.isRunning()) {
            ProducerCoroutine scopePoint = (ProducerCoroutine) this.scope;
            scopePoint.getClass();
            scopePoint.trySend_JP2dKIU(new LoadedResource(LoadStatus.FAILED, obj));
        }
    }

    @Override
    public final void setRequest(ImageRequest request) {
        this.request = request;
    }
}
