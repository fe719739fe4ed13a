/*
 * Runs the wrapped handler at most once, however many times invoke or invokeOnce is called.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceInvoker extends CancelHandler {
    public static final AtomicIntegerFieldUpdater invokeOnceCalled = AtomicIntegerFieldUpdater.newUpdater(OnceInvoker.class, "_invoked");
    private volatile int _invoked = 0;
    public final Function1 handler;

    public OnceInvoker(Function1 handler) {
        this.handler = handler;
    }



    @Override
    public final Object invoke(Object p1) {
        invokeOnce((Throwable) p1);
        return Unit.INSTANCE;
    }

    @Override
    public final void invokeOnce(Throwable th) {
        // Only the single caller that moves _invoked from 0 to 1 runs the handler.
        if(invokeOnceCalled.compareAndSet(this, 0, 1)) {
            handler.invoke(th);
        }
    }
}
