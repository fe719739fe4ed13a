/*
 * Holds one profile page as twelve immutable references with value semantics. equals compares
 * every field in declaration order with null-safe Intrinsics.areEqual. hashCode folds the same
 * fields with a multiplier of 31, and toString prints them all.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ServerProfilePage {
    /**
     * hashCode calls id.hashCode() with no null check, so hashing needs a non-null id, while
     * equals and toString accept null.
     */
    public final String id;
    public final String name;
    public final String handle;
    public final String bio;
    public final ImageAsset avatarImage;
    public final BackgroundImage backgroundImage;
    public final FollowerInfo followerInfo;
    /**
     * A Boolean, so it can be true, false or null; null adds 0 to the hash.
     */
    public final Boolean verified;
    /**
     * Raw lists compared with List.equals, so element order matters, and two null lists count as
     * equal.
     */
    public final List badges;
    public final List socialLinks;
    public final ProfileSections sections;
    public final PublicCollections publicCollections;

    /**
     * References are stored as given, so later changes to the passed lists show up in equals,
     * hashCode and toString.
     */
    public ServerProfilePage(String str, String str2, String str3, String str4, ImageAsset imageAsset, BackgroundImage backgroundImage, FollowerInfo followerInfo, Boolean bool, List list, List list2, ProfileSections profileSections, PublicCollections publicCollections) {
        this.id = str;
        this.name = str2;
        this.handle = str3;
        this.bio = str4;
        this.avatarImage = imageAsset;
        this.backgroundImage = backgroundImage;
        this.followerInfo = followerInfo;
        this.verified = bool;
        this.badges = list;
        this.socialLinks = list2;
        this.sections = profileSections;
        this.publicCollections = publicCollections;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut skips the twelve field comparisons when both sides are the same
        // object.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof ServerProfilePage)) {
            return false;
        }
        ServerProfilePage serverProfilePage = (ServerProfilePage) obj;
        String str2 = this.id;
        String str3 = serverProfilePage.id;
        // areEqual treats two nulls as equal and otherwise calls equals on the first value.
        if (!Intrinsics.areEqual(str2, str3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, serverProfilePage.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.handle, serverProfilePage.handle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bio, serverProfilePage.bio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarImage, serverProfilePage.avatarImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundImage, serverProfilePage.backgroundImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.followerInfo, serverProfilePage.followerInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verified, serverProfilePage.verified)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badges, serverProfilePage.badges)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.socialLinks, serverProfilePage.socialLinks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sections, serverProfilePage.sections)) {
            return false;
        }
        return Intrinsics.areEqual(this.publicCollections, serverProfilePage.publicCollections);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 before the next field is added, with a null
        // field adding 0. If every field after id is null, the result is id.hashCode() times 31 to
        // the eleventh power, wrapping on int overflow.
        int iHashCode = this.id.hashCode() * 31;
        String str = this.name;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.handle;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.bio;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        ImageAsset imageAsset = this.avatarImage;
        int iHashCode5 = (iHashCode4 + (imageAsset == null ? 0 : imageAsset.hashCode())) * 31;
        BackgroundImage backgroundImage = this.backgroundImage;
        int iHashCode6 = (iHashCode5 + (backgroundImage == null ? 0 : backgroundImage.hashCode())) * 31;
        FollowerInfo followerInfo = this.followerInfo;
        int iHashCode7 = (iHashCode6 + (followerInfo == null ? 0 : followerInfo.hashCode())) * 31;
        Boolean bool = this.verified;
        int iHashCode8 = (iHashCode7 + (bool == null ? 0 : bool.hashCode())) * 31;
        List list = this.badges;
        int iHashCode9 = (iHashCode8 + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.socialLinks;
        int iHashCode10 = (iHashCode9 + (list2 == null ? 0 : list2.hashCode())) * 31;
        ProfileSections profileSections = this.sections;
        int iHashCode11 = (iHashCode10 + (profileSections == null ? 0 : profileSections.hashCode())) * 31;
        PublicCollections publicCollections = this.publicCollections;
        // The last field is added without a final multiply.
        return iHashCode11 + (publicCollections != null ? publicCollections.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields print in declaration order, with null ones shown as null by string concatenation.
        return "ServerProfilePage(id=" + this.id + ", name=" + this.name + ", handle=" + this.handle + ", bio=" + this.bio + ", avatarImage=" + this.avatarImage + ", backgroundImage=" + this.backgroundImage + ", followerInfo=" + this.followerInfo + ", verified=" + this.verified + ", badges=" + this.badges + ", socialLinks=" + this.socialLinks + ", sections=" + this.sections + ", publicCollections=" + this.publicCollections + ")";
    }
}
