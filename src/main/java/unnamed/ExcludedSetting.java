/*
 * Shared singleton alternative type whose base is given the name "excluded".
 */
package unnamed;

public final class ExcludedSetting extends AlternativeTypeBase {
    public static final ExcludedSetting INSTANCE = new ExcludedSetting();

    public ExcludedSetting() {
        super("excluded");
    }
}
