/*
 * Serves as a base provider whose color scheme defaults to DefaultColorScheme.INSTANCE, while
 * source, format and timestamp return null unless a subclass overrides them.
 */
package unnamed;

public abstract class NullableDataProvider {

    // Color scheme provider
    public ColorScheme getColorScheme() {
        ColorScheme defaultScheme = DefaultColorScheme.INSTANCE;
        return defaultScheme;
    }

    public ParsedSpec getSource() {
        return null;
    }

    // Output format
    public OutputFormat getFormat() {
        return null;
    }

    // Timestamp
    public Long getTimestamp() {
        return null;
    }
}
