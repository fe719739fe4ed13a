/*
 * Splits CSS-style text held in a ChunkCallback byte window into tokens, skipping whitespace and
 * comments between them. Each reader advances the scanner's position as it consumes bytes, so
 * calls must run in order against the same scanner, and the caller's StringBuilder is cleared and
 * reused for every token.
 */
package unnamed;

import java.util.regex.Pattern;

public final class CssTokenReader {
    public static final Pattern VOICE_PATTERN;
    public static final Pattern LENGTH_PATTERN;
    public final StringBuilder buffer = new StringBuilder();
    public final ChunkCallback source = new ChunkCallback();

    static {
        Pattern p = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
        VOICE_PATTERN = p;
        // Example: "1.5em" gives groups "1.5" and "em", and ".5px" matches because digits before
        // the dot are optional, while "5.px" does not.
        Pattern p2 = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
        LENGTH_PATTERN = p2;
    }

    /**
     * Reads the longest run of letters, digits, '#', '-', '.' and '_' from the current position,
     * moves the scanner past it and returns it; when the first byte is outside that set it returns
     * an empty string without moving.
     */
    public static String readToken(ChunkCallback cssStyleScanner, StringBuilder tokenBuilder) {
        int i = cssStyleScanner.position;
        boolean z = true;
        tokenBuilder.setLength(0);
        int i2 = cssStyleScanner.position;
        int i3 = cssStyleScanner.limit;
        while (i2 < i3 && z) {
            char c = (char) cssStyleScanner.data[i2];
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '#'
                    || c == '-' || c == '.' || c == '_') {
                i2++;
                tokenBuilder.append(c);
            } else {
                z = false;
            }
        }
        cssStyleScanner.skipBytes(i2 - i);
        return tokenBuilder.toString();
    }

    /**
     * Returns null once only whitespace and comments remain; otherwise a token, or, when no token
     * starts here, the next single byte as a one-character string, so "  {a" yields "{".
     */
    public static String readTokenOrChar(ChunkCallback cssStyleScanner, StringBuilder tokenBuilder) {
        skipSpaceAndComments(cssStyleScanner);
        if (cssStyleScanner.limit - cssStyleScanner.position == 0) {
            return null;
        }
        String readToken = readToken(cssStyleScanner, tokenBuilder);
        if (!"".equals(readToken)) {
            return readToken;
        }
        return "" + ((char) cssStyleScanner.readUnsignedByte());
    }

    public static void skipSpaceAndComments(ChunkCallback cssStyleScanner) {
        boolean z = true;
        while (cssStyleScanner.limit - cssStyleScanner.position > 0 && z) {
            char c = (char) cssStyleScanner.data[cssStyleScanner.position];
            if (c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ') {
                cssStyleScanner.skipBytes(1);
                continue;
            }
            int i = cssStyleScanner.position;
            int i2 = cssStyleScanner.limit;
            byte[] bArr = cssStyleScanner.data;
            // Fewer than two bytes left, or any pair other than the comment opener, ends the skip
            // at the current byte.
            if (i + 2 > i2 || bArr[i] != 47 || bArr[i + 1] != 42) {
                z = false;
            } else {
                // An unterminated comment runs to the limit
                int end = i2;
                // Scanning starts after the opener so its own bytes cannot form the closing pair;
                // the skip then goes through the closing '*' and '/'.
                int i3 = i + 2;
                while (i3 + 1 < end) {
                    if (((char) bArr[i3]) == '*' && ((char) bArr[i3 + 1]) == '/') {
                        end = i3 + 2;
                        break;
                    }
                    i3++;
                }
                cssStyleScanner.skipBytes(end - cssStyleScanner.position);
            }
        }
    }
}
