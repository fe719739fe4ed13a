/*
 * Wraps a key string that must not be blank as a value type. Equality, hash and string form all
 * come straight from that string. Serialization goes through the companion serializer named in the
 * annotation.
 */
package unnamed;

import com.algolia.search.model.APIKey$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.Serializable;

@Serializable(with = APIKey$Companion.class)
public final class ApiKey {

    public static final APIKey$Companion Companion = new APIKey$Companion();
    public static final RawStringSerializer serializer = RawStringSerializer.INSTANCE;
    public static final GeneratedDescriptor descriptor =
            SharedHelpers.buildDescriptor("com.algolia.search.model.APIKey", null, 1, "raw", false);

    public final String raw;

    /**
     * @param raw a key
     */
    public ApiKey(String raw) {
        super();
        // The null check runs before the assignment, so a null raw fails here rather than at
        // isBlank.
        Intrinsics.checkNotNullParameter(raw, "raw");
        this.raw = raw;
        // isBlank rejects both empty and whitespace-only strings, so a key of " " throws
        // InputError even though raw was already assigned.
        if (StringsKt.isBlank(raw)) {
            throw new InputError("APIKey", 0);
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ApiKey)) {
            return false;
        } else {
            String raw = ((ApiKey) object).raw;
            return Intrinsics.areEqual(this.raw, raw);
        }
    }

    @Override
    public final int hashCode() {
        return raw.hashCode();
    }

    @Override
    public final String toString() {
        return raw;
    }
}
