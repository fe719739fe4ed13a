/*
 * j64 subclass whose X0 returns the Thread supplied at construction.
 */
package unnamed;

public final class ThreadDispatcher extends j64 {
    public final Thread thread;

    public ThreadDispatcher(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread X0() {
        return this.thread;
    }
}
