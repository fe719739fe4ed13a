/*
 * Forwards each a callback to every listener given at construction, in the given order. The method
 * is synchronized, so calls do not interleave.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class ForwardingImageOriginListener implements fu5 {
    public final ArrayList listeners;

    public ForwardingImageOriginListener(fu5... listenerArray) {
        ArrayList arrayList = new ArrayList(listenerArray.length);
        this.listeners = arrayList;
        Collections.addAll(arrayList, listenerArray);
    }

    @Override
    public final synchronized void a(int i, String str, String str2, boolean z) {
        int size = this.listeners.size();
        for (int i2 = 0; i2 < size; i2++) {
            fu5 listener = (fu5) this.listeners.get(i2);
            // Null entries in the constructor arguments are skipped rather than causing a failure.
            if (listener != null) {
                try {
                    listener.a(i, str, str2, z);
                } catch (Exception e) {
                    // An exception from one listener is logged and swallowed, so the listeners
                    // after it are still called.
                    jv3.u(6, "ForwardingImageOriginListener", "InternalListener exception in onImageLoaded", e);
                }
            }
        }
    }
}
