/*
 * Orders objects by the int result of ActionLambdas.ACTION_3 applied to the pair, which must
 * return a Number.
 */
package unnamed;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ((Number) ActionLambdas.ACTION_3.invoke(obj, obj2)).intValue();
    }
}
