/*
 * Binder client stub for the IStringProvider measurement interface, which passes the remote
 * binder, that interface descriptor and the value 3 to the base proxy.
 */
package unnamed;

import android.os.IBinder;

public final class StringProviderProxy extends BinderProxy implements StringProvider {
    public StringProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IStringProvider", 3);
    }
}
