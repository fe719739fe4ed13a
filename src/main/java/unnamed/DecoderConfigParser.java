/*
 * Parses AVC and HEVC decoder configuration records from a ChunkCallback into initialization data,
 * the NAL length size, picture dimensions, crop values, pixel aspect ratio and a codec string.
 * Both static parsers read from the callback's current position and copy each parameter set behind
 * a 4-byte Annex B start code. Each then hands the first sequence parameter set to NalUnitUtil for
 * the picture fields. The AVC parser keeps one array per parameter set, while the HEVC parser
 * joins every unit into one buffer. Reads past the end of the data surface as a ParserException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DecoderConfigParser {
    /**
     * Holds start-code-prefixed parameter sets: AVC gives one entry per set, HEVC at most one
     * joined entry.
     */
    public final List initializationData;
    /**
     * Number of bytes holding each NAL unit's length in samples, taken as the low two bits of a
     * record byte plus one.
     */
    public final int nalLengthSize;
    /**
     * Width, height and the crop values stay -1 when the record carries no sequence parameter set.
     */
    public final int width;
    public final int height;
    public final int cropLeft;
    public final int cropRight;
    public final int cropTop;
    /**
     * Defaults to 1.0 when no sequence parameter set is parsed.
     */
    public final float pixelAspectRatio;
    /**
     * Built from the profile and level fields of the first sequence parameter set, or null when
     * none is parsed.
     */
    public final String codecs;

    public DecoderConfigParser(List initializationData, int nalLengthSize, int width, int height,
                               int cropLeft, int cropRight, int cropTop, float pixelAspectRatio, String codecs) {
        this.initializationData = initializationData;
        this.nalLengthSize = nalLengthSize;
        this.width = width;
        this.height = height;
        this.cropLeft = cropLeft;
        this.cropRight = cropRight;
        this.cropTop = cropTop;
        this.pixelAspectRatio = pixelAspectRatio;
        this.codecs = codecs;
    }

    public static DecoderConfigParser parseAvcConfig(ChunkCallback data) throws ParserException {
        byte[] sps;
        int numSequenceParameterSets;
        try {
            // Skips the version, profile, compatibility and level bytes that precede the length
            // size byte.
            data.skipBytes(4);
            // The low two bits store the size minus one, so stored values 0, 1 and 3 give sizes 1,
            // 2 and 4.
            int nalLengthSize = (data.readUnsignedByte() & 3) + 1;
            // A size of 3 throws IllegalStateException, which the catch below does not turn into a
            // ParserException.
            if (nalLengthSize == 3) {
                throw new IllegalStateException();
            } else {
                ArrayList initData = new ArrayList();
                // Only the low five bits count sequence parameter sets, so at most 31 are read.
                numSequenceParameterSets = data.readUnsignedByte() & 31;

                int codecs;
                for (codecs = 0; codecs < numSequenceParameterSets; ++codecs) {
                    sps = CodecStrings.ANNEX_B_START_CODE;
                    // Each set is a 16-bit length followed by its bytes, copied from the backing
                    // array at the position taken before skipping; a 10-byte set becomes a 14-byte
                    // array of start code then payload.
                    int length = data.readUnsignedShort();
                    int offset = data.position;
                    data.skipBytes(length);
                    byte[] clip = data.bytes;
                    byte[] sequenceParameterSets = new byte[length + 4];
                    System.arraycopy(sps, 0, sequenceParameterSets, 0, 4);
                    System.arraycopy(clip, offset, sequenceParameterSets, 4, length);
                    initData.add(sequenceParameterSets);
                }

                // The picture parameter set count uses a full byte, and its entries share the
                // layout above.
                int numPictureParameterSets = data.readUnsignedByte();

                for (codecs = 0; codecs < numPictureParameterSets; ++codecs) {
                    sps = CodecStrings.ANNEX_B_START_CODE;
                    int length = data.readUnsignedShort();
                    int offset = data.position;
                    data.skipBytes(length);
                    byte[] clip = data.bytes;
                    byte[] pictureParameterSets = new byte[length + 4];
                    System.arraycopy(sps, 0, pictureParameterSets, 0, 4);
                    System.arraycopy(clip, offset, pictureParameterSets, 4, length);
                    initData.add(pictureParameterSets);
                }

                int width;
                int height;
                int cropLeft;
                int cropRight;
                int cropTop;
                float pixelWidthHeightRatio;
                String codec = null;
                // When the count is positive, the first list entry is a sequence parameter set and
                // is the only one parsed for picture fields.
                if (numSequenceParameterSets > 0) {
                    sps = (byte[]) initData.get(0);
                    SpsData spsData =
                            NalUnitUtil.parseSpsNalUnit((byte[]) initData.get(0), nalLengthSize, sps.length);
                    width = spsData.width;
                    height = spsData.height;
                    cropLeft = spsData.cropLeft;
                    cropRight = spsData.cropRight;
                    cropTop = spsData.cropTop;
                    pixelWidthHeightRatio = spsData.pixelAspectRatio;
                    codec =
                            CodecStrings.avcCodecString(
                                    spsData.profileIdc, spsData.constraintsFlags, spsData.levelIdc);
                } else {
                    width = -1;
                    height = -1;
                    cropLeft = -1;
                    cropRight = -1;
                    cropTop = -1;
                    pixelWidthHeightRatio = 1.0F;
                }

                return new DecoderConfigParser(
                        initData,
                        nalLengthSize,
                        width,
                        height,
                        cropLeft,
                        cropRight,
                        cropTop,
                        pixelWidthHeightRatio,
                        codec);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // Out-of-range reads are rewrapped so callers handle a single parser exception type.
            throw ParserException.create("Error parsing AVC config", e);
        }
    }

    public static DecoderConfigParser parseHevcConfig(ChunkCallback data) throws ParserException {
        try {
            // Skips the fixed HEVC record header up to the byte whose low two bits hold the length
            // size minus one.
            data.skipBytes(21);
            int lengthSize = data.readUnsignedByte() & 3;
            int numberOfArrays = data.readUnsignedByte();
            // Saved so the second pass can rewind to the first array after the sizes are measured.
            int startPosition = data.position;
            int csdLength = 0;

            // First pass: measure the total size of all NAL units with their start codes
            for (int i = 0; i < numberOfArrays; ++i) {
                // Skips the array header byte, whose type bits matter only in the second pass.
                data.skipBytes(1);
                int numberOfNalUnits = data.readUnsignedShort();

                for (int j = 0; j < numberOfNalUnits; ++j) {
                    int nalUnitLength = data.readUnsignedShort();
                    // Each unit adds its length plus four start code bytes; units of 20 and 30
                    // bytes give csdLength 58.
                    csdLength += nalUnitLength + 4;
                    data.skipBytes(nalUnitLength);
                }
            }

            // Rewinds so the second pass reads the same arrays again, this time copying them into
            // csd.
            data.setPosition(startPosition);
            byte[] csd = new byte[csdLength];
            int width = -1;
            int height = -1;
            int cropLeft = -1;
            int cropRight = -1;
            int cropTop = -1;
            float pixelWidthHeightRatio = 1.0F;
            String codecs = null;
            int bufferPosition = 0;

            for (int i = 0; i < numberOfArrays; ++i) {
                // The low six bits give the NAL unit type shared by every unit in this array.
                int nalUnitType = data.readUnsignedByte() & 63;
                int numberOfNalUnits = data.readUnsignedShort();

                for (int j = 0; j < numberOfNalUnits; ++j) {
                    int nalUnitLength = data.readUnsignedShort();
                    System.arraycopy(NalUnitUtil.ANNEX_B_START_CODE, 0, csd, bufferPosition, 4);
                    bufferPosition += 4;
                    System.arraycopy(data.bytes, data.position, csd, bufferPosition, nalUnitLength);
                    // Only the first unit of a type 33 array, the sequence parameter set type, is
                    // parsed, reading the copied payload just past its start code.
                    if (nalUnitType == 33 && j == 0) {
                        HevcSpsData hevcSpsData =
                                NalUnitUtil.parseHevcSpsNalUnit(csd, bufferPosition, bufferPosition + nalUnitLength);
                        width = hevcSpsData.width;
                        height = hevcSpsData.height;
                        cropLeft = hevcSpsData.cropLeft;
                        cropRight = hevcSpsData.cropRight;
                        cropTop = hevcSpsData.cropTop;
                        pixelWidthHeightRatio = hevcSpsData.pixelAspectRatio;
                        codecs =
                                CodecStrings.hevcCodecString(
                                        hevcSpsData.profileSpace,
                                        hevcSpsData.profileIdc,
                                        hevcSpsData.profileCompatibilityFlags,
                                        hevcSpsData.levelIdc,
                                        hevcSpsData.tierFlag,
                                        hevcSpsData.constraintBytes);
                    }

                    // Advances the output offset and the input position by the payload length, so
                    // the next start code follows directly.
                    bufferPosition += nalUnitLength;
                    data.skipBytes(nalUnitLength);
                }
            }

            List initData;
            // A record with no units yields an empty list rather than a zero-length buffer.
            if (csdLength == 0) {
                initData = Collections.emptyList();
            } else {
                initData = Collections.singletonList(csd);
            }

            return new DecoderConfigParser(
                    initData,
                    lengthSize + 1,
                    width,
                    height,
                    cropLeft,
                    cropRight,
                    cropTop,
                    pixelWidthHeightRatio,
                    codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParserException.create("Error parsing HEVC config", e);
        }
    }
}
