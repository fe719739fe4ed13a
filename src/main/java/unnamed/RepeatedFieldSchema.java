/*
 * Handles list-valued fields stored at a raw offset inside objects, reading them with cxc.o and
 * writing them back with cxc.t. a(offset, obj) clears the g flag on the list at that offset. b
 * merges the list at the same offset of a second object into the first.
 */
package unnamed;

import java.util.List;

public final class RepeatedFieldSchema extends unnamed.e87 {

    public RepeatedFieldSchema() {
        super();
    }

    @Override
    public final void a(long offset, java.lang.Object obj2) {
        ((d4) (k36) cxc.o(offset, obj2)).g = false;
    }

    @Override
    public final void b(long offset, java.lang.Object obj3, java.lang.Object obj4) {
        unnamed.k36 mutList = (k36) cxc.o(offset, obj3);
        List list = (k36) cxc.o(offset, obj4);
        int size = mutList.size();
        int otherSize = list.size();
        // Merging happens only when both lists are non-empty. When the target's g is false, the
        // target is first swapped for e() of the combined size, e.g. 3 + 2 = 5.
        if (size > 0 && otherSize > 0) {
            if (!((d4) mutList).g) {
                mutList = mutList.e(otherSize + size);
            }
            mutList.addAll(list);
        }
        // An empty target takes the source list object itself, so both objects then point at one
        // list; otherwise the target list, possibly replaced above, is stored.
        cxc.t(offset, obj3, size > 0 ? mutList : list);
    }
}
