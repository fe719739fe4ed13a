/*
 * Binder proxy for InvalidationCallback: onInvalidation writes the interface token and the names
 * array into a Parcel and sends it to the wrapped IBinder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy implements InvalidationCallback {

    public final IBinder binder;

    public RemoteServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void onInvalidation(String[] names) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(InvalidationCallback.DESCRIPTOR);
            data.writeStringArray(names);
            // transaction 1, one-way call
            this.binder.transact(1, data, null, 1);
        } finally {
            // The Parcel is recycled even when transact throws RemoteException.
            data.recycle();
        }
    }
}
