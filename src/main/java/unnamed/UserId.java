/*
 * Wraps a user identifier string for serialization; equality, hashing and string form all come
 * from the wrapped value.
 */
package unnamed;

import com.algolia.search.model.multicluster.UserID$Companion;

import kotlinx.serialization.descriptors.SerialDescriptor;

@SerializableWith(
    with = UserID$Companion.class
)
public final class UserId {
  public static final UserID$Companion Companion;
  public static final SerialDescriptor DESCRIPTOR;
  public static final IndexNameSerializer SERIALIZER;
  public final String value;

  static {
    // The companion, serializer and descriptor are set once at class load, and DESCRIPTOR is the
    // one IndexNameSerializer exposes.
    Companion = new UserID$Companion();
    SERIALIZER = IndexNameSerializer.INSTANCE;
    DESCRIPTOR = IndexNameSerializer.descriptor;
  }

  public UserId(String p0) {
    this.value = p0;
  }

  @Override
  public final boolean equals(Object p0) {
    boolean areEqual;
    if (this == p0) {
      return true;
    }
    if (p0 instanceof UserId) {
      UserId userID = (UserId) p0;
      if (Intrinsics.areEqual(this.value, userID.value)) {
        areEqual = true;
      } else {
        areEqual = false;
      }
    } else {
      areEqual = false;
    }
    return areEqual;
  }

  @Override
  public final int hashCode() {
    // A null value is accepted by the constructor but throws here.
    return this.value.hashCode();
  }

  @Override
  public final String toString() {
    // Returns the raw value with no wrapper text, so the string form is exactly the identifier.
    return this.value;
  }
}
