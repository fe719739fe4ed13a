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

    /**
     * Releases everything an export used. Codecs are stopped before release, and the EGL context
     * is detached before it is destroyed.
     */
    public static void releaseCodecsAndEgl(int index, MediaCodec mediaCodec, MediaCodec mediaCodec2, EglState eGLBase, SurfaceTextureRenderer surfaceTextureRenderer, MediaExtractor mediaExtractor) {
        mediaExtractor.unselectTrack(index);
        mediaCodec.stop();
        mediaCodec.release();
        mediaCodec2.stop();
        mediaCodec2.release();
        // Only unbinds when this context is current on the calling thread. A context current on
        // another thread is left as is.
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
        // Clears the handles so the destroyed EGL objects aren't reused.
        eGLBase.display = null;
        eGLBase.context = null;
        eGLBase.eglSurface = null;
        eGLBase.surface = null;
        Surface surface2 = surfaceTextureRenderer.surface;
        if (surface2 != null) {
            surface2.release();
        }
        // surfaceTexture is only dropped here, not released.
        surfaceTextureRenderer.program = null;
        surfaceTextureRenderer.surface = null;
        surfaceTextureRenderer.surfaceTexture = null;
    }

    /**
     * Copies the audio track's samples unchanged into trackWriter. Nothing happens if there is no
     * such track or skip is set.
     */
    public static void copyAudioTrack(TrackWriter trackWriter, MediaCodec.BufferInfo bufferInfo, boolean skip, MediaExtractor mediaExtractor) {
        int findTrackIndex = MediaUtils.findTrackIndex(mediaExtractor, false);
        if (findTrackIndex < 0 || skip) {
            return;
        }
        mediaExtractor.selectTrack(findTrackIndex);
        MediaFormat trackFormat = mediaExtractor.getTrackFormat(findTrackIndex);
        Preconditions.checkNotNullExpression("extractor.getTrackFormat(audioIndex)", trackFormat);
        int addTrack = trackWriter.addTrack(trackFormat, true);
        int integer = trackFormat.getInteger("max-input-size");
        // A missing size, shown as zero or less, falls back to a 64 KiB buffer.
        int i = integer > 0 ? integer : 65536;
        ByteBuffer allocateDirect = ByteBuffer.allocateDirect(i);
        Preconditions.checkNotNullExpression("allocateDirect(maxBufferSize)", allocateDirect);
        // getSampleSize needs API 28. Only the sample at the extractor's current position is
        // checked, and a larger one gets a buffer with 1024 spare bytes.
        if (Build.VERSION.SDK_INT >= 28) {
            long sampleSize = mediaExtractor.getSampleSize();
            if (sampleSize > i) {
                allocateDirect = ByteBuffer.allocateDirect((int) (sampleSize + 1024));
                Preconditions.checkNotNullExpression("allocateDirect(maxBufferSize)", allocateDirect);
            }
        }
        // Mode 0 is SEEK_TO_PREVIOUS_SYNC, so copying restarts from the first sync sample.
        mediaExtractor.seekTo(0L, 0);
        boolean done = false;
        while (!done) {
            int sampleTrackIndex = mediaExtractor.getSampleTrackIndex();
            // Samples from other tracks are not written. A track index of -1 means the extractor
            // has no more samples.
            if (sampleTrackIndex == findTrackIndex) {
                int readSampleData = mediaExtractor.readSampleData(allocateDirect, 0);
                bufferInfo.size = readSampleData;
                // A negative read also marks the end, and the size is zeroed so the stale value
                // isn't kept.
                if (readSampleData < 0) {
                    bufferInfo.size = 0;
                    done = true;
                } else {
                    bufferInfo.presentationTimeUs = mediaExtractor.getSampleTime();
                    bufferInfo.offset = 0;
                    // Flag 1 is BUFFER_FLAG_KEY_FRAME, so every audio sample is marked as a sync
                    // sample.
                    bufferInfo.flags = 1;
                    trackWriter.writeSampleData(addTrack, allocateDirect, bufferInfo, true);
                    mediaExtractor.advance();
                }
            } else if (sampleTrackIndex == -1) {
                done = true;
            }
        }
        // Unselected so later reads from this extractor don't return audio samples.
        mediaExtractor.unselectTrack(findTrackIndex);
    }

    /**
     * Maps by ordinal, so the enum order must match these cases. Any constant beyond 19 throws.
     */
    public static SocialLinkIcon getSocialLinkIcon(SocialLinkType socialLinkType) {
        Preconditions.checkNotNullParameter("type", socialLinkType);
        switch (socialLinkType.ordinal()) {
            case 0:
                return new SocialLinkIcon(R.drawable.ic_social_web, R.string.accessibility_social_link);
            case 1:
                return new SocialLinkIcon(R.drawable.ic_social_behance, R.string.accessibility_social_link_behance);
            case 2:
                return new SocialLinkIcon(R.drawable.ic_social_blogger, R.string.accessibility_social_link_blogger);
            case 3:
                return new SocialLinkIcon(R.drawable.ic_social_dribbble, R.string.accessibility_social_link_dribbble);
            case 4:
                return new SocialLinkIcon(R.drawable.ic_social_facebook, R.string.accessibility_social_link_facebook);
            case 5:
                return new SocialLinkIcon(R.drawable.ic_social_flickr, R.string.accessibility_social_link_flickr);
            case 6:
                return new SocialLinkIcon(R.drawable.ic_social_instagram, R.string.accessibility_social_link_instagram);
            case 7:
                return new SocialLinkIcon(R.drawable.ic_social_linkedin, R.string.accessibility_social_link_linkedin);
            case 8:
                return new SocialLinkIcon(R.drawable.ic_social_pinterest, R.string.accessibility_social_link_pininterest);
            case 9:
                return new SocialLinkIcon(R.drawable.ic_social_quora, R.string.accessibility_social_link_quora);
            case 10:
                return new SocialLinkIcon(R.drawable.ic_social_reddit, R.string.accessibility_social_link_reddit);
            case 11:
                return new SocialLinkIcon(R.drawable.ic_social_soundcloud, R.string.accessibility_social_link_soundcloud);
            case 12:
                return new SocialLinkIcon(R.drawable.ic_social_tiktok, R.string.accessibility_social_link_tiktok);
            case 13:
                return new SocialLinkIcon(R.drawable.ic_social_tumblr, R.string.accessibility_social_link_tumblr);
            case 14:
                return new SocialLinkIcon(R.drawable.ic_social_twitter, R.string.accessibility_twitter);
            case 15:
                return new SocialLinkIcon(R.drawable.ic_social_vimeo, R.string.accessibility_social_link_vimeo);
            case 16:
                return new SocialLinkIcon(R.drawable.ic_social_telsavia, R.string.accessibility_social_link_telsavia);
            case 17:
                return new SocialLinkIcon(2131231159, R.string.accessibility_telsavia_video_icon);
            case 18:
                return new SocialLinkIcon(R.drawable.ic_social_wordpress, R.string.accessibility_social_link_wordpress);
            case 19:
                return new SocialLinkIcon(R.drawable.ic_social_youtube, R.string.accessibility_social_link_youtube);
            default:
                throw new UnknownResultException();
        }
    }
}
