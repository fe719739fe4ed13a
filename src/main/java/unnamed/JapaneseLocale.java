/*
 * Single shared labeled object carrying the code "ja".
 */
package unnamed;

public final class JapaneseLocale extends LabeledObject {
    public static final JapaneseLocale INSTANCE = new JapaneseLocale();

    public JapaneseLocale() {
        super("ja");
    }
}
