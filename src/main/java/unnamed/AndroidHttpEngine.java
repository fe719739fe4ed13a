/*
 * Base class for an HTTP client engine whose coroutine context is built lazily and whose shutdown
 * runs at most once. The context comes from a Lazy2 holder fed by an initializer that receives
 * this engine, so it is created on the first getCoroutineContext call. close flips an atomic flag
 * from 0 to 1. It then completes the context's job and registers a completion callback on it.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class AndroidHttpEngine implements HttpEngine {

    /**
     * Field updater over the volatile closed int, so close can flip the flag with compare-and-set
     * and no lock.
     */
    public static final AtomicIntegerFieldUpdater closedUpdater;
    public final String engineName = "ktor-android";
    public final Lazy2 contextLazy;
    private volatile int closed;

    static {
        AtomicIntegerFieldUpdater updater =
                AtomicIntegerFieldUpdater.newUpdater(AndroidHttpEngine.class, "closed");
        closedUpdater = updater;
    }

    public AndroidHttpEngine() {
        this.closed = 0;
        EngineContextInitializer supplier = new EngineContextInitializer(this);
        this.contextLazy = new Lazy2(supplier);
    }

    @Override
    public final void close() {
        // Only the first caller moves closed from 0 to 1. Later or concurrent callers return here,
        // so the job is completed and the callback registered once.
        if (!closedUpdater.compareAndSet(this, 0, 1)) {
            return;
        }
        CoroutineContext ctx = this.getCoroutineContext();
        CoroutineContext.Element element = ctx.get(Job.Key);
        CompletionJob job = null;
        // If the context's Job element is absent or is not a CompletionJob, close only sets the
        // flag.
        if (element instanceof CompletionJob) {
            job = (CompletionJob) element;
        }
        if (job == null) {
            return;
        }
        ((ParentAwareJob) job).completeWithUnit();
        CloseCallback callback = new CloseCallback(this, 0);
        ((JobHandle) job).invokeOnCompletion(callback);
    }

    @Override
    public Set getSupportedCapabilities() {
        return EmptyCallback2.EMPTY;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return (CoroutineContext) this.contextLazy.getValue();
    }
}
