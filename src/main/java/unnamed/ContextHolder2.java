/*
 * Wraps one PendingResultMap, fixed at construction, in the public delegate field.
 */
package unnamed;

public final class ContextHolder2 {
    public final PendingResultMap delegate;

    public ContextHolder2(PendingResultMap pendingResultMap) {
        this.delegate = pendingResultMap;
    }
}
