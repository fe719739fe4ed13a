/*
 * Holds two shared key option sets, one with a single key and one with four keys.
 */
package unnamed;

public abstract class FieldKeys {
    public static final KeyOptions singleKey = KeyOptions.of("a");
    public static final KeyOptions multiKey = KeyOptions.of("fc","sc","sw","t");
}
