/*
 * Pairs a GraphQL type name with a ProfileBadgeDto image as an immutable value, with equality and
 * hashing over both fields.
 */
package unnamed;

public final class AvatarImage2 {
    public final ProfileBadgeDto serverImage;
    public final String typename;

    public AvatarImage2(String typename, ProfileBadgeDto serverImage) {
        this.typename = typename;
        this.serverImage = serverImage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvatarImage2)) {
            return false;
        }
        AvatarImage2 avatarImage2 = (AvatarImage2) obj;
        if (!Preconditions.areEqual(this.typename, avatarImage2.typename)) {
            return false;
        }
        if (!Preconditions.areEqual(this.serverImage, avatarImage2.serverImage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced directly, so hash = typename.hashCode() * 31 +
        // serverImage.hashCode(); for example, hashes 2 and 5 give 67.
        int hashCode = this.typename.hashCode() * 31;
        return this.serverImage.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        // The text uses the label AvatarImage and the key __typename rather than the Java class
        // and field names.
        StringBuilder sb = new StringBuilder("AvatarImage(__typename=");
        sb.append(this.typename);
        sb.append(", serverImage=");
        sb.append(this.serverImage);
        sb.append(')');
        return sb.toString();
    }
}
