/*
 * Iterator base whose next reads source elements from index up to an exclusive end; remove always
 * throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class IndexedIterator implements Iterator {
   @Override
   public final Object next() {
      // Because this is cast here, any subclass other than RangeIterator fails with
      // ClassCastException.
      RangeIterator iterator = (RangeIterator)this;
      int current = iterator.index;
      if(current < iterator.end) {
         iterator.index = current + 1;
         return iterator.source.elementAt(current);
      } else {
         throw new NoSuchElementException();
      }
   }
   
   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
