/*
 * Holds a string label and a MessageType payload in final fields that the constructor sets once.
 */
package unnamed;

public final class NameValuePair {
    public final String label;
    public final MessageType payload;

    public NameValuePair(final String label, final MessageType payload) {
        this.label = label;
        this.payload = payload;
    }
}
