/*
 * An immutable holder that groups the inputs for setting up a media codec: an ss7 session, the
 * android MediaFormat, the media3 format, the output Surface and a MediaCrypto.
 */
package unnamed;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

public final class CodecParams {
    public final ss7 session;
    public final MediaFormat format;
    public final androidx.media3.common.b videoFormat;
    public final Surface surface;
    public final MediaCrypto crypto;

    public CodecParams(final ss7 session, final MediaFormat format, final androidx.media3.common.b videoFormat, final Surface surface, final MediaCrypto crypto) {
        this.session = session;
        this.format = format;
        this.videoFormat = videoFormat;
        this.surface = surface;
        this.crypto = crypto;
    }
}
