/*
 * Executor that hands runnables to an Android target chosen by kind. Kinds 0 and 1 post them to a
 * Handler. Any other kind wraps the runnable in a FrameCallbackRunnable and posts it to a
 * Choreographer as a frame callback.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {

   public final int kind;

   /**
    * Must be a Handler for kinds 0 and 1 and a Choreographer otherwise; a mismatch fails at the
    * cast in execute.
    */
   public final Object target;

   public MainThreadExecutor(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void execute(Runnable runnable) {
      switch (this.kind) {
         case 0:
            ((Handler)this.target).post(runnable);
            break;
         case 1:
            ((Handler)this.target).post(runnable);
            break;
         default:
            Choreographer choreographer = (Choreographer)this.target;
            ArgChecks.checkNotNull("$this_asExecutor", choreographer);
            choreographer.postFrameCallback(new FrameCallbackRunnable(runnable));
      }
   }
}
