/*
 * A boolean option that also records whether a value was supplied. The no-argument constructor
 * gives an unset flag whose value is false; the other constructor marks the flag set and stores
 * the given value. Equality and hashing cover both fields, so an unset flag differs from one set
 * explicitly to false. The two keys and the creator are built once, in the static block.
 */
package unnamed;

import java.util.Arrays;

public final class OptionalFlag extends OptionBase {
    public static final String KEY_PRIMARY;
    public static final String KEY_SECONDARY;
    public static final BundleCreator CREATOR;
    // Whether a value was given at all.
    public final boolean isSet;
    public final boolean value;

    static {
        KEY_PRIMARY = ArrayUtil.keyOf(1);
        KEY_SECONDARY = ArrayUtil.keyOf(2);
        CREATOR = new BundleCreator(9);
    }

    public OptionalFlag() {
        this.isSet = false;
        this.value = false;
    }

    public OptionalFlag(boolean value) {
        this.isSet = true;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof OptionalFlag)
                && (this.value == ((OptionalFlag) obj).value)
                && (this.isSet == ((OptionalFlag) obj).isSet);
    }

    @Override
    public final int hashCode() {
        // Hashes the pair (isSet, value), so flags that are equal always produce equal hashes.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.isSet), Boolean.valueOf(this.value)});
    }
}
