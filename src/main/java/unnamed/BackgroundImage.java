/*
 * Value type that pairs a __typename string with a server image and compares them field by field.
 */
package unnamed;

public final class BackgroundImage {
    public final String __typename;
    public final ProfileBadgeDto serverImage;

    public BackgroundImage(String str, ProfileBadgeDto profileBadgeDto) {
        this.__typename = str;
        this.serverImage = profileBadgeDto;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackgroundImage)) {
            return false;
        }
        BackgroundImage backgroundImage = (BackgroundImage) obj;
        return Preconditions.areEqual(this.__typename, backgroundImage.__typename) && Preconditions.areEqual(this.serverImage, backgroundImage.serverImage);
    }

    /**
     * Both fields must be non-null here, because each one's hashCode is called directly; the
     * typename hash is multiplied by 31 before the image hash is added.
     */
    public final int hashCode() {
        return this.serverImage.hashCode() + (this.__typename.hashCode() * 31);
    }

    public final String toString() {
        return "BackgroundImage(__typename=" + this.__typename + ", serverImage=" + this.serverImage + ")";
    }
}
