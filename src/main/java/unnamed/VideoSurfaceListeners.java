/*
 * Passes video frame and camera motion callbacks on to two slots each: a wrapped pair taken from a
 * ListenerProvider and a directly set pair. handleMessage fills the slots. Message 7 sets the
 * direct frame listener, 8 the direct camera motion listener, and 10000 replaces both wrapped
 * listeners from a provider. Empty slots are skipped.
 */
package unnamed;

import android.media.MediaFormat;
import androidx.media3.common.Format;

public final class VideoSurfaceListeners implements VideoFrameListener, CameraMotionListener, MessageTarget {
    public VideoFrameListener videoFrameListener;
    public CameraMotionListener wrappedCameraMotionListener;
    public VideoFrameListener wrappedVideoFrameListener;
    public CameraMotionListener cameraMotionListener = null;

    @Override // unnamed.CameraMotionListener
    public final void onCameraMotion(long j, float[] fArr) {
        // The wrapped listener runs before the directly set one, and all three callbacks keep that
        // order.
        CameraMotionListener cameraMotionListener = this.wrappedCameraMotionListener;
        if (cameraMotionListener != null) {
            cameraMotionListener.onCameraMotion(j, fArr);
        }
        CameraMotionListener cameraMotionListener2 = this.cameraMotionListener;
        if (cameraMotionListener2 != null) {
            cameraMotionListener2.onCameraMotion(j, fArr);
        }
    }

    @Override // unnamed.CameraMotionListener
    public final void onCameraMotionReset() {
        CameraMotionListener cameraMotionListener = this.wrappedCameraMotionListener;
        if (cameraMotionListener != null) {
            cameraMotionListener.onCameraMotionReset();
        }
        CameraMotionListener cameraMotionListener2 = this.cameraMotionListener;
        if (cameraMotionListener2 != null) {
            cameraMotionListener2.onCameraMotionReset();
        }
    }

    @Override // unnamed.VideoFrameListener
    public final void onVideoFrame(long j, long j2, Format format, MediaFormat mediaFormat) {
        VideoFrameListener videoFrameListener = this.wrappedVideoFrameListener;
        if (videoFrameListener != null) {
            videoFrameListener.onVideoFrame(j, j2, format, mediaFormat);
        }
        VideoFrameListener videoFrameListener2 = this.videoFrameListener;
        if (videoFrameListener2 != null) {
            videoFrameListener2.onVideoFrame(j, j2, format, mediaFormat);
        }
    }

    @Override // unnamed.MessageTarget
    public final void handleMessage(int i, Object obj) {
        // Messages 7 and 8 each replace one direct slot and leave the wrapped ones untouched; a
        // null payload clears the slot.
        if (i == 7) {
            this.videoFrameListener = (VideoFrameListener) obj;
            return;
        }
        CameraMotionListener cameraMotionListener = null;
        if (i == 8) {
            this.cameraMotionListener = (CameraMotionListener) obj;
            return;
        }
        // Message numbers other than 7, 8 and 10000 change nothing.
        if (i == 10000) {
            ListenerProvider listenerProvider = (ListenerProvider) obj;
            VideoFrameListener videoFrameListener = null;
            // A null provider clears both wrapped listeners; otherwise each comes from its getter,
            // which may itself return null.
            if (listenerProvider != null) {
                videoFrameListener = listenerProvider.getVideoFrameMetadataListener();
                cameraMotionListener = listenerProvider.getCameraMotionListener();
            }
            // Both wrapped slots are assigned together, so a new provider always replaces the
            // previous pair.
            this.wrappedVideoFrameListener = videoFrameListener;
            this.wrappedCameraMotionListener = cameraMotionListener;
        }
    }
}
