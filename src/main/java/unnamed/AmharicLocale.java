/*
 * Provides one shared FormatBase instance built with the "am" language code, created once when the
 * class loads.
 */
package unnamed;

public final class AmharicLocale extends FormatBase {
    public static final AmharicLocale instance;

    static {
        AmharicLocale amharicLocale;
        amharicLocale = new AmharicLocale();
        instance = amharicLocale;
    }

    public AmharicLocale() {
        super("am");
    }
}
