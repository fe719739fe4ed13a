/*
 * Wraps a string; getType returns the same constant for every instance.
 */
package unnamed;

public final class TypedString {

    public final String value;

    public TypedString(final String value) {
        this.value = value;
    }

    public final int getType() {
        return 1852994675;
    }
}
