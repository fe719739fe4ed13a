/*
 * Wraps one long test identifier as a value type. Equality, hash and text form all come from that
 * number, and serialization goes through the companion named in the annotation, with a long
 * serializer and its descriptor exposed as static fields.
 */
package unnamed;

import com.algolia.search.model.analytics.ABTestID$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable(with = ABTestID$Companion.class)
public final class ABTestID {
    public static final ABTestID$Companion Companion = new ABTestID$Companion();
    public static final LongSerializer serializer = LongSerializer.INSTANCE;
    public static final SerialDescriptor descriptor = LongSerializer.descriptor;
    public final long value;

    public ABTestID(long j) {
        this.value = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The two boxed values are unboxed and compared as numbers, so two instances built from 42
        // are equal however the getters box them.
        return (obj instanceof ABTestID) && getValue().longValue() == ((ABTestID) obj).getValue().longValue();
    }

    public final Long getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return getValue().hashCode();
    }

    @Override
    public final String toString() {
        // The text form is only the digits, for example 42 gives "42".
        return String.valueOf(getValue().longValue());
    }
}
