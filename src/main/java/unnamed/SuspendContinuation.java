/*
 * Resumption object for a suspending call on target: invokeSuspend stores the result, ORs
 * Integer.MIN_VALUE into label and re-enters target.call with 0 and itself, so target can tell
 * this call apart from a first entry.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase3 {
   public Object result;
   public int label;
   public final SuspendingTarget target;
   
   public SuspendContinuation(SuspendingTarget target, CoroutineContinuation completion) {
      super(completion);
      this.target = target;
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sets the resume flag on the label
      this.label |= -2147483648;
      return this.target.call(0, this);
   }
}
