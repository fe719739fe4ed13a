/*
 * Abstract factory for a ServiceClient built from a context, a looper, an auth request, an extra
 * object and both connection listeners; TYPE is always 0.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public abstract class ControllerFactory {

    public static final int TYPE;

    static {
        TYPE = 0;
    }

    public abstract ServiceClient createClient(
            Context context,
            Looper looper,
            AccountAuthRequest request,
            Object extra,
            ConnectionCallbacks callbacks,
            ConnectionFailedListener failedListener
    );
}
