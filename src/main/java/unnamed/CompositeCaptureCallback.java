/*
 * Fans each capture result out to every callback held in the aggregate's callback list and merges
 * the futures they return into a single future. The composite counts as ready as soon as any one
 * member does, and closing it closes each member in list order. The list is fetched from the
 * aggregate on each call, so it reflects whatever callbacks the aggregate holds at that moment.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeCaptureCallback implements CaptureCallback {
    public final CaptureAggregate aggregate;

    public CompositeCaptureCallback(CaptureAggregate captureAggregate) {
        this.aggregate = captureAggregate;
    }

    @Override // unnamed.CaptureCallback
    public final ResultFuture capture(final TotalCaptureResult totalCaptureResult) {
        // Gathers one future per callback, in the order the aggregate's list iterates.
        ArrayList arrayList = new ArrayList();
        Iterator<CaptureCallback> it = ((ArrayList<CaptureCallback>) this.aggregate.callbacks).iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().capture(totalCaptureResult));
        }
        // Combines the futures of all callbacks and transforms the joined result.
        return Futures.transform(new CombinedFuture(new ArrayList<>(arrayList), true, CameraExecutors.directExecutor()), new TransformFunction(2), CameraExecutors.directExecutor());
    }

    @Override // unnamed.CaptureCallback
    public final boolean isReady() {
        // Stops at the first ready callback and returns true; an empty list, or one where no
        // member is ready, yields false.
        for (CaptureCallback captureCallback : (ArrayList<CaptureCallback>) this.aggregate.callbacks) {
            if (captureCallback.isReady()) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.CaptureCallback
    public final void close() {
        for (CaptureCallback captureCallback : (ArrayList<CaptureCallback>) this.aggregate.callbacks) {
            captureCallback.close();
        }
    }
}
