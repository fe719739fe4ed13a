/*
 * Callback that receives a video frame's presentation and release times along with its Format and
 * MediaFormat.
 */
package unnamed;

import android.media.MediaFormat;
import androidx.media3.common.Format;

public interface VideoFrameListener {

    void onVideoFrame(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat);
}
