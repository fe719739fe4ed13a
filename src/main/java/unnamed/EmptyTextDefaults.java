/*
 * Builds an empty-text TextSpec whose two attribute slots are both TextAttributeDefaults.NONE.
 */
package unnamed;

public abstract class EmptyTextDefaults {
    public static final TextSpec EMPTY_STYLE;

    static {
        TextAttributes attributes = TextAttributeDefaults.NONE;
        EMPTY_STYLE = new TextSpec(attributes, attributes, "");
    }
}
