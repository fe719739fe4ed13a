/*
 * Stateless static helpers on strings, bytes and contexts; each works only from its arguments. The
 * case helpers alter only ASCII letters and leave every other character as it is.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import com.telsavia.telsavia.R;

/**
 * Copies of library members that stood in UiHelpers (hex and ASCII helpers, an image sample size, an AppCompat activity lookup, a UTF-8 lead byte test); callers use the libraries' own.
 */
public abstract class UiHelpersLibraryCopies {
    /**
     * Each pair of characters gives one byte as high * 16 + low, with either letter case accepted:
     * "0aFF" gives {10, -1}. Odd length or a non-hex character throws IllegalArgumentException.
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString.length() % 2 != 0) {
            throw new IllegalArgumentException("Expected a string of even length");
        }
        byte[] bytes = new byte[hexString.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int digit = Character.digit(hexString.charAt(i * 2), 16);
            int digit2 = Character.digit(hexString.charAt((i * 2) + 1), 16);
            if (digit == -1 || digit2 == -1) {
                throw new IllegalArgumentException("input is not hexadecimal");
            }
            bytes[i] = (byte) ((digit * 16) + digit2);
        }
        return bytes;
    }

    /**
     * Returns 1 when X, Z or u0 is negative. Otherwise it grows sampleSize until max(u0, Z) /
     * sampleSize, in integer division, is no more than maxSize. It doubles when imageInfo.y equals
     * lfe.a and adds one otherwise. For a largest side of 3000 and maxSize 1000, doubling gives 4
     * (3000 / 2 = 1500 is still too big), and stepping gives 3.
     */
    public static int calculateInSampleSize(y14 imageInfo, int maxSize) {
        int first = imageInfo.X;
        int sampleSize = 1;
        if (!(first >= 0 && imageInfo.Z >= 0 && imageInfo.u0 >= 0)) {
            return 1;
        }
        khe.g(first >= 0 && imageInfo.Z >= 0 && imageInfo.u0 >= 0);
        imageInfo.z();
        imageInfo.z();
        int third = imageInfo.u0;
        imageInfo.z();
        int largest = Math.max(third, imageInfo.Z);
        float limit = maxSize;
        // Doubles or increments the sample size until the largest side fits the limit
        while (largest / sampleSize > limit) {
            imageInfo.z();
            if (imageInfo.y == lfe.a) {
                sampleSize *= 2;
                continue;
            }
            sampleSize++;
        }
        return sampleSize;
    }

    /**
     * b & 255 lifts negative bytes into 0..255, so -1 becomes "ff". Output is lowercase, two
     * characters per byte.
     */
    public static String bytesToHexString(byte[] bytes) {
        StringBuilder hexString = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            int i = b & 255;
            hexString.append("0123456789abcdef".charAt(i / 16));
            hexString.append("0123456789abcdef".charAt(i % 16));
        }
        return hexString.toString();
    }

    /**
     * OR-ing with a space (0x20) folds 'A'..'Z' onto 'a'..'z'. Subtracting 'a' in char arithmetic
     * wraps anything below 'a' to a large value, so only letters fall under 26. Thus 'A' matches
     * 'a', but '@' and '`', which also differ only in bit 0x20, do not match.
     */
    public static boolean equalsIgnoreAsciiCase(CharSequence a, String b) {
        int length = a.length();
        if (a == b) {
            return true;
        }
        if (length != b.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char c = a.charAt(i);
            char c2 = b.charAt(i);
            if (c != c2) {
                char lowerCase = (char) ((c | ' ') - 'a');
                if (lowerCase >= 26 || lowerCase != ((char) ((c2 | ' ') - 'a'))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Unwraps ContextWrapper base contexts until it meets an androidx.appcompat.app.a. It returns
     * null when the chain ends at a context that is neither.
     */
    public static final androidx.appcompat.app.a findAppCompatActivity(Context context) {
        jw.r("<this>", context);
        if (context instanceof androidx.appcompat.app.a) {
            return (androidx.appcompat.app.a) context;
        }
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            jw.q("getBaseContext(...)", baseContext);
            return findAppCompatActivity(baseContext);
        }
        return null;
    }

    /**
     * Returns the same instance when the string has no 'a'..'z'. Otherwise it copies once,
     * starting at the first lowercase letter, and XOR with 0x20 turns 'a' (0x61) into 'A' (0x41).
     */
    public static String toAsciiUpperCase(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char cCharAt = str.charAt(i);
            if ('a' <= cCharAt && cCharAt <= 'z') {
                char[] cArrCharArray = str.toCharArray();
                while (i < length) {
                    char c = cArrCharArray[i];
                    if ('a' <= c && c <= 'z') {
                        cArrCharArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(cArrCharArray);
            }
        }
        return str;
    }

    /**
     * Mirrors toAsciiUpperCase for 'A'..'Z', flipping the same 0x20 bit the other way.
     */
    public static String toAsciiLowerCase(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char cCharAt = str.charAt(i);
            if ('A' <= cCharAt && cCharAt <= 'Z') {
                char[] cArrCharArray = str.toCharArray();
                while (i < length) {
                    char c = cArrCharArray[i];
                    if ('A' <= c && c <= 'Z') {
                        cArrCharArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(cArrCharArray);
            }
        }
        return str;
    }

    /**
     * Signed bytes -128..-65 are 0x80..0xBF, the UTF-8 continuation bytes, so those give false and
     * every other byte gives true. (byte) 0xC3 is -61, which gives true.
     */
    public static boolean isUtf8LeadByte(byte b) {
        return b > -65;
    }
}
