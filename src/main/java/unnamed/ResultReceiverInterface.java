/*
 * Binder interface whose descriptor is built by replacing each '$' with '.'.
 */
package unnamed;

import android.os.IInterface;

public interface ResultReceiverInterface extends IInterface {
    public static final String descriptor = "android$support$v4$os$IResultReceiver".replace('$','.');

}
