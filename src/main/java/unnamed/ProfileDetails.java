/*
 * Holds a profile's id, name, handle and avatar URL as final, non-null strings. equals compares
 * all four fields. hashCode chains the same four with multiplier 31. toString prints them under
 * the labels id, name, handle and avatarUrl, so two equal objects print identically.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileDetails {
    public final String profileId;
    public final String displayName;
    public final String handle;
    public final String avatarUrl;

    public ProfileDetails(String profileId, String displayName, String handle, String avatarUrl) {
        // Each check throws NullPointerException for a null argument and reports the label given,
        // so a null profileId is reported as "id".
        Intrinsics.checkNotNullParameter(profileId, "id");
        Intrinsics.checkNotNullParameter(displayName, "name");
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        this.profileId = profileId;
        this.displayName = displayName;
        this.handle = handle;
        this.avatarUrl = avatarUrl;
    }

    /**
     * Compares all four fields in declaration order and stops at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileDetails)) {
            return false;
        }
        ProfileDetails profileDetails = (ProfileDetails) obj;
        String profileId = profileDetails.profileId;
        if (!Intrinsics.areEqual(this.profileId, profileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, profileDetails.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.handle, profileDetails.handle)) {
            return false;
        }
        return Intrinsics.areEqual(this.avatarUrl, profileDetails.avatarUrl);
    }

    @Override
    public final int hashCode() {
        // Computes ((profileId * 31 + displayName) * 31 + handle) * 31 + avatarUrl, with int
        // overflow wrapping. It uses the same four fields as equals, so equal objects hash alike.
        return this.avatarUrl.hashCode() + (this.handle.hashCode() + (this.displayName.hashCode() + this.profileId.hashCode() * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        // The labels differ from the field names, e.g. ProfileDetails(id=1, name=Ann, handle=ann,
        // avatarUrl=u).
        StringBuilder sb = new StringBuilder("ProfileDetails(id=");
        sb.append(this.profileId);
        sb.append(", name=");
        sb.append(this.displayName);
        sb.append(", handle=");
        sb.append(this.handle);
        sb.append(", avatarUrl=");
        return sb.append(this.avatarUrl).append(")").toString();
    }
}
