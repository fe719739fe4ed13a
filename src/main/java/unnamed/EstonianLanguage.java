/*
 * Single shared instance, created at class load and labeled with the code "et".
 */
package unnamed;

public final class EstonianLanguage extends LabeledObject {
    public static final EstonianLanguage INSTANCE;

    public EstonianLanguage() {
        super("et");
    }

    static {
        INSTANCE = new EstonianLanguage();
    }
}
