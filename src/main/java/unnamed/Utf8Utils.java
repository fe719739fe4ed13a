/*
 * Computes and checks UTF-8 encoding. utf8Length counts the bytes a char sequence needs without
 * encoding it. isValidUtf8 hands byte checking to a processor chosen once at class load from
 * platform flags.
 */
package unnamed;

public abstract class Utf8Utils {

    /**
     * Variant 1 is picked only when both platform flags hold and UnsafeSupport reports
     * unavailable; otherwise variant 0 is used.
     */
    public static final Utf8Processor processor = (PlatformFlags.unsafeAvailable && PlatformFlags.unalignedAccess && (!UnsafeSupport.isAvailable())) ? new Utf8Processor(1) : new Utf8Processor(0);

    public static int threeByteCoded(int b1, int b2, int b3) {
        // Returns -1 unless b1 is at most -12 and the later bytes are at most -65; otherwise it
        // XOR-packs the bytes, with b2 shifted 8 bits and b3 shifted 16.
        return (b1 > -12 || b2 > -65 || b3 > -65) ? -1 : (b1 ^ (b2 << 8) ^ (b3 << 16));
    }

    public static int twoByteCoded(int b1, int b2) {
        return (b1 > -12 || b2 > -65) ? -1 : (b1 ^ (b2 << 8));
    }

    public static int utf8Length(CharSequence sequence) {
        int length = sequence.length();
        int extra = 0;
        int index;
        // Skip the leading ASCII run, which encodes one byte per char.
        for (index = 0; index < length && sequence.charAt(index) < 128; index++) {
        }

        int encodedLength = length;

        while (index < length) {
            char current = sequence.charAt(index);
            if (current < 2048) {
                // (127 - current) >>> 31 is 1 for chars 128 to 2047 and 0 below that, so for
                // example "é" adds one byte to its base count of one.
                encodedLength += 127 - current >>> 31;
                index++;
                continue;
            }
            int total = sequence.length();
            for (; index < total; index++) {
                char ch = sequence.charAt(index);
                if (ch < 2048) {
                    extra += 127 - ch >>> 31;
                } else {
                    // Chars from 2048 upward add two bytes. A valid surrogate pair also adds two
                    // and skips its low half, so the pair encodes as four bytes.
                    extra += 2;
                    if (55296 <= ch && ch <= 57343) {
                        // A surrogate must start a valid pair.
                        if (Character.codePointAt(sequence, index) < 65536) {
                            throw new UnpairedSurrogateException(index, total);
                        }
                        index++;
                    }
                }
            }
            encodedLength += extra;
            break;
        }

        // A total past Integer.MAX_VALUE wraps around, so a result below the char count signals
        // overflow; adding 2^32 gives the real size for the message.
        if (encodedLength < length) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (encodedLength + 4294967296L));
        }
        return encodedLength;
    }

    public static boolean isValidUtf8(byte[] array, int index, int length) {
        return processor.validate(index, length, array) == 0;
    }
}
