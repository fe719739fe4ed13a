/*
 * Binds the given IBinder to the IAccountAccessor interface descriptor, passing both and the value
 * 2 to the zrd superclass.
 */
package unnamed;

import android.os.IBinder;

public final class AccountAccessorProxy extends zrd implements aq5 {
    public AccountAccessorProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
    }
}
