/*
 * Runs one remote request through the subclass's execute and sends any failure to the shared
 * completer as an exception. Status failures are wrapped in cw. Remote failures are first
 * converted by grd.e and then reported the same way. A RuntimeException goes to the completer
 * unchanged.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiTaskCall extends gqd {
   public final q8c completer;

   public ApiTaskCall(int type, q8c completer) {
      super(type);
      this.completer = completer;
   }

   @Override
   public final void a(Status status) {
      cw exception = new cw(status);
      this.completer.c(exception);
   }

   @Override
   public final void b(RuntimeException exception) {
      this.completer.c(exception);
   }

   @Override
   public final void c(xpd request) throws DeadObjectException {
      try {
         // Lets the checked catch clauses below compile.
         if (false) {
            throw (DeadObjectException) null;
         }
         this.execute(request);
         return;
      } catch (DeadObjectException e) {
         this.a(grd.e(e));
         // A dead binder is reported and also rethrown, so the caller of c still sees the lost
         // connection. Other RemoteExceptions are only reported.
         throw e;
      } catch (RemoteException e) {
         this.a(grd.e(e));
         return;
      } catch (RuntimeException e) {
         this.completer.c(e);
         return;
      }
   }

   public abstract void execute(xpd request);
}
