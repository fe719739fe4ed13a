/*
 * Turns image request callbacks into numbered events on an ImagePerfState and forwards them to a
 * PerfDelegate. Each callback updates the state from currentState and calls dispatchStart with an
 * event code. The start, success and failure callbacks also call dispatchEnd with a second code.
 * Both dispatch methods check enabledFlag. When it is true, they post a Message to an ImageHandler
 * on a lazily created background thread. Otherwise they call the delegate synchronously on the
 * caller's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.io.Closeable;

public final class ImagePerfLogger extends ImageListenerBase implements Closeable {

    public final ClockSource clock;
    public final ImagePerfState fallbackState;
    public final PerfDelegate delegate;
    public final ValueProvider enabledFlag;

    public ImageHandler handler;

    public ImagePerfLogger(ClockSource clock, ImagePerfState fallbackState, PerfDelegate delegate, ValueProvider enabledFlag) {
        this.clock = clock;
        this.fallbackState = fallbackState;
        this.delegate = delegate;
        this.enabledFlag = enabledFlag;
    }

    @Override
    public final void onRequestStart(String requestId, Object callerContext, LogContext logContext) {
        this.clock.now();

        ImagePerfState state = currentState();
        state.getClass();
        state.getClass();
        state.getClass();
        state.getClass();
        state.getClass();
        state.getClass();
        state.getClass();
        state.getClass();
        state.getClass();
        state.getClass();
        state.callerContext = callerContext;
        state.getClass();
        // Start sends event 0 and then an end message with code 1; success and failure end with
        // code 2 instead.
        dispatchStart(state, 0);
        state.getClass();
        state.getClass();
        dispatchEnd(state, 1);
    }

    @Override
    public final void close() {
        // Resets the shared fallbackState, which later callbacks go on reusing.
        currentState().reset();
    }

    @Override
    public final void onRequestSuccess(String requestId, LogContext logContext) {
        this.clock.now();

        ImagePerfState state = currentState();
        state.getClass();
        state.getClass();
        int status = state.status;
        // Event 4 is skipped when the status is already 3, 5 or 6. Codes 3 and 5 are the ones
        // onRequestPayload and onRequestFailure send.
        if (status != 3 && status != 5 && status != 6) {
            state.getClass();
            dispatchStart(state, 4);
        }
        state.getClass();
        state.getClass();
        dispatchEnd(state, 2);
    }

    @Override
    public final void onRequestFailure(String requestId, Throwable throwable, LogContext logContext) {
        this.clock.now();

        ImagePerfState state = currentState();
        state.getClass();
        state.getClass();
        state.getClass();
        state.getClass();
        dispatchStart(state, 5);
        state.getClass();
        state.getClass();
        dispatchEnd(state, 2);
    }

    @Override
    public final void onRequestPayload(String requestId, DataPayload payload, LogContext logContext) {
        this.clock.now();

        ImagePerfState state = currentState();
        state.getClass();
        state.getClass();
        state.getClass();
        state.getClass();
        // The payload is stored on the state before dispatch, so the handler or delegate sees it
        // with event 3.
        state.payload = payload;

        dispatchStart(state, 3);
    }

    public final ImagePerfState currentState() {
        // The condition is the constant false, so every callback works on the single fallbackState
        // object passed to the constructor.
        return Boolean.FALSE.booleanValue() ? new ImagePerfState() : this.fallbackState;
    }

    // Lazily starts the background handler thread when dispatching is enabled.
    public final boolean initHandler() {
        // enabledFlag is read on every dispatch, and a null value would throw on unboxing. Once
        // the handler exists it is kept, so turning the flag off only routes later events to the
        // delegate directly.
        final boolean enabled = (Boolean) this.enabledFlag.get();
        if (enabled && this.handler == null) {
            synchronized (this) {
                if (this.handler == null) {
                    final HandlerThread thread = new HandlerThread("ImagePerfControllerListener2Thread");
                    thread.start();
                    final Looper looper = thread.getLooper();
                    looper.getClass();
                    this.handler = new ImageHandler(looper, this.delegate);
                }
            }
        }
        return enabled;
    }

    public final void dispatchStart(ImagePerfState state, int event) {
        // When dispatching is disabled, the event goes straight to the delegate's notifyEvent on
        // the calling thread, which requires the delegate to be a PerfDelegateImpl.
        if (this.initHandler()) {
            final Handler handler = this.handler;
            handler.getClass();
            final Message message = handler.obtainMessage();
            // A what value of 1 marks a start event with its code in arg1, and dispatchEnd uses 2.
            // The message holds the shared state object itself, so later callbacks may change it
            // before the handler thread reads it.
            message.what = 1;
            message.arg1 = event;
            message.obj = state;
            this.handler.sendMessage(message);
        } else {
            ((PerfDelegateImpl) this.delegate).notifyEvent(state, event);
        }
    }

    public final void dispatchEnd(ImagePerfState state, int event) {
        // On the direct path the end code is dropped, because notifyState receives only the state.
        if (this.initHandler()) {
            final Handler handler = this.handler;
            handler.getClass();
            final Message message = handler.obtainMessage();
            message.what = 2;
            message.arg1 = event;
            message.obj = state;
            this.handler.sendMessage(message);
        } else {
            ((PerfDelegateImpl) this.delegate).notifyState(state);
        }
    }
}
