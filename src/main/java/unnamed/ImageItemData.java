/*
 * An immutable record for an image item. id and title are required, reactionCount is a primitive,
 * and the other four fields are never checked and may be null. equals, hashCode and toString all
 * go through the seven fields in the same order, so instances with equal fields compare equal and
 * get the same hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ImageItemData {
    public final String id;
    public final ImageDefinition definition;
    public final String title;
    public final String description;
    public final int reactionCount;
    public final Long timestamp;
    public final String creator;

    /**
     * Only id and title are checked here, and a null for either throws before any field is
     * assigned.
     */
    public ImageItemData(final String id, final ImageDefinition definition, final String title, final String description, final int reactionCount, final Long timestamp, final String creator) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.definition = definition;
        this.title = title;
        this.description = description;
        this.reactionCount = reactionCount;
        this.timestamp = timestamp;
        this.creator = creator;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageItemData)) {
            return false;
        }
        final ImageItemData imageItemData = (ImageItemData)o;
        // Compares all seven fields, with reactionCount compared by value and the rest through
        // Intrinsics.areEqual.
        return Intrinsics.areEqual(this.id, imageItemData.id) && Intrinsics.areEqual(this.definition, imageItemData.definition) && Intrinsics.areEqual(this.title, imageItemData.title) && Intrinsics.areEqual(this.description, imageItemData.description) && this.reactionCount == imageItemData.reactionCount && Intrinsics.areEqual(this.timestamp, imageItemData.timestamp) && Intrinsics.areEqual(this.creator, imageItemData.creator);
    }

    /**
     * Worked example: id hash 1, title hash 2, reactionCount 3, nullable fields null. That gives
     * 31, then (0+31)*31 = 961, (961+2)*31 = 29853, 29853*31 = 925443, (925443+3)*31 = 28688826,
     * and 28688826*31 = 889353606, with 0 added for creator. Larger inputs wrap around in int
     * arithmetic.
     */
    @Override
    public final int hashCode() {
        // A null definition counts as 0.
        final int idHash = this.id.hashCode() * 31;
        final int definitionHash = ((this.definition == null ? 0 : this.definition.hashCode()) + idHash) * 31;
        // Each step folds one more field into the running hash with multiplier 31, in the
        // same order as equals.
        final int titleHash = (definitionHash + this.title.hashCode()) * 31;
        final int descriptionHash = (titleHash + (this.description == null ? 0 : this.description.hashCode())) * 31;
        final int reactionHash = (descriptionHash + this.reactionCount) * 31;
        final Long timestamp = this.timestamp;
        final int timestampHash = (reactionHash + (timestamp == null ? 0 : timestamp.hashCode())) * 31;
        final String creator = this.creator;
        return timestampHash + (creator != null ? creator.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds the text in field order. A null nullable field is printed as the word null by
        // StringBuilder.append.
        final StringBuilder sb = new StringBuilder("ImageItemData(id=");
        sb.append(this.id);
        sb.append(", definition=");
        sb.append(this.definition);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", reactionCount=");
        sb.append(this.reactionCount);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", creator=");
        // Appends creator and the closing ")" and returns the finished string.
        return sb.append(this.creator).append(")").toString();
    }
}
