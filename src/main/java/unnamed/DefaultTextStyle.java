/*
 * Concrete text style that builds its base with a null argument through a protected constructor.
 */
package unnamed;

public final class DefaultTextStyle extends BaseTextStyle {
    protected DefaultTextStyle() {
        super(null);
    }
}
