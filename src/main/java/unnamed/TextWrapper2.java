/*
 * Holds a mutable string. The only constructor sets kind to 1, so toString returns the text
 * itself, which may be null.
 */
package unnamed;

/**
 * Represents an object that contains Text (String)
 */
public final class TextWrapper2 {

    public final int kind;
    public String text;

    public TextWrapper2(final String text) {
        kind = 1;
        this.text = text;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 1:
                return text;
            default:
                return super.toString();
        }
    }
}
