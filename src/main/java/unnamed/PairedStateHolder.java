/*
 * Pairs a fab request and u0d listener with two mutable flags, both initially false.
 */
package unnamed;

public final class PairedStateHolder {
    public final fab request;
    public final u0d listener;
    public boolean isFinished = false;
    public boolean isCancelled = false;

    public PairedStateHolder(fab request, u0d listener) {
        this.request = request;
        this.listener = listener;
    }
}
