/*
 * Stores a value once and then notifies dependencies: d sets j, puts the value in g and calls a on
 * each ff3 in list k.
 */
package unnamed;

import java.util.ArrayList;

public class ObservableResult extends lf3 {
    public int retryCount;

    public ObservableResult(nid run) {
        super(run);
        e = run instanceof ck5 ? 2 : 3;
    }

    @Override
    public final void d(int value) {
        // Because j is checked first, only the first call's value is kept and dependencies are
        // notified a single time.
        if (j) {
            return;
        }

        j = true;
        g = value;

        for (ff3 dependency : (ArrayList<ff3>) k) {
            dependency.a(dependency);
        }
    }
}
