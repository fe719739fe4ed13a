/*
 * Singleton labeled object carrying the label "cs".
 */
package unnamed;

public final class CsUnit extends LabeledObject {
    public static final CsUnit INSTANCE = new CsUnit();

    public CsUnit() {
        super("cs");
    }
}
