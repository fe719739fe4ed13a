package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for ListingLoader.loadCollection. result and label record where the resumed
 * call picks up.
 */
public final class LoadListingContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ListingLoader owner;
   public Object spilledTarget;
   public Object spilledReceiver;
   public Object spilledArgument;
   public Object spilledState;
   public int spilledIndex;
   public Object spilledValue;

   public LoadListingContinuation(ListingLoader owner, Continuation continuation) {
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
