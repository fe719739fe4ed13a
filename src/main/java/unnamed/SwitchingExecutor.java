/*
 * Executor whose behaviour is fixed by kind. Kind 0 forwards to a two-thread pool whose threads
 * come from fa3, and kind 1 posts to the b handler of a jmd. Kind 2 runs tasks inline on the
 * calling thread with a per-thread nesting limit. Any other kind wraps the task in eqa before
 * passing it to a delegate Executor. The delegate's type must match the kind, because execute
 * casts it without checking.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SwitchingExecutor implements Executor {

    public static volatile unnamed.SwitchingExecutor instance;

    public int kind;

    public final Object delegate;

    public SwitchingExecutor() {
        this(2);
    }

    public SwitchingExecutor(int kind) {
        this.kind = kind;
        if (kind != 2) {
            delegate = Executors.newFixedThreadPool(2, new fa3(this));
            return;
        }
        // Kind 2 keeps the current nesting depth per thread.
        delegate = new ThreadLocal<>();
    }

    public SwitchingExecutor(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Undoes one level counted by execute; at depth 0 the entry is removed rather than stored, so
     * the thread keeps no leftover counter.
     */
    public final void decrementDepth() {
        ThreadLocal threadLocal = (ThreadLocal) this.delegate;
        Integer depth = (Integer) threadLocal.get();
        int intValue = (depth == null ? Integer.valueOf(0) : depth).intValue() - 1;
        if (intValue == 0) {
            threadLocal.remove();
        } else {
            threadLocal.set(intValue);
        }
    }

    @Override
    public final void execute(Runnable command) {
        int kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                ((ExecutorService) delegate).execute(command);
                return;
            case 1:
                ((jmd) delegate).b.post(command);
                return;
            case 2: {
                ThreadLocal threadLocal = (ThreadLocal) delegate;
                Integer depth = (Integer) threadLocal.get();
                // Example: a task that calls execute from inside its own run raises the depth to
                // 1, 2 and so on. The 16th nested call sees 16 and is handed to pm0.c.a instead of
                // deepening the stack further.
                int intValue = (depth == null ? Integer.valueOf(0) : depth).intValue() + 1;
                threadLocal.set(intValue);
                try {
                    // Runs inline up to a nesting depth of 15, then hands off to another executor.
                    if (intValue <= 15) {
                        command.run();
                    } else {
                        pm0.c.a.execute(command);
                    }
                } finally {
                    // The finally block restores the depth even if run throws. For a handed-off
                    // task it restores the depth right after the hand-off, not when the task
                    // finishes.
                    this.decrementDepth();
                }
                return;
            }
            default:
                ((Executor) delegate).execute(new eqa(command, 0));
                return;
        }
    }
}
