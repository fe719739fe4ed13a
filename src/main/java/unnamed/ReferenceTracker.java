/*
 * Holds a reference queue together with a set of tracked references. The set is wrapped by
 * Collections.synchronizedSet, so single add and remove calls can come from different threads.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ReferenceTracker {
    public final ReferenceQueue referenceQueue;
    public final Set trackedReferences;

    public ReferenceTracker() {
        ReferenceQueue queue = new ReferenceQueue();
        this.referenceQueue = queue;
        Set references = Collections.synchronizedSet(new HashSet());
        this.trackedReferences = references;
    }
}
