/*
 * Groups an executor, a task scheduler, a work store and a task logger into one value whose four
 * references are fixed at construction.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBundle {
    public final Executor executor;
    public final TaskScheduler scheduler;
    public final WorkStore store;
    public final TaskLogger logger;

    public ExecutorBundle(Executor executor, TaskScheduler scheduler, WorkStore store, TaskLogger logger) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.store = store;
        this.logger = logger;
    }
}
