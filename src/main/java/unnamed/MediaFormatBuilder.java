/*
 * Mutable builder holding every field of a media format. One constructor starts from defaults and
 * the other copies each field from an existing b. A format can therefore be rebuilt with a few
 * setters changed, and build hands the builder itself to a new b.
 */
package unnamed;

import androidx.media3.common.DrmInitData;
import androidx.media3.common.Metadata;

import java.util.List;

public final class MediaFormatBuilder {
    public String id;
    public String label;
    public String language;
    public int selectionFlags;
    public int roleFlags;
    public int accessibilityChannel;
    public int bitrate;
    public String codecs;
    public String containerMimeType;
    public String sampleMimeType;
    public int maxInputSize;
    public Metadata metadata;
    public DrmInitData drmInitData;
    public long subsampleOffsetUs;
    public int width;
    public int height;
    public float frameRate;
    public int rotationDegrees;
    public float pixelWidthHeightRatio;
    public byte[] projectionData;
    public int stereoMode;
    public VideoColorInfo colorInfo;
    public int channelCount;
    public int sampleRate;
    public int pcmEncoding;
    public int encoderDelay;
    public int cryptoType;
    public List initializationData;
    public int encoderPadding;
    public int tileCountHorizontal;
    public int tileCountVertical;
    public int colorTransfer;

    public MediaFormatBuilder() {
        // The ints set here start at -1 instead of 0. Fields not set here, such as selectionFlags,
        // encoderDelay and accessibilityChannel, keep Java's default of 0, and the strings stay
        // null.
        maxInputSize = width = height = -1;
        // The offset alone starts at Long.MAX_VALUE, and the pixel ratio starts at 1.0 rather than
        // -1.
        subsampleOffsetUs = Long.MAX_VALUE;
        rotationDegrees=sampleRate = -1;
        frameRate = -1.0f;
        pixelWidthHeightRatio = 1.0f;
        colorTransfer = stereoMode = -1;
        channelCount = bitrate = -1;
        cryptoType = tileCountVertical = tileCountHorizontal = -1;
        pcmEncoding = 0;
    }

    /**
     * Copies each field from format one by one. initializationData, metadata, drmInitData and
     * projectionData are assigned by reference, so the builder shares those objects with format.
     */
    public MediaFormatBuilder(androidx.media3.common.b format) {
        this.id = format.g;
        this.label = format.r;
        this.language = format.y;
        this.selectionFlags = format.X;
        this.roleFlags = format.Y;
        this.width = format.Z;
        this.height = format.u0;
        this.sampleMimeType = format.w0;
        this.metadata = format.x0;
        this.codecs = format.y0;
        this.containerMimeType = format.z0;
        this.maxInputSize = format.A0;
        this.initializationData = format.B0;
        this.drmInitData = format.C0;
        this.subsampleOffsetUs = format.D0;
        this.sampleRate = format.E0;
        this.rotationDegrees = format.F0;
        this.frameRate = format.G0;
        this.accessibilityChannel = format.H0;
        this.pixelWidthHeightRatio = format.I0;
        this.projectionData = format.J0;
        this.colorTransfer = format.K0;
        this.colorInfo = format.L0;
        this.stereoMode = format.M0;
        this.channelCount = format.N0;
        this.bitrate = format.O0;
        this.encoderDelay = format.P0;
        this.encoderPadding = format.Q0;
        this.cryptoType = format.R0;
        this.tileCountHorizontal = format.S0;
        this.tileCountVertical = format.T0;
        this.pcmEncoding = format.U0;

    }

    /**
     * Passes this builder to a new b on each call.
     */
    public final androidx.media3.common.b build() {
        return new androidx.media3.common.b(this);

    }

    /**
     * Stores the number as a decimal string, so 7 becomes "7" and -3 becomes "-3".
     */
    public final void setId(int n) {
        this.id = Integer.toString(n);
    }

    public final void setRotationDegrees(int n) {
        this.rotationDegrees = n;
    }

    /**
     * Keeps the given list itself, not a copy.
     */
    public final void setInitializationData(ReadOnlyList list) {
        this.initializationData = list;
    }

    public final void setChannelCount(int n) {
        this.channelCount = n;
    }

    public final void setSampleRate(int n) {
        this.sampleRate = n;
    }

    public final void setPixelWidthHeightRatio(float f) {
        this.pixelWidthHeightRatio = f;
    }

    public final void setSampleMimeType(String string) {
        this.sampleMimeType = string;
    }
    public final void setStereoMode(int n) {
        this.stereoMode = n;
    }
}
