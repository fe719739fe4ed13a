/*
 * Singleton LabeledObject with the label "sq", shared through the static instance field.
 */
package unnamed;

public final class SqSourceType extends LabeledObject {
    public static final SqSourceType instance = new SqSourceType();

    public SqSourceType() {
        super("sq");
    }
}
