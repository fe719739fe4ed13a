/*
 * Provides one shared LabeledObject instance constructed with the string "ka".
 */
package unnamed;

public final class FixedKeyHolder extends LabeledObject {
    public static final FixedKeyHolder INSTANCE = new FixedKeyHolder();

    public FixedKeyHolder() {
        super("ka");
    }
}
