/*
 * Handles a ConnectionResult for a ConnectingState that is held only through a WeakReference, and
 * does nothing once that owner has been collected. The callback must run on the thread of the
 * owner's Looper, and it does its work while holding the owner's Lock b.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;

public final class ServiceBindingCallback implements ConnectionListener {
    public final WeakReference ownerRef;
    public final ResultHandler resultHandler;
    public final boolean allowFailure;

    public ServiceBindingCallback(ConnectingState owner, ResultHandler resultHandler, boolean allowFailure) {
        this.ownerRef = new WeakReference(owner);
        this.resultHandler = resultHandler;
        this.allowFailure = allowFailure;
    }

    @Override
    public final void a(ConnectionResult result) {
        boolean inLooperThread;
        ConnectingState owner = (ConnectingState) ownerRef.get();
        if (owner == null) {
            return;
        }
        // The thread check runs before the lock is taken.
        inLooperThread = Looper.myLooper() == owner.a.q.g;
        Utils.checkStateWithMessage("onReportServiceBinding must be called on the GoogleApiClient handler thread", inLooperThread);
        Lock lock = owner.b;
        lock.lock();
        try {
            // When owner.m(0) is false the method returns early, and the finally block still
            // releases the lock.
            if (!owner.m(0)) {
                return;
            }
            // k receives resultHandler and allowFailure only when result.B0() is false, and n is
            // checked in either case.
            if (!result.B0()) {
                owner.k(result, this.resultHandler, this.allowFailure);
            }
            if (owner.n()) {
                owner.l();
            }
        } finally {
            lock.unlock();
        }
    }
}
