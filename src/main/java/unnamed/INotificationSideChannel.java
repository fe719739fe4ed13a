/*
 * Binder interface whose descriptor is the dotted name produced by replacing each dollar sign with
 * a period.
 */
package unnamed;

import android.os.IInterface;

public interface INotificationSideChannel extends IInterface {
    String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
}
