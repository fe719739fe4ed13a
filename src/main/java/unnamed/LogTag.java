/*
 * Tag and message pair: kind 1 prints as tag(message), and other kinds fall back to Object's
 * default toString.
 */
package unnamed;

public final class LogTag
{
    public final int kind;
    public String message;
    public String tag;

    public LogTag(int i, String str, String str2) {
        this.kind = i;
        this.tag = str;
        this.message = str2;
    }

    /**
     * The one-argument form always sets kind 2 and leaves message null.
     */
    public LogTag(String str) {
        this.kind = 2;
        // A tag of exactly 23 characters is accepted. A 24-character tag throws
        // IllegalArgumentException with the tag in the message.
        if (str.length() <= 23) {
            this.tag = str;
            this.message = null;
            return;
        }
        throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", new Object[] { str, 23 }));
    }

    @Override public final String toString() {
        switch(this.kind) {
            case 1:
                return tag + "(" + message + ")";
            default:
        }
        return super.toString();
    }
}
