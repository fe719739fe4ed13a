package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for CollectionLoader2.loadCollection. result and label record where the resumed
 * call picks up.
 */
public final class SuspendContinuation6 extends ContinuationImpl {
   public Object result;
   public int label;
   public final CollectionLoader2 owner;
   public Object spilledTarget;
   public Object spilledReceiver;
   public Object spilledArgument;
   public Object spilledState;
   public int spilledIndex;
   public Object spilledValue;

   public SuspendContinuation6(CollectionLoader2 owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadCollection(null, null, null, null, this);
   }
}
