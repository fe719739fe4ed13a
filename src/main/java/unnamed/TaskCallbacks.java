/*
 * Pairs a lifecycle key with an initially empty mutable list of callbacks.
 */
package unnamed;

import java.util.ArrayList;

public final class TaskCallbacks {
    public final ArrayList callbacks;
    public final LifecycleKey task;

    public TaskCallbacks(LifecycleKey lifecycleKey) {
        this.task = lifecycleKey;
        this.callbacks = new ArrayList();
    }
}
