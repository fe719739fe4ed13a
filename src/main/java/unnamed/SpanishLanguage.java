/*
 * Singleton LabeledObject carrying the label "es". INSTANCE is the shared value.
 */
package unnamed;

public final class SpanishLanguage extends LabeledObject {
    public static final SpanishLanguage INSTANCE = new SpanishLanguage();

    public SpanishLanguage() {
        super("es");
    }
}
