/*
 * Walks a character sequence backwards one code point at a time and returns each code point's
 * bidirectional class. Callers set index just past where scanning starts, and each call to
 * previousDirectionality moves index back by one or two chars.
 */
package unnamed;

public final class BidiReverseScanner {
    /**
     * Cached Character.getDirectionality results for chars below 1792, so common chars avoid the
     * library lookup.
     */
    public static final byte[] DIRECTIONALITY_TABLE = new byte[1792];

    static {
        for (int i = 0; i < 1792; i++) {
            DIRECTIONALITY_TABLE[i] = Character.getDirectionality(i);
        }
    }
    public final CharSequence text;
    public int index;
    public char currentChar;

    public BidiReverseScanner(CharSequence text) {
        this.text = text;
        length = text.length();
    }

    public final int length;

    /**
     * Precondition: index must be above 0, otherwise charAt(index - 1) throws.
     */
    public final byte previousDirectionality() {
        this.currentChar = this.text.charAt(this.index - 1);
        if (!Character.isLowSurrogate(this.currentChar)) {
            this.index--;
            if (this.currentChar < 1792) {
                return DIRECTIONALITY_TABLE[this.currentChar];
            }
            return Character.getDirectionality(this.currentChar);
        }
        // A low surrogate may end a pair: codePointBefore joins it with a preceding high
        // surrogate, and charCount makes index drop by 2 for a pair or by 1 for a lone surrogate.
        int codePointBefore = Character.codePointBefore(this.text, this.index);
        this.index -= Character.charCount(codePointBefore);
        return Character.getDirectionality(codePointBefore);
    }

}
