/*
 * WorkManager constraint controller for work that needs a connected, non-roaming network. It
 * applies to work specs whose j.a value is 4, and it reports the constraint as unmet unless the
 * network is both connected and not roaming.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public final class NetworkNotRoamingController extends ConstraintController {
    static {
        String tagWithPrefix = WorkLogger.tagWithPrefix("NetworkNotRoamingCtrlr");
        Preconditions.checkNotNullExpressionValue("tagWithPrefix(\"NetworkNotRoamingCtrlr\")", tagWithPrefix);
    }

    public NetworkNotRoamingController(ConstraintTracker constraintTracker) {
        super(constraintTracker);
        Preconditions.checkNotNullParameter("tracker", constraintTracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        Preconditions.checkNotNullParameter("workSpec", workSpec);
        return workSpec.j.a == 4;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        Preconditions.checkNotNullParameter("value", networkState);
        // This returns true when the network is disconnected or when it is roaming; only a
        // connected, non-roaming state returns false.
        return !networkState.isConnected || !networkState.isNotRoaming;
    }
}
