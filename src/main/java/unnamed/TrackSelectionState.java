/*
 * Immutable snapshot of one track group's selection: per-track support levels, per-track selected
 * flags, and whether adaptive switching applies. The constructor checks that both arrays match the
 * group's length and clones them, so later edits to the caller's arrays don't leak in. equals and
 * hashCode cover adaptive, the group and the contents of both arrays.
 */
package unnamed;

import java.util.Arrays;

public final class TrackSelectionState implements rs0 {

    public static final String KEY_ZERO = c3d.J(0);

    public static final String KEY_ONE = c3d.J(1);

    public static final String KEY_THREE = c3d.J(3);

    public static final String KEY_FOUR = c3d.J(4);

    public final qkc group;

    public final boolean adaptive;

    public final int[] supportLevels;

    public final boolean[] selected;

    public final int length;

    static {
        new CreatorLambda(17);
    }

    public TrackSelectionState(qkc trackGroup, boolean z, int[] iArr, boolean[] zArr) {
        this.length = trackGroup.g;
        // Both arrays need exactly one entry per track, as counted by the group's g; a group of 3
        // with arrays of 3 passes.
        pvb.g(this.length == iArr.length && this.length == zArr.length);
        this.group = trackGroup;
        // A single-track group is never adaptive, even when adaptive is requested.
        this.adaptive = z && this.length > 1;
        this.supportLevels = (int[]) iArr.clone();
        this.selected = (boolean[]) zArr.clone();
    }

    public final int groupType() {
        return this.group.y;
    }

    public final boolean hasSelectedTrack() {
        for (boolean z : this.selected) {
            if (z) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasSupportedTrack() {
        // Empty arrays give false.
        for (int i = 0; i < this.supportLevels.length; i++) {
            if (isTrackSupported(i)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isTrackSupported(int i) {
        // Only a level of exactly 4 counts; any other value, higher or lower, is unsupported.
        return this.supportLevels[i] == 4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls = obj.getClass();
            if (TrackSelectionState.class == cls) {
                TrackSelectionState other = (TrackSelectionState) obj;
                return this.adaptive == other.adaptive && this.group.equals(other.group)
                        && Arrays.equals(this.supportLevels, other.supportLevels)
                        && Arrays.equals(this.selected, other.selected);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds adaptive, the group and both arrays with multiplier 31, the same fields equals
        // compares.
        return Arrays.hashCode(this.selected) + ((Arrays.hashCode(this.supportLevels) + (((this.group.hashCode() * 31) + (this.adaptive ? 1 : 0)) * 31)) * 31);
    }
}
