/*
 * Pairs a priority, checked by CancellationHelper.checkValue before it is stored, with a
 * dispatcher.
 */
package unnamed;

public final class PrioritizedTask {

    public final int priority;

    public final Dispatcher2 dispatcher;

    public PrioritizedTask(int i, Dispatcher2 dispatcher2) {
        CancellationHelper.checkValue("priority", i);
        priority = i;
        dispatcher = dispatcher2;
    }
}
