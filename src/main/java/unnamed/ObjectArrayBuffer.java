/*
 * An ArrayBuffer subtype whose addFifteen appends exactly fifteen non-null elements in one step,
 * first growing or unsharing the inherited contents array.
 */
package unnamed;

import java.util.Arrays;

public final class ObjectArrayBuffer extends ArrayBuffer {
   public ObjectArrayBuffer() {
      super(0);
   }

   public void addFifteen(Object... elements) {
      // Only the first fifteen entries are checked and copied; fewer throws
      // ArrayIndexOutOfBoundsException, and extras are ignored.
      for(int i = 0; i < 15; ++i) {
         if (elements[i] == null) {
            throw new NullPointerException(ConcatUtils.concat("at index ", i));
         }
      }

      int required = this.size + 15;
      Object[] contents = this.contents;
      int length = contents.length;
      if (length < required) {
         // grow by half, or to the next power of two when that is not enough
         int newCapacity = length + (length >> 1) + 1;
         if (newCapacity < required) {
            // Example: length 10 and size 8 give required 23 and growth 16, which is too small, so
            // capacity becomes twice highestOneBit(22), which is 32.
            int highestOneBit = Integer.highestOneBit(required - 1);
            newCapacity = highestOneBit + highestOneBit;
         }

         // A capacity that overflowed to a negative value is clamped to Integer.MAX_VALUE.
         this.contents = Arrays.copyOf(contents, newCapacity < 0 ? Integer.MAX_VALUE : newCapacity);
         this.shared = false;
      } else if (this.shared) {
         this.contents = (Object[])contents.clone();
         this.shared = false;
      }

      System.arraycopy(elements, 0, this.contents, this.size, 15);
      this.size += 15;
   }
}
