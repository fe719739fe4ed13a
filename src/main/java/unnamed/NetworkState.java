/*
 * Holds four network flags as an immutable value: equals compares all four, hashCode combines
 * them, and toString lists them by name.
 */
package unnamed;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean z, boolean z2, boolean z3, boolean z4) {
        this.isConnected = z;
        this.isValidated = z2;
        this.isMetered = z3;
        this.isNotRoaming = z4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkState)) {
            return false;
        }
        NetworkState networkState = (NetworkState) obj;
        if (this.isConnected != networkState.isConnected) {
            return false;
        }
        if (this.isValidated != networkState.isValidated) {
            return false;
        }
        if (this.isMetered != networkState.isMetered) {
            return false;
        }
        return this.isNotRoaming == networkState.isNotRoaming;
    }

    @Override
    public final int hashCode() {
        // Each flag counts as 1 or 0 and is folded in with a factor of 31. With all four true this
        // gives 31, then (31+1)*31 = 992, then (992+1)*31 = 30783, and a result of 30784; with all
        // four false it gives 0.
        int i3 = (this.isConnected ? 1 : 0) * 31;
        int i5 = (i3 + (this.isValidated ? 1 : 0)) * 31;
        int i7 = (i5 + (this.isMetered ? 1 : 0)) * 31;
        return i7 + (this.isNotRoaming ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkState(isConnected=");
        sb.append(this.isConnected);
        sb.append(", isValidated=");
        sb.append(this.isValidated);
        sb.append(", isMetered=");
        sb.append(this.isMetered);
        sb.append(", isNotRoaming=");
        // The last flag and the closing parenthesis are appended by
        // CancellationHelper.appendAndClose, which returns the finished string.
        return CancellationHelper.appendAndClose(sb, this.isNotRoaming, ')');
    }
}
