/*
 * Exposes a vje through the List interface without allowing changes. Size and element reads go to
 * the delegate, while iteration uses ivc and jvc built over this wrapper.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/** Read-only view over a vje; every mutation attempt throws. */
public final class ReadOnlyListWrapper2 extends AbstractList implements RandomAccess, vje {
   public final vje delegate;

   public ReadOnlyListWrapper2(vje delegate) {
      this.delegate = delegate;
   }

   @Override
   public final vje o() {
      return this;
   }

   @Override
   public final void r0(ige value) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final int size() {
      return this.delegate.size();
   }

   @Override
   public final ListIterator listIterator(int i) {
      return new ivc(this, i);
   }

   @Override
   public final Iterator iterator() {
      return new jvc(this);
   }

   @Override
   public final Object get(int index) {
      return ((tje) this.delegate).get(index);
   }

   @Override
   public final Object d0(int index) {
      return this.delegate.d0(index);
   }

   @Override
   public final List g() {
      return this.delegate.g();
   }
}
