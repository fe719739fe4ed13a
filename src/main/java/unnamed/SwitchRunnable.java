/*
 * Runnable that calls one of two callbacks, chosen by the kind fixed at construction.
 */
package unnamed;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final SwitchCallbacks callbacks;

    public SwitchRunnable(final SwitchCallbacks callbacks, final int kind) {
        this.kind = kind;
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final SwitchCallbacks callbacks = this.callbacks;
        // Kind 1 calls onPrimary. Any other value, including 0, calls onSecondary. The default
        // branch being listed first has no effect, and its return keeps it from falling into case
        // 1.
        switch (kind) {
            default:
                callbacks.onSecondary();
                return;
            case 1:
                callbacks.onPrimary();
        }
    }
}
