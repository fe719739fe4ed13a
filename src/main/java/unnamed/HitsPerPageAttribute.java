/*
 * Singleton ResponseField that passes the attribute name "hitsPerPage" to its superclass.
 */
package unnamed;

public final class HitsPerPageAttribute extends ResponseField {
    public static final HitsPerPageAttribute INSTANCE = new HitsPerPageAttribute();

    public HitsPerPageAttribute() {
        super("hitsPerPage");
    }
}
