/*
 * Static helpers over futures: blocking reads of a finished result, immediate futures, a wrapper
 * that does not pass cancellation on, callback registration, and result mapping through listeners
 * run on a given executor.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public abstract class FutureUtils {
    public static final SaverFactory executor = new SaverFactory(4);

    public static Object getDone(Future future) throws ExecutionException {
        boolean isDone = future.isDone();
        Preconditions.checkState("Future was expected to be done, " + future, isDone);
        return getUninterruptibly(future);
    }

    // Keeps waiting through interrupts and restores the interrupt flag once a result or failure arrives.
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            Object result;
            try {
                result = future.get();
            } catch (InterruptedException e) {
                interrupted = true;
                continue;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return result;
        }
    }

    public static ImmediateResult immediateFuture(Object obj) {
        // Every null result shares the single NULL_RESULT instance; any other value gets a new
        // wrapper.
        return obj == null ? ImmediateResult.NULL_RESULT : new ImmediateResult(obj);
    }

    public static ListenableFuture nonCancellationPropagating(ListenableFuture listenableFuture) {
        listenableFuture.getClass();
        // A future that is already done is returned unchanged; otherwise a new callback future is
        // built around it.
        return listenableFuture.isDone() ? listenableFuture : CallbackFutures.create(new CallbackTask(listenableFuture, 6));
    }

    public static void addCallback(boolean listenToCompleter, ListenableFuture listenableFuture, FutureOptions futureOptions, Executor2 executor2) {
        listenableFuture.getClass();
        futureOptions.getClass();
        executor2.getClass();
        FutureHolder futureHolder = new FutureHolder(futureOptions);
        // The holder's listener runs on executor2 when the future completes. The extra task below
        // is added only when listenToCompleter is true and futureOptions has a completer, and it
        // runs on a direct executor.
        listenableFuture.addListener(new ListenerTask(listenableFuture, futureHolder), executor2);
        if (listenToCompleter) {
            RunnableTask task = new RunnableTask(listenableFuture, 6);
            Executor2 directExecutor = CornerRadiusFactory.directExecutor();
            Completer completer = futureOptions.completer;
            if (completer != null) {
                completer.addListener(task, directExecutor);
            }
        }
    }

    public static TransformFuture transform(ListenableFuture listenableFuture, Mapper mapper, Executor2 executor2) {
        ResultMapper resultMapper = new ResultMapper(mapper);
        TransformFuture transformFuture = new TransformFuture(resultMapper, listenableFuture);
        // TransformFuture itself is registered as the source's listener on executor2 and is
        // returned at once, before the source completes.
        listenableFuture.addListener(transformFuture, executor2);
        return transformFuture;
    }
}
