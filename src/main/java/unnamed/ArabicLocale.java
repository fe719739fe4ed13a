/*
 * Holds one shared instance whose label is "ar", passed up to the LabeledObject constructor.
 */
package unnamed;

public final class ArabicLocale extends LabeledObject {
    public static final ArabicLocale INSTANCE;

    static {
        INSTANCE = new ArabicLocale();
    }

    public ArabicLocale() {
        super("ar");
    }
}
