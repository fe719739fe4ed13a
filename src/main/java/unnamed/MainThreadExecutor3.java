package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

/**
 * Pairs a main-looper handler with a sequential wrapper around the given service. execute never
 * posts to the main thread itself.
 */
public final class MainThreadExecutor3 {

   /**
    * Handler bound to the main looper.
    */
   public final Handler mainHandler;

   /**
    * Wraps the executor service passed to the constructor.
    */
   public final SequentialExecutor executor;

   public final SwitchingExecutor mainRunnable;

   public MainThreadExecutor3(ExecutorService service) {
      this.mainHandler = new Handler(Looper.getMainLooper());
      // Receives this before executor is assigned, so it must not read executor during
      // construction.
      this.mainRunnable = new SwitchingExecutor(this, 1);
      this.executor = new SequentialExecutor(service);
   }

   /**
    * Hands the command to the wrapped executor.
    */
   public final void execute(Runnable command) {
      this.executor.execute(command);
   }
}
