package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a device token that may be null; equality and hashing use only that token.
 */
public final class RemoveMobilePushSubscription {
    public final String deviceToken;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveMobilePushSubscription)) {
            return false;
        }
        return Intrinsics.areEqual(this.deviceToken, ((RemoveMobilePushSubscription) obj).deviceToken);
    }

    @Override
    public final int hashCode() {
        String str = this.deviceToken;
        // A null token hashes to 0, matching the null-aware equality check.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return "RemoveMobilePushSubscription(deviceToken=" + this.deviceToken + ")";
    }

    public RemoveMobilePushSubscription(String str) {
        this.deviceToken = str;
    }
}
