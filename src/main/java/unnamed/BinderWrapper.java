/*
 * Wraps an existing IBinder so it can be used as a ResultReceiverInterface; asBinder returns the
 * same binder unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class BinderWrapper implements ResultReceiverInterface {
   public final IBinder binder;

   public BinderWrapper(IBinder binder) {
      this.binder = binder;
   }

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }
}
