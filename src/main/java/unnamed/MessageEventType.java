/*
 * Three message event constants, each exposing a fixed int code through a().
 */
package unnamed;

public enum MessageEventType implements vp9 
{
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int value;

    MessageEventType(int value) {
        this.value = value;
    }

    /**
     * Returns the code passed to the constructor, 0, 1 or 2.
     */
    @Override
    public final int a() {
        return value;
    }
}
