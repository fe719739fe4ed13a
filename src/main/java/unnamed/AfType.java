/*
 * A labeled object whose label is the string "af", with one shared INSTANCE.
 */
package unnamed;

public final class AfType extends LabeledObject {
    public static final AfType INSTANCE = new AfType();
    public AfType () {
        super("af");
    }
}
