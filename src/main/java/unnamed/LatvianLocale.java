/*
 * Provides one shared FormatBase instance created with the language code lv.
 */
package unnamed;

public final class LatvianLocale extends FormatBase {
    public static final LatvianLocale INSTANCE = new LatvianLocale();

    public LatvianLocale() {
        super("lv");
    }
}
