/*
 * Immutable contributor value holding an invite id, optional profile, email, profile URL, pending
 * flag, logged-in flag and role. One constructor fills it from a default mask, the other from an
 * explicit email, and equals, hashCode and toString all cover the same seven fields, so two
 * instances are equal exactly when every field matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.telsavia.commons.data.Profile;

public final class Contributor {
    public final String email;
    public final String inviteId;
    public final boolean isCurrentlyLoggedInUser;
    public final boolean isPendingInvite;
    public final Profile profile;
    public final String profileUrl;
    public final ContributorRole role;

    /**
     * Mask bits pick defaults over the arguments. Bit 2 drops the passed profile and 16 forces
     * isPendingInvite to false. No argument carries email or profileUrl, so both are "" whatever
     * bits 4 and 8 say. This constructor always sets isCurrentlyLoggedInUser to false.
     */
    public Contributor(String inviteId, Profile profile, boolean isPendingInvite, ContributorRole role, int mask) {
        String profileUrl = "";
        if ((mask & 2) != 0) {
            profile = null;
        }
        String email = "";
        if ((mask & 8) != 0) {
            profileUrl = "";
        }
        // Only the inviteId check can fail here, since email and profileUrl are both the ""
        // literals at this point.
        Intrinsics.checkNotNullParameter(inviteId, "inviteId");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(profileUrl, "profileUrl");
        boolean pendingInvite = (mask & 16) != 0 ? false : isPendingInvite;
        this.inviteId = inviteId;
        this.profile = profile;
        this.email = email;
        this.profileUrl = profileUrl;
        this.isPendingInvite = pendingInvite;
        this.isCurrentlyLoggedInUser = false;
        this.role = role;
    }

    /** With the address the invite went to (a pending invite's), which the row shows where no person holds it. */
    public Contributor(String inviteId, Profile profile, String email, boolean isPendingInvite, ContributorRole role) {
        // Only inviteId and email are null-checked; profile and role are stored as given.
        Intrinsics.checkNotNullParameter(inviteId, "inviteId");
        Intrinsics.checkNotNullParameter(email, "email");
        this.inviteId = inviteId;
        this.profile = profile;
        this.email = email;
        this.profileUrl = "";
        this.isPendingInvite = isPendingInvite;
        this.isCurrentlyLoggedInUser = false;
        this.role = role;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Contributor)) {
            return false;
        }
        Contributor contributor = (Contributor) o;
        // Intrinsics.areEqual treats two nulls as equal, so two contributors without a profile
        // still match on that field.
        if (!Intrinsics.areEqual(this.inviteId, contributor.inviteId) || !Intrinsics.areEqual(this.profile, contributor.profile) || !Intrinsics.areEqual(this.email, contributor.email) || !Intrinsics.areEqual(this.profileUrl, contributor.profileUrl) || this.isPendingInvite != contributor.isPendingInvite || this.isCurrentlyLoggedInUser != contributor.isCurrentlyLoggedInUser) {
            return false;
        }
        // Role is compared by identity.
        return this.role == contributor.role;
    }

    /**
     * 31-multiplier chain in which profile is the only field checked for null, counting as 0;
     * inviteId, email, profileUrl and role are dereferenced directly. Expanding the chain,
     * flipping isPendingInvite changes the result by 961 and flipping isCurrentlyLoggedInUser by
     * 31.
     */
    public final int hashCode() {
        int hashCode = this.inviteId.hashCode() * 31;
        Profile profile = this.profile;
        int hash = (((hashCode + (profile == null ? 0 : profile.hashCode())) * 31 + this.email.hashCode()) * 31 + this.profileUrl.hashCode()) * 31;
        int pendingInvite = this.isPendingInvite ? 1 : 0;
        int pendingHash = (hash + pendingInvite) * 31;
        int loggedIn = this.isCurrentlyLoggedInUser ? 1 : 0;
        return this.role.hashCode() + ((pendingHash + loggedIn) * 31);
    }

    /**
     * Lists every field in declaration order, e.g. "Contributor(inviteId=..., profile=null, ...)";
     * a null profile prints as null.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Contributor(inviteId=");
        sb.append(this.inviteId);
        sb.append(", profile=");
        sb.append(this.profile);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", profileUrl=");
        sb.append(this.profileUrl);
        sb.append(", isPendingInvite=");
        sb.append(this.isPendingInvite);
        sb.append(", isCurrentlyLoggedInUser=");
        sb.append(this.isCurrentlyLoggedInUser);
        sb.append(", role=");
        sb.append(this.role);
        sb.append(')');
        return sb.toString();
    }
}
