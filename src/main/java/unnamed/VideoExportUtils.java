/*
 * Tears down a transcoding pipeline and copies an audio track without decoding it.
 * releaseCodecsAndEgl stops and releases two codecs, the EGL display state and the renderer's
 * surface, then clears the holders' fields. copyAudioTrack reads the samples of one extractor
 * track and passes them to a TrackWriter.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Build;
import android.view.Surface;

import com.telsavia.telsavia.R;

import java.nio.ByteBuffer;

public abstract class VideoExportUtils {
    public static boolean enabled = true;

    public static void releaseCodecsAndEgl(int index, MediaCodec mediaCodec, MediaCodec mediaCodec2, EglState eGLBase, SurfaceTextureRenderer surfaceTextureRenderer, MediaExtractor mediaExtractor) {
        // Deselects the track first so the extractor no longer returns its samples.
        mediaExtractor.unselectTrack(index);
        mediaCodec.stop();
        mediaCodec.release();
        mediaCodec2.stop();
        mediaCodec2.release();
        // A context still current on this thread is detached before it is destroyed.
        if (Preconditions.areEqual(EGL14.eglGetCurrentContext(), (EGLContext) eGLBase.context)) {
            EGLDisplay eGLDisplay = (EGLDisplay) eGLBase.display;
            EGLSurface eGLSurface = EGL14.EGL_NO_SURFACE;
            EGL14.eglMakeCurrent(eGLDisplay, eGLSurface, eGLSurface, EGL14.EGL_NO_CONTEXT);
        }
        EGL14.eglDestroySurface((EGLDisplay) eGLBase.display, (EGLSurface) eGLBase.eglSurface);
        EGL14.eglDestroyContext((EGLDisplay) eGLBase.display, (EGLContext) eGLBase.context);
        Surface surface = (Surface) eGLBase.surface;
        if (surface != null) {
            surface.release();
        }
        // Cleared after release so the holder keeps no destroyed handles.
        eGLBase.display = null;
        eGLBase.context = null;
        eGLBase.eglSurface = null;
        eGLBase.surface = null;
        Surface surface2 = surfaceTextureRenderer.surface;
        if (surface2 != null) {
            surface2.release();
        }
        surfaceTextureRenderer.program = null;
        surfaceTextureRenderer.surface = null;
        surfaceTextureRenderer.surfaceTexture = null;
    }

    public static void copyAudioTrack(TrackWriter trackWriter, MediaCodec.BufferInfo bufferInfo, boolean skip, MediaExtractor mediaExtractor) {
        int findTrackIndex = MediaUtils.findTrackIndex(mediaExtractor, false);
        // Returns without writing when no track index is found or skip is set.
        if (findTrackIndex < 0 || skip) {
            return;
        }
        mediaExtractor.selectTrack(findTrackIndex);
        MediaFormat trackFormat = mediaExtractor.getTrackFormat(findTrackIndex);
        Preconditions.checkNotNullExpression("extractor.getTrackFormat(audioIndex)", trackFormat);
        int addTrack = trackWriter.addTrack(trackFormat, true);
        // The buffer size comes from max-input-size, falling back to 65536 when the key is absent
        // or not positive.
        int integer = trackFormat.containsKey("max-input-size") ? trackFormat.getInteger("max-input-size") : 0;
        int i = integer > 0 ? integer : 65536;
        ByteBuffer allocateDirect = ByteBuffer.allocateDirect(i);
        Preconditions.checkNotNullExpression("allocateDirect(maxBufferSize)", allocateDirect);
        // On API 28 and later, a larger current sample grows the buffer; a 70000-byte sample gives
        // 71024 bytes.
        if (Build.VERSION.SDK_INT >= 28) {
            long sampleSize = mediaExtractor.getSampleSize();
            if (sampleSize > i) {
                allocateDirect = ByteBuffer.allocateDirect((int) (sampleSize + 1024));
                Preconditions.checkNotNullExpression("allocateDirect(maxBufferSize)", allocateDirect);
            }
        }
        // Rewinds so the track is copied from its first sample.
        mediaExtractor.seekTo(0L, 0);
        boolean done = false;
        while (!done) {
            int sampleTrackIndex = mediaExtractor.getSampleTrackIndex();
            if (sampleTrackIndex == findTrackIndex) {
                int readSampleData = mediaExtractor.readSampleData(allocateDirect, 0);
                bufferInfo.size = readSampleData;
                // A negative read marks the end of the track, so size is reset to 0 and the loop
                // stops.
                if (readSampleData < 0) {
                    bufferInfo.size = 0;
                    done = true;
                } else {
                    bufferInfo.presentationTimeUs = mediaExtractor.getSampleTime();
                    bufferInfo.offset = 0;
                    // Flag 1 is MediaCodec.BUFFER_FLAG_KEY_FRAME, so each copied sample is written
                    // as a key frame.
                    bufferInfo.flags = 1;
                    trackWriter.writeSampleData(addTrack, allocateDirect, bufferInfo, true);
                    mediaExtractor.advance();
                }
            } else if (sampleTrackIndex == -1) {
                done = true;
            }
        }
        // Deselects the copied track once the loop ends.
        mediaExtractor.unselectTrack(findTrackIndex);
    }
}
