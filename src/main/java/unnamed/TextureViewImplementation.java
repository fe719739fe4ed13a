/*
 * Preview view implementation backed by a TextureView, whose SurfaceTexture supplies the surface
 * for a surface request. onSurfaceRequested replaces the parent's children with a new TextureView
 * sized to the requested resolution. It then cancels any earlier request, registers a completion
 * callback on the main executor and calls startSurface. startSurface goes on only when a
 * resolution, a SurfaceTexture and a request all exist, then wraps the texture in a Surface and
 * marks the implementation ready. Swaps are deferred: requestSwap sets a flag, and
 * applyPendingSwap later installs pendingSurfaceTexture on the view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class TextureViewImplementation extends ViewImplementation {
    public TextureView textureView;
    /**
     * startSurface returns without doing anything while this is null.
     */
    public SurfaceTexture surfaceTexture;
    public SurfaceFuture surfaceFuture;
    public SurfaceRequest surfaceRequest;
    /**
     * Texture waiting for applyPendingSwap to put it on the view, and cleared once it has been
     * installed.
     */
    public SurfaceTexture pendingSurfaceTexture;
    public SurfaceRequestCallback callback;
    public boolean pendingSwap = false;
    public final AtomicReference completerRef = new AtomicReference();

    public TextureViewImplementation(Environment2 environment, Config config) {
        super(environment, config);
    }

    @Override
    public final View getView() {
        return textureView;
    }

    @Override
    public final Bitmap getBitmap() {
        TextureView textureView = this.textureView;
        // Returns null instead of reading pixels when there is no view yet or its texture is not
        // available.
        if (textureView != null && textureView.isAvailable()) {
            return this.textureView.getBitmap();
        }
        return null;
    }

    @Override
    public final void applyPendingSwap() {
        if (pendingSwap && this.pendingSurfaceTexture != null) {
            SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
            SurfaceTexture pending = this.pendingSurfaceTexture;
            // The swap applies only when the pending texture differs from the one already on the
            // view. If they are the same, the flag and the pending texture stay set.
            if (surfaceTexture != pending) {
                textureView.setSurfaceTexture(pending);
                this.pendingSurfaceTexture = null;
                pendingSwap = false;
            }
        }
    }

    @Override
    public final void requestSwap() {
        pendingSwap = true;
    }

    @Override
    public final void onSurfaceRequested(SurfaceRequest surfaceRequest, SurfaceRequestCallback callback) {
        // The resolution is read from the request first, because the new TextureView is sized from
        // it.
        resolution = surfaceRequest.resolution;
        this.callback = callback;
        ((FrameLayout) this.parent).getClass();
        ((Size) resolution).getClass();
        (textureView = new TextureView(((FrameLayout) this.parent).getContext()))
                .setLayoutParams(new FrameLayout.LayoutParams(((Size) resolution).getWidth(), ((Size) resolution).getHeight()));
        // The listener is attached before the view is added to the parent.
        textureView.setSurfaceTextureListener(new TextureListener(this));
        ((FrameLayout) this.parent).removeAllViews();
        ((FrameLayout) this.parent).addView(textureView);
        SurfaceRequest previousRequest = this.surfaceRequest;
        if (previousRequest != null) {
            // An earlier request is cancelled before the new one replaces it.
            previousRequest.cancelRequest();
        }
        this.surfaceRequest = surfaceRequest;
        Executor executor = ExecutorUtils.mainExecutor(textureView.getContext());
        SurfaceCallback completion = new SurfaceCallback(this, 29, surfaceRequest);
        Completer completer = surfaceRequest.completerHolder.completer;
        if (completer != null) {
            // The completion callback runs on the main executor of the view's context, and is
            // registered only when the request's completer exists.
            completer.addListener(completion, executor);
        }
        // Tries to start at once; this has no effect until a SurfaceTexture is present.
        startSurface();
    }

    @Override
    public final ListenableFuture getSurfaceFuture() {
        return CallbackFutures.getFuture(new Resolver(this));
    }

    public final void startSurface() {
        Size size = (Size) this.resolution;
        if (size == null) {
            return;
        }
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        if (surfaceTexture == null || this.surfaceRequest == null) {
            return;
        }
        // The buffer is sized to the resolution before the Surface is created, so a 1280 by 720
        // request gives a 1280 by 720 buffer.
        surfaceTexture.setDefaultBufferSize(size.getWidth(), ((Size) this.resolution).getHeight());
        Surface surface = new Surface(this.surfaceTexture);
        SurfaceRequest request = this.surfaceRequest;
        SurfaceFuture future = CallbackFutures.getFuture(new SurfaceCompleter(this, 7, surface));
        this.surfaceFuture = future;
        SurfaceRunnable runnable = new SurfaceRunnable(this, surface, future, request, 6);
        Executor executor = ExecutorUtils.mainExecutor(textureView.getContext());
        // SurfaceRunnable receives the surface, the future and the request, and runs on the main
        // executor when the future's listeners fire.
        future.listeners.addListener(runnable, executor);
        // The ready flag and notifyReady are reached only after a surface and its future exist.
        ready = true;
        notifyReady();
    }
}
