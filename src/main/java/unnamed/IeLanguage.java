/*
 * Shared FormatBase instance, IE, built with the code "ie".
 */
package unnamed;

public final class IeLanguage extends FormatBase {
    public static final IeLanguage IE = new IeLanguage();

    public IeLanguage() {
        super("ie");
    }
}
