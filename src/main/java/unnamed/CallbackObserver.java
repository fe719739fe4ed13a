/*
 * Passes each di8 coordinates value received through Q to the callback. The callback field is
 * public and not final, so it can be replaced after construction.
 */
package unnamed;

public final class CallbackObserver extends x28 implements ha5 {
   public uu4 callback;

   public CallbackObserver(uu4 callback) {
      super();
      jw.r("callback", callback);
      this.callback = callback;
   }

   @Override
   public final void Q(di8 coordinates) {
      this.callback.invoke(coordinates);
   }
}
