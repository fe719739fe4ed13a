/*
 * Implements a frame clock on an Android Choreographer, and the CoroutineContext methods delegate
 * to the element defaults so the clock acts as a single context element. withFrameNanos suspends
 * the caller in a cancellable call and wraps that call, this clock and the frame function in a
 * FrameAwaiter. Without a matching dispatcher the awaiter is posted straight to the choreographer.
 * When the caller's UI dispatcher drives the same choreographer, the awaiter instead joins that
 * dispatcher's per-frame list under its lock.
 */
package unnamed;

import android.view.Choreographer;

public final class AndroidFrameClock implements FrameClock {

    public final Choreographer choreographer;

    /**
     * May be null, in which case withFrameNanos looks for a UiDispatcher in the caller's context.
     */
    public final UiDispatcher dispatcher;

    public AndroidFrameClock(Choreographer choreographer, UiDispatcher uiDispatcher) {
        this.choreographer = choreographer;
        this.dispatcher = uiDispatcher;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final Object fold(Object initial, SuspendFunction2 operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final Object withFrameNanos(SuspendFunction1 suspendFunction1, Continuation continuation) {
        UiDispatcher uiDispatcher;
        androidx.compose.ui.platform.d cancelHandler;
        // The clock's own dispatcher wins. Otherwise the context's dispatcher element is used only
        // if it is a UiDispatcher, and anything else counts as null.
        UiDispatcher ownDispatcher = this.dispatcher;
        if (ownDispatcher == null) {
            CoroutineContext.Element element = continuation.getContext().get(DispatcherElement.Key);
            if (!(element instanceof UiDispatcher)) {
                element = null;
            }
            uiDispatcher = (UiDispatcher) element;
        } else {
            uiDispatcher = ownDispatcher;
        }
        // The call wraps the intercepted continuation and is made cancellable before the awaiter
        // is posted or queued.
        CancellableCall call = new CancellableCall(1, CoroutineHelper.intercepted(continuation));
        call.initCancellability();
        FrameAwaiter awaiter = new FrameAwaiter(call, this, suspendFunction1);

        // A dispatcher's frame list is flushed by its own choreographer, so the awaiter goes there
        // only when that choreographer is this clock's.
        if (uiDispatcher == null || !Intrinsics.areEqual(uiDispatcher.choreographer, this.choreographer)) {

            this.choreographer.postFrameCallback(awaiter);

            cancelHandler = new androidx.compose.ui.platform.d(this, 3, awaiter);
        } else {
            // The lock guards toRunOnFrame and frameScheduled together, so awaiters queued before
            // the next frame share one posted frameCallback instead of each posting their own.
            synchronized (uiDispatcher.lock) {
                uiDispatcher.toRunOnFrame.add(awaiter);
                if (!uiDispatcher.frameScheduled) {
                    uiDispatcher.frameScheduled = true;
                    uiDispatcher.choreographer.postFrameCallback(uiDispatcher.frameCallback);
                }
            }
            cancelHandler = new androidx.compose.ui.platform.d(uiDispatcher, 2, awaiter);
        }

        call.invokeOnCancellation(cancelHandler);

        // getResult gives the suspension marker while the frame is pending, or the value if the
        // call already finished, and the probe runs only on real suspension.
        Object result = call.getResult();
        if (result == CoroutineHelper.coroutineSuspended()) {
            ProbeHelper.probeSuspended(continuation);
        }
        return result;
    }
}
