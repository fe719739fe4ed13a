/*
 * Immutable value holder for a collection record: eleven fields set once by the constructor, with
 * equals, hashCode and toString defined over all of them, so instances with the same field values
 * compare and hash alike. The three *Enum fields are compared with ==, and the rest through
 * Preconditions.areEqual.
 */
package unnamed;

public final class Collection2 {
    public final String id;
    public final BackgroundImage backgroundImage;
    public final CoverImage coverImage;
    public final CoverImageMode coverImageModeEnum;
    public final String title;
    public final Visibility visibilityEnum;
    public final CollectionLayout layoutEnum;
    public final Permissions permissions;
    public final HostProfile hostProfile;
    public final String createdTime;
    public final String updatedTime;

    /**
     * Stores each argument as given, with no checks. hashCode dereferences id, visibilityEnum and
     * layoutEnum directly, so those three are expected to be non-null, while every other field may
     * be null.
     */
    public Collection2(String id, BackgroundImage backgroundImage, CoverImage coverImage, CoverImageMode coverImageModeEnum, String title, Visibility visibilityEnum, CollectionLayout layoutEnum, Permissions permissions, HostProfile hostProfile, String createdTime, String updatedTime) {
        this.id = id;
        this.backgroundImage = backgroundImage;
        this.coverImage = coverImage;
        this.coverImageModeEnum = coverImageModeEnum;
        this.title = title;
        this.visibilityEnum = visibilityEnum;
        this.layoutEnum = layoutEnum;
        this.permissions = permissions;
        this.hostProfile = hostProfile;
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch. It covers the
     * same eleven fields as hashCode, which keeps equal objects hashing alike.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof Collection2)) {
            return false;
        } else {
            Collection2 other = (Collection2) object;
            if (!Preconditions.areEqual(this.id, other.id)) {
                return false;
            } else if (!Preconditions.areEqual(this.backgroundImage, other.backgroundImage)) {
                return false;
            } else if (!Preconditions.areEqual(this.coverImage, other.coverImage)) {
                return false;
            } else if (this.coverImageModeEnum != other.coverImageModeEnum) {
                return false;
            } else if (!Preconditions.areEqual(this.title, other.title)) {
                return false;
            } else if (this.visibilityEnum != other.visibilityEnum) {
                return false;
            } else if (this.layoutEnum != other.layoutEnum) {
                return false;
            } else if (!Preconditions.areEqual(this.permissions, other.permissions)) {
                return false;
            } else if (!Preconditions.areEqual(this.hostProfile, other.hostProfile)) {
                return false;
            } else if (!Preconditions.areEqual(this.createdTime, other.createdTime)) {
                return false;
            } else {
                return Preconditions.areEqual(this.updatedTime, other.updatedTime);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Polynomial hash with multiplier 31: each step adds the next field's hash (0 for a null
        // optional field) and multiplies by 31, except the last field, which is only added. With
        // id hashing to 1 and backgroundImage to 2, the first steps give 1*31=31 and then
        // (31+2)*31=1023.
        int result = this.id.hashCode() * 31;
        result = (result + (this.backgroundImage == null ? 0 : this.backgroundImage.hashCode())) * 31;
        result = (result + (this.coverImage == null ? 0 : this.coverImage.hashCode())) * 31;
        result = (result + (this.coverImageModeEnum == null ? 0 : this.coverImageModeEnum.hashCode())) * 31;
        // The title step goes through HashUtils.hashStep, which receives the running result and
        // the multiplier 31.
        result = HashUtils.hashStep(this.title, result, 31);
        result = (this.visibilityEnum.hashCode() + result) * 31;
        result = (this.layoutEnum.hashCode() + result) * 31;
        result = (result + (this.permissions == null ? 0 : this.permissions.hashCode())) * 31;
        result = (result + (this.hostProfile == null ? 0 : this.hostProfile.hashCode())) * 31;
        result = (result + (this.createdTime == null ? 0 : this.createdTime.hashCode())) * 31;
        return result + (this.updatedTime == null ? 0 : this.updatedTime.hashCode());
    }

    /**
     * The printed prefix is Collection(, and fields appear as name=value separated by commas. The
     * builder, updatedTime and the closing parenthesis are handed to StringConcat.finish to
     * complete the text.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append("Collection(id=").append(this.id).append(", backgroundImage=").append(this.backgroundImage).append(", coverImage=").append(this.coverImage).append(", coverImageModeEnum=").append(this.coverImageModeEnum).append(", title=").append(this.title).append(", visibilityEnum=").append(this.visibilityEnum).append(", layoutEnum=").append(this.layoutEnum).append(", permissions=").append(this.permissions).append(", hostProfile=").append(this.hostProfile).append(", createdTime=").append(this.createdTime).append(", updatedTime=");
        return StringConcat.finish(builder, this.updatedTime, ")");
    }
}
