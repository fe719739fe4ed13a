/*
 * Provides one shared LabeledObject instance built with the label "is".
 */
package unnamed;

public final class PageLabel extends LabeledObject {
    public static final PageLabel INSTANCE;

    static {
        INSTANCE = new PageLabel();
    }

    public PageLabel() {
        super("is");
    }
}
