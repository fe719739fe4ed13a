/*
 * Keeps a list of ilc pairs and answers which types a source class can be mapped to under a given
 * target type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class SubtypeRegistry {
    public final ArrayList entries;

    public SubtypeRegistry(int i) {
        if (i != 1) {
            this.entries = new ArrayList();
        } else {
            this.entries = new ArrayList();
        }
    }

    public final synchronized ArrayList findAssignableTypes(Class sourceClass, Class targetClass) {
        ArrayList result = new ArrayList();
        // If the source already fits the target, only the target is returned and the entries are
        // not scanned.
        if (targetClass.isAssignableFrom(sourceClass)) {
            result.add(targetClass);
            return result;
        }
        Iterator iterator = this.entries.iterator();
        while (iterator.hasNext()) {
            ilc entry = (ilc) iterator.next();
            // An entry qualifies when its a accepts the source and its b fits the target; a b
            // value that repeats is added only once, in list order.
            if (entry.a.isAssignableFrom(sourceClass) && targetClass.isAssignableFrom(entry.b) && !result.contains(entry.b)) {
                result.add(entry.b);
            }
        }
        return result;
    }
}
