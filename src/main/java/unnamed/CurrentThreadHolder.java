/*
 * Gives each thread its own ThreadDispatcher. The first call on a thread creates a
 * BlockingThreadDispatcher bound to that thread and stores it, and later calls on the same thread
 * reuse it.
 */
package unnamed;

public abstract class CurrentThreadHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal<>();

    public static ThreadDispatcher getCurrent() {
        ThreadLocal local = threadLocal;
        ThreadDispatcher threadDispatcher = (ThreadDispatcher) local.get();
        if (threadDispatcher != null) {
            return threadDispatcher;
        }
        ThreadDispatcher newDispatcher = new BlockingThreadDispatcher(Thread.currentThread());
        local.set(newDispatcher);
        return newDispatcher;
    }
}
