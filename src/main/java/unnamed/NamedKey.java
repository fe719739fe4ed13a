/*
 * ClientOptions value wrapping one String, with equality and hashing on that string; DEFAULT takes
 * its string from a ClientOptionsBuilder(0).
 */
package unnamed;

import java.util.Arrays;

public final class NamedKey implements ClientOptions {
    public static final NamedKey DEFAULT;

    static {
        ClientOptionsBuilder factory = new ClientOptionsBuilder(0);
        DEFAULT = new NamedKey(factory.value);
    }

    public final String value;

    public NamedKey(final String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) return true;
        if (!(other instanceof NamedKey)) return false;

        NamedKey that = (NamedKey) other;
        return ItemDisplayUtils.equalsNullSafe(this.value, that.value);
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 plus the value's hash, or 31 for a null value.
        return Arrays.hashCode(new Object[]{this.value});
    }
}
