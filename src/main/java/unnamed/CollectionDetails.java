/*
 * Immutable value object for a collection, carrying its identity, display data, cover, creator,
 * sharing settings, permissions and optional assignment, activity and update time. The main
 * constructor rejects null for the seven required references. The mask constructor and copy pick
 * each field by one bit per field, and EMPTY is built through the mask constructor. equals,
 * hashCode and toString cover every field in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.telsavia.commons.data.classroom.ActivityData;
import com.telsavia.commons.data.classroom.CollectionActivityAssignment;

public final class CollectionDetails {

    /**
     * Mask 124920 sets bits 8 through 1024 and 8192 through 65536. titleId to shareUrl therefore
     * take their defaults (description "", a blank CoverImage), scopeName becomes "" and
     * updatedTime null, while key, id and title stay empty strings.
     */
    public static final CollectionDetails EMPTY = new CollectionDetails(
        "", "", "", null, null, null, null, false,
        null, null, null, CollectionPermissions.DEFAULT, false, null,
        124920
    );

    public final String key;

    public final String id;

    public final String title;

    public final Integer titleId;

    public final String description;

    public final Integer itemCount;

    public final CoverImage coverImage;

    public final boolean coverImageIsDefault;

    public final ProfileDetails creator;

    public final CollectionVisibility visibility;

    public final String shareUrl;

    public final CollectionPermissions permissions;

    public final boolean copyAllowed;

    public final CollectionActivityAssignment assignment;

    public final ActivityData activity;

    public final String scopeName;

    public final Long updatedTime;


    /**
     * The null checks throw before any field is assigned, so no instance exists with a null key,
     * id, title, description, coverImage, permissions or scopeName.
     */
    public CollectionDetails(
        String key,
        String id,
        String title,
        Integer titleId,
        String description,
        Integer itemCount,
        CoverImage coverImage,
        boolean coverImageIsDefault,
        ProfileDetails creator,
        CollectionVisibility visibility,
        String shareUrl,
        CollectionPermissions permissions,
        boolean copyAllowed,
        CollectionActivityAssignment assignment,
        ActivityData activity,
        String scopeName,
        Long updatedTime
    ) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(coverImage, "coverImage");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(scopeName, "scopeName");
        this.key = key;
        this.id = id;
        this.title = title;
        this.titleId = titleId;
        this.description = description;
        this.itemCount = itemCount;
        this.coverImage = coverImage;
        this.coverImageIsDefault = coverImageIsDefault;
        this.creator = creator;
        this.visibility = visibility;
        this.shareUrl = shareUrl;
        this.permissions = permissions;
        this.copyAllowed = copyAllowed;
        this.assignment = assignment;
        this.activity = activity;
        this.scopeName = scopeName;
        this.updatedTime = updatedTime;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public CollectionDetails(
        String key,
        String id,
        String title,
        Integer titleId,
        String description,
        Integer itemCount,
        CoverImage coverImage,
        boolean coverImageIsDefault,
        ProfileDetails creator,
        CollectionVisibility visibility,
        String shareUrl,
        CollectionPermissions permissions,
        boolean copyAllowed,
        Long updatedTime,
        int defaultsMask
    ) {
        // Bits 1, 2, 4, 2048 and 4096 are not read here, so key, id, title, permissions and
        // copyAllowed always come from the arguments. assignment and activity are always null, and
        // scopeName is "" when bit 32768 is set.
        this(
            key,
            id,
            title,
            (defaultsMask & 8) != 0 ? null : titleId,
            (defaultsMask & 16) != 0 ? "" : description,
            (defaultsMask & 32) != 0 ? null : itemCount,
            (defaultsMask & 64) != 0 ? new CoverImage("", "", false, null, null, null) : coverImage,
            (defaultsMask & 128) != 0 ? false : coverImageIsDefault,
            (defaultsMask & 256) != 0 ? null : creator,
            (defaultsMask & 512) != 0 ? null : visibility,
            (defaultsMask & 1024) != 0 ? null : shareUrl,
            permissions,
            copyAllowed,
            null, null,
            (32768 & defaultsMask) != 0 ? "" : null,
            (defaultsMask & 65536) != 0 ? null : updatedTime
        );
    }

    // Each set bit of keepMask keeps the source's value for the matching field.
    public static CollectionDetails copy(
        CollectionDetails source,
        String id,
        String description,
        Integer itemCount,
        CollectionActivityAssignment assignment,
        ActivityData activity,
        int keepMask
    ) {
        // A field that is not kept falls back to its parameter for id, description, itemCount,
        // assignment and activity, and to null or false for the rest. For example, keepMask 131071
        // (all 17 bits) returns a field-for-field copy of source.
        String newKey = (keepMask & 1) != 0 ? source.key : null;
        if ((keepMask & 2) != 0) {
            id = source.id;
        }
        String newTitle = (keepMask & 4) != 0 ? source.title : null;
        Integer newTitleId = (keepMask & 8) != 0 ? source.titleId : null;
        if ((keepMask & 16) != 0) {
            description = source.description;
        }
        Integer newItemCount = (keepMask & 32) != 0 ? source.itemCount : itemCount;
        CoverImage newCoverImage = (keepMask & 64) != 0 ? source.coverImage : null;
        boolean newCoverImageIsDefault = (keepMask & 128) != 0 ? source.coverImageIsDefault : false;
        ProfileDetails newCreator = (keepMask & 256) != 0 ? source.creator : null;
        CollectionVisibility newVisibility = (keepMask & 512) != 0 ? source.visibility : null;
        String newShareUrl = (keepMask & 1024) != 0 ? source.shareUrl : null;
        CollectionPermissions newPermissions = (keepMask & 2048) != 0 ? source.permissions : null;
        boolean newCopyAllowed = (keepMask & 4096) != 0 ? source.copyAllowed : false;
        CollectionActivityAssignment newAssignment = (keepMask & 8192) != 0 ? source.assignment : assignment;
        ActivityData newActivity = (keepMask & 16384) != 0 ? source.activity : activity;
        String newScopeName = (keepMask & 32768) != 0 ? source.scopeName : null;
        Long newUpdatedTime = (keepMask & 65536) != 0 ? source.updatedTime : null;
        source.getClass();
        // Unless bits 1, 4, 64, 2048 and 32768 are set, key, title, coverImage, permissions or
        // scopeName is null here and its check throws. id and description must be non-null,
        // whether they come from the source or from the arguments.
        Intrinsics.checkNotNullParameter(newKey, "key");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(newTitle, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(newCoverImage, "coverImage");
        Intrinsics.checkNotNullParameter(newPermissions, "permissions");
        Intrinsics.checkNotNullParameter(newScopeName, "scopeName");
        return new CollectionDetails(newKey, id, newTitle, newTitleId, description, newItemCount, newCoverImage, newCoverImageIsDefault, newCreator, newVisibility, newShareUrl, newPermissions, newCopyAllowed, newAssignment, newActivity, newScopeName, newUpdatedTime);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectionDetails)) {
            return false;
        }
        CollectionDetails collectionDetails = (CollectionDetails) obj;
        // visibility is compared with ==, so two distinct CollectionVisibility objects make the details
        // unequal even if they match. The other reference fields go through ObjectChecks.equal.
        return Intrinsics.areEqual(this.key, collectionDetails.key) && Intrinsics.areEqual(this.id, collectionDetails.id) && Intrinsics.areEqual(this.title, collectionDetails.title) && Intrinsics.areEqual(this.titleId, collectionDetails.titleId) && Intrinsics.areEqual(this.description, collectionDetails.description) && Intrinsics.areEqual(this.itemCount, collectionDetails.itemCount) && Intrinsics.areEqual(this.coverImage, collectionDetails.coverImage) && this.coverImageIsDefault == collectionDetails.coverImageIsDefault && Intrinsics.areEqual(this.creator, collectionDetails.creator) && this.visibility == collectionDetails.visibility && Intrinsics.areEqual(this.shareUrl, collectionDetails.shareUrl) && Intrinsics.areEqual(this.permissions, collectionDetails.permissions) && this.copyAllowed == collectionDetails.copyAllowed && Intrinsics.areEqual(this.assignment, collectionDetails.assignment) && Intrinsics.areEqual(this.activity, collectionDetails.activity) && Intrinsics.areEqual(this.scopeName, collectionDetails.scopeName) && Intrinsics.areEqual(this.updatedTime, collectionDetails.updatedTime);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the fields in the same order equals compares them. Null fields
        // add 0 and booleans add 1 or 0. int overflow wraps silently, which only changes the hash
        // value.
        int result = (this.key.hashCode() * 31 + this.id.hashCode()) * 31;
        result = (result + this.title.hashCode()) * 31;
        Integer num = this.titleId;
        result = (result + (num == null ? 0 : num.hashCode())) * 31;
        result = (result + this.description.hashCode()) * 31;
        Integer num2 = this.itemCount;
        result = (result + (num2 == null ? 0 : num2.hashCode())) * 31;
        result = (this.coverImage.hashCode() + result) * 31;
        result = (result + (this.coverImageIsDefault ? 1 : 0)) * 31;
        ProfileDetails profileDetails = this.creator;
        result = (result + (profileDetails == null ? 0 : profileDetails.hashCode())) * 31;
        CollectionVisibility visibility = this.visibility;
        result = (result + (visibility == null ? 0 : visibility.hashCode())) * 31;
        String str = this.shareUrl;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        result = (this.permissions.hashCode() + result) * 31;
        result = (result + (this.copyAllowed ? 1 : 0)) * 31;
        CollectionActivityAssignment collectionActivityAssignment = this.assignment;
        result = (result + (collectionActivityAssignment == null ? 0 : collectionActivityAssignment.hashCode())) * 31;
        ActivityData activityData = this.activity;
        result = (result + (activityData == null ? 0 : activityData.hashCode())) * 31;
        result = (result + this.scopeName.hashCode()) * 31;
        Long l = this.updatedTime;
        return result + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces CollectionDetails(key=…, id=…, …) with every field in declaration order; null
        // fields print as "null".
        StringBuilder sb = new StringBuilder("CollectionDetails(key=");
        sb.append(this.key);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", titleId=");
        sb.append(this.titleId);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", itemCount=");
        sb.append(this.itemCount);
        sb.append(", coverImage=");
        sb.append(this.coverImage);
        sb.append(", coverImageIsDefault=");
        sb.append(this.coverImageIsDefault);
        sb.append(", creator=");
        sb.append(this.creator);
        sb.append(", visibility=");
        sb.append(this.visibility);
        sb.append(", shareUrl=");
        sb.append(this.shareUrl);
        sb.append(", permissions=");
        sb.append(this.permissions);
        sb.append(", copyAllowed=");
        sb.append(this.copyAllowed);
        sb.append(", assignment=");
        sb.append(this.assignment);
        sb.append(", activity=");
        sb.append(this.activity);
        sb.append(", scopeName=");
        sb.append(this.scopeName);
        sb.append(", updatedTime=");
        sb.append(this.updatedTime);
        sb.append(")");
        return sb.toString();
    }
}
