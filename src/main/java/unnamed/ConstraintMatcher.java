/*
 * Checks one work constraint, picked by mode, in two steps: hasConstraint reads the WorkSpec's j
 * object to decide whether the work needs this constraint, and isConstrained takes the tracker's
 * current value and reports whether the constraint is still unmet. Modes 2 and 3 read the value as
 * a NetworkState through matchesRange; every other mode reads it as a Boolean through invert.
 */
package unnamed;

import android.os.Build;

import androidx.work.impl.model.WorkSpec;

public final class ConstraintMatcher extends ConstraintBase {
    // Selects which constraint this matcher checks.
    public final int mode;

    public ConstraintMatcher(ConstraintTracker constraintTracker) {
        super(constraintTracker);
        // The tracker-only constructor always selects mode 1.
        this.mode = 1;
        Intrinsics.checkNotNullParameter("tracker", constraintTracker);
    }

    public ConstraintMatcher(NetworkTracker tracker, int mode) {
        super(tracker);
        this.mode = mode;
        Intrinsics.checkNotNullParameter("tracker", tracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter("workSpec", workSpec);
        switch (mode) {
            case 0:
                return workSpec.j.b;
            case 1:
                return workSpec.j.d;
            case 2:
                return workSpec.j.a == 2;
            case 3:
                int networkType = workSpec.j.a;
                // Value 3 matches on every API level, value 6 only on API 30 or higher.
                return networkType == 3 || (Build.VERSION.SDK_INT >= 30 && networkType == 6);
            // Any mode outside 0 to 3 lands here.
            default:
                return workSpec.j.e;
        }
    }

    @Override
    public final boolean isConstrained(Object obj) {
        switch (mode) {
            case 0:
                return invert(((Boolean) obj).booleanValue());
            case 1:
                return invert(((Boolean) obj).booleanValue());
            case 2:
                // A mode 2 or 3 matcher given a non-NetworkState value throws ClassCastException
                // at this cast.
                return matchesRange((NetworkState) obj);
            case 3:
                return matchesRange((NetworkState) obj);
            default:
                return invert(((Boolean) obj).booleanValue());
        }
    }

    public final boolean matchesRange(NetworkState value) {
        switch (mode) {
            case 2:
                Intrinsics.checkNotNullParameter("value", value);
                // Mode 2 is unmet unless the network is both connected and validated, e.g.
                // connected but not validated returns true.
                return (value.isConnected && value.isValidated) ? false : true;
            default:
                Intrinsics.checkNotNullParameter("value", value);
                // Every other mode, including 3, is unmet unless connected and not metered.
                return (value.isConnected && !value.isMetered) ? false : true;
        }
    }

    /**
     * Negates in every mode, so a tracker value of true means the constraint is met.
     */
    public final boolean invert(boolean value) {
        switch (mode) {
            case 0:
                return !value;
            case 1:
                return !value;
            default:
                return !value;
        }
    }
}
