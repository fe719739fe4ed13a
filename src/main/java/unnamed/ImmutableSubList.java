/*
 * Presents a range of a parent BaseImmutableList as its own list without copying anything. Indexes
 * are shifted by offset into the parent, bounds checks use length, and the backing array is shared
 * with the parent.
 */
package unnamed;

public final class ImmutableSubList extends BaseImmutableList {

   public final BaseImmutableList parentList;
   public final transient int offset;
   public final transient int length;

   public ImmutableSubList(BaseImmutableList parentList, int offset, int length) {
      super();
      this.parentList = parentList;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final int getEndIndex() {
      // For example, parent start 2, offset 3 and length 4 give an end index of 9.
      return this.parentList.getStartIndex() + this.offset + this.length;
   }

   @Override
   public final Object get(int index) {
      // The index is checked against this view's length, so it cannot reach parent elements
      // outside the view.
      AppUtils3.checkIndex(index, this.length);
      // For example, with offset 3, index 1 reads parent index 4.
      int targetIndex = index + this.offset;
      return this.parentList.get(targetIndex);
   }

   @Override
   public final int getStartIndex() {
      return this.parentList.getStartIndex() + this.offset;
   }

   @Override
   public final Object[] getBackingArray() {
      // This is the parent's whole array, so callers must use getStartIndex and getEndIndex to
      // stay inside this view.
      return this.parentList.getBackingArray();
   }

   @Override
   public final BaseImmutableList subList(int fromIndex, int toIndex) {
      AppUtils3.checkFromToIndex(fromIndex, toIndex, this.length);
      int startOffset = this.offset;
      // The new range is taken from the parent and does not wrap this view. With offset 3,
      // subList(1, 2) becomes parent.subList(4, 5).
      return this.parentList.subList(fromIndex + startOffset, toIndex + startOffset);
   }

   @Override
   public final int size() {
      return this.length;
   }
}
