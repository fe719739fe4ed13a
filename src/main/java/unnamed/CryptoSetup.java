/*
 * Pairs a given MediaCodec.CryptoInfo with a new Pattern of zero encrypt and zero skip blocks.
 */
package unnamed;

import android.media.MediaCodec;

public final class CryptoSetup {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);

    public CryptoSetup(MediaCodec.CryptoInfo cryptoInfo) {
        this.cryptoInfo = cryptoInfo;
    }
}
