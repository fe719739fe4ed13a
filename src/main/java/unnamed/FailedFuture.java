/*
 * Wraps a Throwable as a failed result. The static initializer builds one instance with a
 * FutureFailureException and discards it.
 */
package unnamed;

public final class FailedFuture {

   public final Throwable cause;

   static {
      new FailedFuture(new FutureFailureException("Failure occurred while trying to finish a future.", 0));
   }

   public FailedFuture(Throwable cause) {
      boolean enabled = Completer.ENABLED;
      // getClass() throws NullPointerException for a null cause before it is stored.
      cause.getClass();
      this.cause = cause;
   }
}
