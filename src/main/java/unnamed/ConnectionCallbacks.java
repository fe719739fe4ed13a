/*
 * Receives connection outcomes: connected with a bundle, suspended with an int and a flag, or
 * failed with a result.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionCallbacks {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int i, boolean z);

    void onConnectionFailed(ConnectionResult connectionResult);
}
