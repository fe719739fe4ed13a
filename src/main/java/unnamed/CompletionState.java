/*
 * Immutable completion record holding an optional cause and an interrupted flag, plus two shared
 * instances without a cause, one interrupted and one not.
 */
package unnamed;

public final class CompletionState {
    public static CompletionState withoutInterrupt = null;
    public static CompletionState withInterrupt = null;
    public final boolean interrupted;
    public final Throwable cause;

    static {
        // When Completer.skipSharedStates is set, both shared instances stay null rather than
        // being built.
        if (Completer.skipSharedStates) {
            withoutInterrupt = null;
            withInterrupt = null;
        } else {
            withoutInterrupt = new CompletionState(null, false);
            withInterrupt = new CompletionState(null, true);
        }
    }

    public CompletionState(Throwable th, boolean z) {
        this.interrupted = z;
        this.cause = th;
    }
}
