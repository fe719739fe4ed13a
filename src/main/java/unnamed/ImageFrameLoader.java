/*
 * Plays an animated image frame by frame through Glide. Each frame is loaded as a bitmap request
 * into a FrameTarget bound to a main-looper Handler. When a frame arrives it becomes the current
 * frame, the registered drawables are invalidated, and the next load starts. The loadPending flag
 * keeps at most one load in flight. The started and cleared flags decide what happens to an
 * arriving frame: it is shown, parked in pendingFrame while stopped, or sent to the handler as
 * message 2 once cleared. Frames that are replaced are sent to the handler the same way.
 * setFrameTransformation needs a non-null first frame, as the constructor supplies.
 */
package unnamed;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

public final class ImageFrameLoader {
    public final BitmapCache bitmapPool;
    public boolean cleared;
    public FrameTarget currentFrame;
    public final FrameDecoder frameSource;
    public int byteSize;
    public final ArrayList callbacks;
    public boolean loadPending;
    public final ImageRequestManager requestManager;
    public ImageRequestBuilder requestBuilder;
    public int width;
    public Bitmap firstFrame;
    public final Handler handler;
    public int height;
    public FrameTarget nextFrame;
    public FrameTarget pendingFrame;
    public boolean started;

    public ImageFrameLoader(com.bumptech.glide.a glideA, StandardFrameDecoder frameDecoder, int targetWidth, int targetHeight, BitmapFrameTransformation transformation, Bitmap bitmap) {
        BitmapCache pool = glideA.g;
        ContextWrapper context = glideA.y;
        ImageRequestManager manager = com.bumptech.glide.a.d(context.getBaseContext());
        ImageRequestBuilder bitmapRequest = com.bumptech.glide.a.d(context.getBaseContext()).newBitmapRequest();
        CacheStrategy strategy = CacheStrategies.FRAMES;
        // Frame requests skip the memory cache, use the animation pool and are sized to the target
        // width and height.
        ImageRequestBuilder builder = bitmapRequest.applyOptions(((ImageRequestOptions) ((ImageRequestOptions) ((ImageRequestOptions) new ImageRequestOptions().cacheStrategy(strategy)).animationPool()).skipMemoryCache(true)).overrideSize(targetWidth, targetHeight));
        this.callbacks = new ArrayList();
        this.requestManager = manager;
        // The handler uses the main looper, so frame messages are handled on the main thread.
        Handler handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback(this, 1));
        this.bitmapPool = pool;
        this.handler = handler;
        this.requestBuilder = builder;
        this.frameSource = frameDecoder;
        setFrameTransformation(transformation, bitmap);
    }

    public final void loadNextFrame() {
        // Does nothing unless started, and returns early while a load is in flight, so at most one
        // request runs.
        if (this.started) {
            if (this.loadPending) {
                return;
            }
            // A frame that arrived while stopped is shown first, and no new frame is decoded.
            FrameTarget pending = this.pendingFrame;
            if (pending != null) {
                this.pendingFrame = null;
                onFrameAvailable(pending);
                return;
            }
            this.loadPending = true;
            FrameDecoder decoder = this.frameSource;
            int delay = decoder.nextDelay();
            // The target time is now plus the decoder's delay, read before advancing; for example,
            // uptime 1000 ms and delay 100 give 1100.
            long targetTime = SystemClock.uptimeMillis() + delay;
            decoder.advance();
            this.nextFrame = new FrameTarget(this.handler, decoder.currentFrameIndex(), targetTime);
            ImageRequestBuilder builder = this.requestBuilder;
            // A random signature makes each request distinct, so Glide does not reuse a cached
            // result for the same decoder.
            RequestSignature signature = new RequestSignature(Math.random());
            builder.applyOptions((ImageRequestOptions) new ImageRequestOptions().signature(signature)).load(decoder).into(this.nextFrame, null, FrameExecutors.DIRECT);
        }
    }

    public final void onFrameAvailable(FrameTarget frame) {
        // Clearing loadPending first lets the loadNextFrame call at the end start the next
        // request.
        this.loadPending = false;
        if (this.cleared) {
            // After clearing, the frame goes straight to message 2 and no further load starts.
            this.handler.obtainMessage(2, frame).sendToTarget();
            return;
        }
        if (!this.started) {
            // While stopped the frame is kept, and loadNextFrame shows it once started.
            this.pendingFrame = frame;
            return;
        }
        // A frame with no resource is skipped, but the next load still starts below.
        if (frame.resource != null) {
            Bitmap bitmap = this.firstFrame;
            // The first-frame bitmap goes back to the pool once a decoded frame replaces it.
            if (bitmap != null) {
                this.bitmapPool.put(bitmap);
                this.firstFrame = null;
            }
            FrameTarget previous = this.currentFrame;
            this.currentFrame = frame;
            ArrayList arrayList = this.callbacks;
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                FrameDrawable callback = (FrameDrawable) ((FrameCallback) arrayList.get(size));
                Drawable.Callback callback2 = callback.getCallback();
                // Climbs through wrapping drawables to the outermost callback. When none is found
                // the drawable is detached, so it is stopped.
                while (callback2 instanceof Drawable) {
                    callback2 = ((Drawable) callback2).getCallback();
                }
                if (callback2 == null) {
                    callback.stop();
                    callback.invalidateSelf();
                } else {
                    callback.invalidateSelf();
                    ImageFrameLoader gifFrameLoader = callback.state.frameLoader;
                    FrameTarget current = gifFrameLoader.currentFrame;
                    // A loop is complete once the last frame is shown
                    if ((current != null ? current.index : -1) == gifFrameLoader.frameSource.frameCount() - 1) {
                        // Example: with 10 frames, showing index 9 counts one completed loop.
                        ++callback.loopCount;
                    }
                    int maxLoops = callback.maxLoopCount;
                    // A maxLoopCount of -1 means no limit. Otherwise, with a limit of 3, playback
                    // stops when the count reaches 3.
                    if (maxLoops != -1 && callback.loopCount >= maxLoops) {
                        callback.stop();
                    }
                }
            }
            if (previous != null) {
                // The replaced frame is handed to the handler as message 2.
                this.handler.obtainMessage(2, previous).sendToTarget();
            }
        }
        // Reached whenever the loader is started and not cleared, including for a frame with no
        // resource.
        loadNextFrame();
    }

    public final void setFrameTransformation(FrameTransformation transformation, Bitmap firstFrame) {
        // Both arguments are required. The transformation is added to the request options for all
        // later frames.
        LikeComposables.checkNotNull(transformation);
        LikeComposables.checkNotNull(firstFrame);
        this.firstFrame = firstFrame;
        this.requestBuilder = this.requestBuilder.applyOptions(new ImageRequestOptions().transform(transformation, true));
        // Byte size, width and height are taken from the first frame.
        byteSize = ThreadChecker.getByteSize(firstFrame);
        this.width = firstFrame.getWidth();
        this.height = firstFrame.getHeight();
    }
}
