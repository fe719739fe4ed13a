/*
 * Final subclass of PlaceholderBase that passes null to its superclass constructor.
 */
package unnamed;

public final class PlaceholderHolder extends PlaceholderBase {
    protected PlaceholderHolder() {
        super(null);
    }
}
