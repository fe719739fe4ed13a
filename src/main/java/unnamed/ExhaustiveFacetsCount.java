/*
 * Singleton response field bound to the key "exhaustiveFacetsCount".
 */
package unnamed;

public final class ExhaustiveFacetsCount extends ResponseField {
    public static final ExhaustiveFacetsCount INSTANCE = new ExhaustiveFacetsCount();

    public ExhaustiveFacetsCount() {
        super("exhaustiveFacetsCount");
    }
}
