/*
 * Runs one of two operations on a stored target, picked by an integer kind fixed at construction.
 */
package unnamed;

public final class ActionRunnable implements Action {
    public final int kind;
    public final ActionTarget target;

    public ActionRunnable(ActionTarget actionTarget, int kind) {
        this.kind = kind;
        this.target = actionTarget;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ActionTarget actionTarget = this.target;
        // Kind 0 calls performPrimary; every other value, negative ones included, falls through to
        // performSecondary.
        switch (kind) {
            case 0:
                actionTarget.performPrimary();
                return;
            default:
                actionTarget.performSecondary();
                return;
        }
    }
}
