package unnamed;

import android.os.IBinder;

/**
 * Binder proxy for the named interface descriptor. Calls go through the given IBinder.
 */
public final class ObjectWrapperProxy extends ProxyBase implements ObjectWrapperInterface {
    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper", 2);
    }
}
