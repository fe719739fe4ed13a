/*
 * Shared pattern matching any one character that is not a letter or a digit.
 */
package unnamed;

public abstract class TextPatterns {

    public static final ColumnCompanion NON_ALPHANUMERIC = new ColumnCompanion("[^\\p{L}\\p{Digit}]");
}
