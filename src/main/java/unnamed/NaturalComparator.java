/*
 * A singleton comparator that casts both arguments to Comparable, passes each to
 * Preconditions.checkNotNull, then returns a.compareTo(b); reversed() hands back the
 * ReverseNaturalComparator singleton.
 */
package unnamed;

import java.util.Comparator;

public final class NaturalComparator implements Comparator {
    public static final NaturalComparator INSTANCE = new NaturalComparator();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        Preconditions.checkNotNull("a", comparable);
        Preconditions.checkNotNull("b", comparable2);
        return comparable.compareTo(comparable2);
    }

    @Override // java.util.Comparator
    public final Comparator reversed() {
        return ReverseNaturalComparator.INSTANCE;
    }
}
