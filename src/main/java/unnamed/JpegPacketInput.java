/*
 * An immutable pair of a crop request and a JPEG quality that rejects a null request at
 * construction and compares by both values.
 */
package unnamed;

public final class JpegPacketInput {
    public final CropRequest packet;
    public final int jpegQuality;

    public JpegPacketInput(CropRequest cropRequest, int i) {
        // A null request throws NullPointerException("Null packet"), so equals, hashCode and
        // toString can use packet without checks.
        if (cropRequest != null) {
            this.packet = cropRequest;
            this.jpegQuality = i;
            return;
        }
        throw new NullPointerException("Null packet");
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof JpegPacketInput) {
            JpegPacketInput jpegPacketInput = (JpegPacketInput) obj;
            if (this.packet.equals(jpegPacketInput.packet) && this.jpegQuality == jpegPacketInput.jpegQuality) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The packet hash is mixed with 1000003 and then XORed with the quality, so equal pairs
        // hash equally.
        return ((this.packet.hashCode() ^ 1000003) * 1000003) ^ this.jpegQuality;
    }

    public final String toString() {
        return "In{packet=" + String.valueOf(this.packet) + ", jpegQuality=" + this.jpegQuality + "}";
    }
}
