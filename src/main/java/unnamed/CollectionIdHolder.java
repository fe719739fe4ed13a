/*
 * Wraps one CollectionById as a small value type: equals matches any other holder whose wrapped
 * value passes jw.i with this one, and hashCode returns the wrapped value's hash.
 */
package unnamed;

public final class CollectionIdHolder implements ss8 {
   public final CollectionById getCollectionById;

   public CollectionIdHolder(CollectionById getCollectionById) {
      this.getCollectionById = getCollectionById;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CollectionIdHolder)) {
         return false;
      } else {
         CollectionIdHolder that = (CollectionIdHolder)other;
         return jw.i(this.getCollectionById, that.getCollectionById);
      }
   }

   @Override
   public int hashCode() {
      CollectionById value = this.getCollectionById;
      int hash;
      // A null wrapped value hashes to 0, so holders of null still hash alike.
      if (value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      return hash;
   }

   @Override
   public String toString() {
      return "Data(getCollectionById=" + this.getCollectionById + ")";
   }
}
