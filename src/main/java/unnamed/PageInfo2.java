/*
 * Value object holding a nullable totalCount, with equals and hashCode based on that value alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PageInfo2 {
   public final Integer totalCount;
   
   public PageInfo2(Integer totalCount) {
      this.totalCount = totalCount;
   }
   
   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof PageInfo2)) {
            return false;
         }
         // areEqual treats two null counts as equal, so new PageInfo2(null) equals another new
         // PageInfo2(null).
         if(!Intrinsics.areEqual(this.totalCount, ((PageInfo2)other).totalCount)) {
            return false;
         }
      }
      return true;
   }
   
   @Override
   public final int hashCode() {
      Integer count = this.totalCount;
      int hash;
      // A null count hashes to 0, and Integer.hashCode returns the int itself, so a count of 42
      // hashes to 42, in line with equals.
      if(count == null) {
         hash = 0;
      } else {
         hash = count.hashCode();
      }
      return hash;
   }
   
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PageInfo1(totalCount=");
      builder.append(this.totalCount);
      builder.append(')');
      return builder.toString();
   }
}
