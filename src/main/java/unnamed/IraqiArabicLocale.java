/*
 * Singleton FormatBase built with the code "iq".
 */
package unnamed;

public final class IraqiArabicLocale extends FormatBase {

    public static final IraqiArabicLocale INSTANCE = new IraqiArabicLocale();

    public IraqiArabicLocale() {
        super("iq");
    }
}
