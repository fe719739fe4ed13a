/*
 * Forwards every handle call, with its context and int unchanged, to the clean method of the
 * cleaner given at construction.
 */
package unnamed;

public final class DelegatingAction implements ActionHandler {

    public final CancellableCleaner delegate;

    public DelegatingAction(CancellableCleaner cancellableCleaner) {
        this.delegate = cancellableCleaner;
    }

    @Override
    public void handle(ActionContext context, int i) {
        this.delegate.clean(context, i);
    }
}
