/*
 * Value holder pairing a type name with a server image, with field-by-field equality, a matching
 * hash code and a readable string form.
 */
package unnamed;

public final class AvatarImage {
    public final String typename;
    public final ProfileBadgeDto serverImage;

    public AvatarImage(String str, ProfileBadgeDto profileBadgeDto) {
        this.typename = str;
        this.serverImage = profileBadgeDto;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvatarImage)) {
            return false;
        }
        AvatarImage avatarImage = (AvatarImage) other;
        return RuntimeChecks.areEqual(this.typename, avatarImage.typename) && RuntimeChecks.areEqual(this.serverImage, avatarImage.serverImage);
    }

    public final int hashCode() {
        // The image hash plus 31 times the name hash. Both fields must be non-null here, or this
        // throws NullPointerException.
        return this.serverImage.hashCode() + (this.typename.hashCode() * 31);
    }

    public final String toString() {
        return "AvatarImage(__typename=" + this.typename + ", serverImage=" + this.serverImage + ")";
    }
}
