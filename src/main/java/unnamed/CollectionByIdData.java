/*
 * Immutable value wrapper around one CollectionById; equality, hash code and string form all
 * derive from that single field.
 */
package unnamed;

public final class CollectionByIdData implements DataBase {

  public final CollectionById collectionById;

  public CollectionByIdData(CollectionById collectionById) {
    this.collectionById = collectionById;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      if (!(other instanceof CollectionByIdData)) {
        return false;
      } else {
        CollectionByIdData that = (CollectionByIdData) other;
        // The comparison goes through Preconditions.areEqual rather than calling equals on a field
        // that may be null.
        if (!Preconditions.areEqual(this.collectionById, that.collectionById)) {
          return false;
        } else {
          return true;
        }
      }
    }
  }

  @Override
  public final int hashCode() {
    // A null field hashes to 0.
    return this.collectionById == null ? 0 : this.collectionById.hashCode();
  }

  @Override
  public final String toString() {
    return "Data(getCollectionById=" + this.collectionById + ")";
  }
}
