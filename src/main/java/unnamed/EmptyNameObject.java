/*
 * INSTANCE holds one shared BaseKeyedEntry constructed with an empty name.
 */
package unnamed;

public final class EmptyNameObject extends BaseKeyedEntry {
    public static final EmptyNameObject INSTANCE = new EmptyNameObject();

    public EmptyNameObject() {
        super("");
    }
}
