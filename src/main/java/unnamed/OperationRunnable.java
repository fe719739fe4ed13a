/*
 * Runnable that performs one of two actions on a SpecialEffectsController operation, chosen by
 * classId: 0 applies the operation's final state to the fragment's view, and any other value
 * removes the operation from both the pending and running lists.
 */
package unnamed;

import android.view.View;

public final class OperationRunnable implements Runnable {
    public final int classId;
    public final SpecialEffectsController controller;
    public final Operation operation;

    public OperationRunnable(SpecialEffectsController specialEffectsController, Operation operation, int i) {
        this.classId = i;
        this.controller = specialEffectsController;
        this.operation = operation;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                SpecialEffectsController this$0 = this.controller;
                Checks.checkNotNullParameter("this$0", this$0);
                Operation operation = this.operation;
                Checks.checkNotNullParameter("$operation", operation);
                // The state is applied only while the operation is still pending, so a run after
                // removal leaves the view untouched.
                if (this$0.pendingOperations.contains(operation)) {
                    int finalState = operation.finalState;
                    View view = operation.fragment.mView;
                    // Throws if the fragment has no view at this point.
                    Checks.checkNotNullExpressionValue("operation.fragment.mView", view);
                    OperationStates.applyState(finalState, view);
                }
                return;
            default:
                SpecialEffectsController this$02 = this.controller;
                Checks.checkNotNullParameter("this$0", this$02);
                Operation operation2 = this.operation;
                Checks.checkNotNullParameter("$operation", operation2);
                // Removes the operation from both lists in the same step, so neither keeps a
                // reference after this branch runs.
                this$02.pendingOperations.remove(operation2);
                this$02.runningOperations.remove(operation2);
                return;
        }
    }
}
