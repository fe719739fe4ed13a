/*
 * Holds zoom-related camera state and builds a capture control. One constructor works from camera
 * characteristics. It picks a zoom strategy, seeds bounds at ratio 1.0, wraps the initial state in
 * an observable value and registers a capture listener. The other constructor stores the given
 * parts and decides zoomSupported from quirks. createControl picks the extended or plain control
 * from zoomSupported.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Range;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ZoomController {
    public final Executor executor;
    public final Object scheduler;
    public final Object handler;
    public final Object zoomState;
    public final Object zoomImpl;
    public final Object zoomCallback;
    public boolean zoomSupported;

    public ZoomController(CaptureSession scheduler, CharacteristicsWrapper cameraCharacteristics, OrderedExecutor executor) {
        zoomSupported = false;
        zoomCallback = new ZoomCaptureListener(this);
        this.scheduler = scheduler;
        this.executor = executor;
        // The strategy must exist before the bounds, since the bounds take its max and min zoom.
        zoomImpl = createZoomImpl(cameraCharacteristics);
        handler = new RectBounds(((ZoomStrategy) zoomImpl).getMaxZoom(),
                ((ZoomStrategy) zoomImpl).getMinZoom());
        ((RectBounds) handler).setZoomRatio(1.0f);
        zoomState = new ObservableValue(ImmutableZoomState.from((RectBounds) handler));
        // The listener is registered only after all fields are set.
        scheduler.addCaptureListener((CaptureListener) zoomCallback);
    }

    public ZoomController(
            Handler handler,
            QuirkSet zoomImpl,
            QuirkSet zoomCallback,
            StateRegistry zoomState,
            OrderedExecutor executor,
            TaskScheduler scheduler) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.handler = handler;
        this.zoomState = zoomState;
        this.zoomImpl = zoomImpl;
        this.zoomCallback = zoomCallback;

        final boolean hasInternalZoom = zoomCallback.contains(InternalZoomQuirk.class);
        final boolean hasNormalized = zoomImpl.contains(NormalizedQuirk.class);
        final boolean hasExtension = zoomImpl.contains(ExtensionQuirk.class);
        // Any one of the three quirks marks zoom as supported. Otherwise the extension check, and
        // then the callback holder's content, decide.
        zoomSupported = hasInternalZoom || hasNormalized || hasExtension;

        if (!zoomSupported) {
            ExtensionSupportCheck extensionSupport = new ExtensionSupportCheck(zoomImpl);
            if (extensionSupport.supported) {
                zoomSupported = true;
                // Returning early skips the holder check once the extension check succeeds.
                return;
            }

            if (new Holder(zoomCallback).content != null) {
                zoomSupported = true;
            }
        }
    }

    /** Creates a {@link ZoomStrategy} instance according to device camera capabilities. */
    public static ZoomStrategy createZoomImpl(CharacteristicsWrapper cameraCharacteristics) {
        // The zoom ratio range is read only on Android R or later. Below that, the token manager
        // is always chosen.
        boolean isAtLeastR = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
        boolean isZoomRatioSupported = false;
        if (isAtLeastR) {
            Range range = null;
            try {
                range = (Range) cameraCharacteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
            } catch (AssertionError e) {
                CallbackFutures.warn("ZoomControl", "AssertionError, fail to get camera characteristic.", e);
            }
            isZoomRatioSupported = (range != null);
        }
        return isZoomRatioSupported
                ? new RatioZoomImpl(cameraCharacteristics)
                : new ZoomTokenManager(cameraCharacteristics);
    }

    public final Holder createControl() {
        // The casts expect the field types stored by the six-argument constructor.
        return new Holder(zoomSupported ? new ExtendedCaptureControl(
                (Handler) handler, (QuirkSet) zoomImpl, (QuirkSet) zoomCallback, (StateRegistry) zoomState, executor, (ScheduledExecutorService) scheduler)
                : new CaptureControl((StateRegistry) zoomState, executor, (ScheduledExecutorService) scheduler, (Handler) handler), 5);
    }

    public final void postZoomState(ZoomState zoomState) {
        // On the main looper the value is set at once. From any other thread it goes through
        // postValue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ((ObservableValue) this.zoomState).setValue(zoomState);
        } else {
            ((ObservableValue) this.zoomState).postValue(zoomState);
        }
    }
}
