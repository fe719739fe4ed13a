/*
 * Two message kinds, each carrying a lowercase string that toString returns. For example, IAM
 * prints "iam".
 */
package unnamed;

public enum MessageType {
    IAM("iam"),
    NOTIFICATION("notification");

    public final String value;

    MessageType(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
