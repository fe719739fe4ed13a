/*
 * Static pass-through that returns the Network attached to the given JobParameters.
 */
package unnamed;

import android.app.job.JobParameters;
import android.net.Network;

public abstract class JobNetworkHelper {

    public static Network getNetwork(JobParameters params) {
        return params.getNetwork();
    }
}
