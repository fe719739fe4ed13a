/*
 * Combines a list of predicates with logical AND, testing them in list order and stopping at the
 * first one that rejects the value. Equality and hash code follow the list, and toString renders
 * the members in a call-like form.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements Predicate, Serializable {
    public final List predicates;

    public AndPredicate(List list) {
        this.predicates = list;
    }

    @Override
    public final boolean apply(Object obj) {
        // An empty list passes every input, because the size check returns true before any
        // predicate runs.
        int i = 0;
        while (true) {
            List list = this.predicates;
            if (i >= list.size()) {
                return true;
            }
            if (!((Predicate) list.get(i)).apply(obj)) {
                return false;
            }
            i++;
        }
    }

    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            return this.predicates.equals(((AndPredicate) obj).predicates);
        }
        return false;
    }

    public final int hashCode() {
        return this.predicates.hashCode() + 306654252;
    }

    public final String toString() {
        boolean z = true;
        StringBuilder sb = new StringBuilder("Predicates.and(");
        Iterator it = this.predicates.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // z is true only for the first element, so commas go between entries only; two members
            // a and b give "Predicates.and(a,b)".
            if (!z) {
                sb.append(',');
            }
            sb.append(next);
            z = false;
        }
        sb.append(')');
        return sb.toString();
    }
}
