/*
 * Immutable profile model that carries identity text, images, badges, follow data, social links
 * and content sections, plus flags for section titles, emptiness and ownership. The constructor
 * rejects a null id, name, bio, handle, badges or sections, and then derives the capabilities set
 * from handle and owned. copy$default builds a changed copy driven by a bit mask. equals, hashCode
 * and toString cover every stored field except capabilities.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileData {
    public final ImageDefinition avatar;
    public final ImageDefinition background;
    public final String bio;
    public final List badges;
    /**
     * Derived in the constructor and never passed in. It holds at most SHARE and ORGANISE, and
     * keeps that order when both apply.
     */
    public final LinkedHashSet capabilities;
    public final boolean empty;
    public final FollowData follow;
    public final String handle;
    public final String id;
    public final String name;
    public final boolean owned;
    public final List sections;
    public final boolean showSectionTitles;
    public final List socialLinks;

    /**
     * avatar, background, follow and socialLinks are not null-checked and may be null. The other
     * reference arguments are rejected when null.
     */
    public ProfileData(String id, String name, String bio, String handle, ImageDefinition avatar, ImageDefinition background, List badges, FollowData follow, List socialLinks, List sections, boolean showSectionTitles, boolean empty, boolean owned) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(bio, "bio");
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(badges, "badges");
        Intrinsics.checkNotNullParameter(sections, "sections");
        this.id = id;
        this.name = name;
        this.bio = bio;
        this.handle = handle;
        this.avatar = avatar;
        this.background = background;
        this.badges = badges;
        this.follow = follow;
        this.socialLinks = socialLinks;
        this.sections = sections;
        this.showSectionTitles = showSectionTitles;
        this.empty = empty;
        this.owned = owned;
        // Sharing needs a handle; organising is only offered on owned profiles
        boolean hasHandle = !kotlin.text.StringsKt.isBlank(handle);
        Set emptySet = java.util.Collections.emptySet();
        // plus keeps the first set's order. For example, handle "abc" with owned true gives
        // [SHARE, ORGANISE], while a blank handle with owned false gives an empty set.
        this.capabilities = (LinkedHashSet) kotlin.collections.SetsKt.plus(hasHandle ? java.util.Collections.singleton(ProfileCapability.SHARE) : emptySet, (Iterable) (owned ? java.util.Collections.singleton(ProfileCapability.ORGANISE) : emptySet));
    }

    /**
     * Each mask bit, from 1 (id) up to 4096 (owned), follows constructor argument order and copies
     * that field from profileData. A clear bit takes the argument for sections (512) and
     * showSectionTitles (1024), and otherwise leaves null or false. For example, mask 7679 sets
     * all thirteen bits except 512, so it copies everything but replaces sections with
     * newSections.
     */
    public static /* synthetic */ ProfileData copy$default(ProfileData profileData, List newSections, boolean newShowSectionTitles, int mask) {
        String id = null;
        String name = null;
        String bio = null;
        String handle = null;
        ImageDefinition avatar = null;
        ImageDefinition background = null;
        List badges = null;
        FollowData followData = null;
        if ((mask & 1) != 0) {
            id = profileData.id;
        }
        if ((mask & 2) != 0) {
            name = profileData.name;
        }
        if ((mask & 4) != 0) {
            bio = profileData.bio;
        }
        if ((mask & 8) != 0) {
            handle = profileData.handle;
        }
        if ((mask & 16) != 0) {
            avatar = profileData.avatar;
        }
        if ((mask & 32) != 0) {
            background = profileData.background;
        }
        if ((mask & 64) != 0) {
            badges = profileData.badges;
        }
        if ((mask & 128) != 0) {
            followData = profileData.follow;
        }
        List socialLinks = null;
        if ((mask & 256) != 0) {
            socialLinks = profileData.socialLinks;
        }
        List sections = newSections;
        if ((mask & 512) != 0) {
            sections = profileData.sections;
        }
        boolean showSectionTitles = newShowSectionTitles;
        if ((mask & 1024) != 0) {
            showSectionTitles = profileData.showSectionTitles;
        }
        // Without bits 2048 and 4096 the copy is neither empty nor owned, so its capabilities also
        // lose ORGANISE.
        boolean empty = false;
        if ((mask & 2048) != 0) {
            empty = profileData.empty;
        }
        boolean owned = false;
        if ((mask & 4096) != 0) {
            owned = profileData.owned;
        }
        profileData.getClass();
        // These checks reject any field left null, so bits 1 through 64 and bit 256 must be set.
        // Unlike in the constructor, avatar, background and socialLinks must be non-null here, and
        // follow is the only field that may stay null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(bio, "bio");
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(background, "background");
        Intrinsics.checkNotNullParameter(badges, "badges");
        Intrinsics.checkNotNullParameter(socialLinks, "socialLinks");
        Intrinsics.checkNotNullParameter(sections, "sections");
        return new ProfileData(id, name, bio, handle, avatar, background, badges, followData, socialLinks, sections, showSectionTitles, empty, owned);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileData)) {
            return false;
        }
        ProfileData profileData = (ProfileData) obj;
        if (!Intrinsics.areEqual(this.id, profileData.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, profileData.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bio, profileData.bio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.handle, profileData.handle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, profileData.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.background, profileData.background)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badges, profileData.badges)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.follow, profileData.follow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.socialLinks, profileData.socialLinks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sections, profileData.sections)) {
            return false;
        }
        if (this.showSectionTitles != profileData.showSectionTitles) {
            return false;
        }
        if (this.empty != profileData.empty) {
            return false;
        }
        if (this.owned != profileData.owned) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the thirteen fields in argument order as h = (h + field hash) * 31, counting
        // booleans as 1 or 0. follow and socialLinks count as 0 when null; the other fields are
        // hashed directly. int arithmetic wraps on overflow.
        int hashCode = this.id.hashCode() * 31;
        int hashCombine = (this.name.hashCode() + hashCode) * 31;
        int hashCombine2 = (this.bio.hashCode() + hashCombine) * 31;
        int hashCombine3 = (this.handle.hashCode() + hashCombine2) * 31;
        int avatarHash = (this.avatar.hashCode() + hashCombine3) * 31;
        int backgroundHash = (this.background.hashCode() + avatarHash) * 31;
        int badgesHash = (this.badges.hashCode() + backgroundHash) * 31;
        FollowData followData = this.follow;
        int followHash = (badgesHash + (followData == null ? 0 : followData.hashCode())) * 31;
        int socialLinksHash = (java.util.Objects.hashCode(this.socialLinks) + followHash) * 31;
        int sectionsHash = (this.sections.hashCode() + socialLinksHash) * 31;
        // For example, with sections step value S, showSectionTitles true, empty false and owned
        // true, the tail gives ((S + 1) * 31 + 0) * 31 + 1.
        int showSectionTitlesHash = (sectionsHash + (this.showSectionTitles ? 1 : 0)) * 31;
        int emptyHash = (showSectionTitlesHash + (this.empty ? 1 : 0)) * 31;
        return emptyHash + (this.owned ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Prints the same thirteen fields that equals compares, in argument order; capabilities is
        // not shown.
        StringBuilder sb = new StringBuilder("ProfileData(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", bio=");
        sb.append(this.bio);
        sb.append(", handle=");
        sb.append(this.handle);
        sb.append(", avatar=");
        sb.append(this.avatar);
        sb.append(", background=");
        sb.append(this.background);
        sb.append(", badges=");
        sb.append(this.badges);
        sb.append(", follow=");
        sb.append(this.follow);
        sb.append(", socialLinks=");
        sb.append(this.socialLinks);
        sb.append(", sections=");
        sb.append(this.sections);
        sb.append(", showSectionTitles=");
        sb.append(this.showSectionTitles);
        sb.append(", empty=");
        sb.append(this.empty);
        sb.append(", owned=");
        sb.append(this.owned);
        return sb.append(")").toString();
    }
}
