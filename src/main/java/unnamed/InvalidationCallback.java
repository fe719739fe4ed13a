/*
 * Remote interface whose onInvalidation receives an array of table names and may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface {
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace((char) 36, (char) 46);

    public void onInvalidation(String[] tables) throws RemoteException;
}
