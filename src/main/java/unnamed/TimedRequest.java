/*
 * Immutable pair of a priority and uw0 storage; the timeout is always 60000 ms, one minute.
 */
package unnamed;

public final class TimedRequest {
    public final int priority;
    public final uw0 storage;
    public final long timeoutMillis;

    public TimedRequest(int priority, uw0 storage) {
        this.priority = priority;
        this.storage = storage;
        this.timeoutMillis = 60000L;
    }
}
