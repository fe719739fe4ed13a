package unnamed;

import java.util.concurrent.Executor;

/**
 * An implementation of {@link Executor} that posts every task to a shared handler.
 */
public enum MainThreadExecutor4 implements Executor {
    INSTANCE;

    /**
     * Posts instead of running inline, so execute returns before the command runs, even on the
     * handler's own thread.
     */
    @Override
    public final void execute(Runnable command) {
        HandlerProvider.get().handler.post(command);
    }
}
