/*
 * Resumes a waiting snackbar request's continuation with an outcome picked by actionId. Id 1
 * reports that the action was performed, and every other id reports a dismissal. Each resume is
 * skipped once the continuation is no longer active, so triggering again after the request has
 * finished does nothing.
 */
package unnamed;

public final class DialogResultAction extends LambdaBase implements Function0 {
   public final int actionId;
   public final SnackbarRequest request;

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      // Id 0 resumes the continuation itself and returns true; the other ids go through perform
      // and return Unit.
      switch (this.actionId) {
         case 0: {
            ResumableCall continuation = this.request.continuation;
            if (continuation.isActive()) {
               continuation.resumeWith(SnackbarOutcome.Dismissed);
            }

            return Boolean.TRUE;
         }
         case 1:
            perform();
            return unit;
         default:
            perform();
            return unit;
      }
   }

   public final void perform() {
      switch (this.actionId) {
         case 1: {
            ResumableCall continuation = this.request.continuation;
            // The isActive guard keeps a second tap from resuming an already completed
            // continuation.
            if (continuation.isActive()) {
               continuation.resumeWith(SnackbarOutcome.ActionPerformed);
            }

            return;
         }
         default: {
            ResumableCall continuation = this.request.continuation;
            if (continuation.isActive()) {
               continuation.resumeWith(SnackbarOutcome.Dismissed);
            }

            return;
         }
      }
   }

   public DialogResultAction(SnackbarRequest request, int actionId) {
      super(0);
      this.actionId = actionId;
      this.request = request;
   }
}
