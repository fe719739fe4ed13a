/*
 * Singleton labeled object carrying the label "mr".
 */
package unnamed;

public final class MrUnit extends LabeledObject {
    public static final MrUnit INSTANCE = new MrUnit();

    public MrUnit() {
        super("mr");
    }
}
