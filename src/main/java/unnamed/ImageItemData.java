package unnamed;

public final class ImageItemData {
    public final String id;
    public final ImageDefinition definition;
    public final String title;
    public final String description;
    public final int reactionCount;
    public final Long timestamp;
    public final String creator;

    /**
     * Only id and title are checked for null. timestamp and creator may be null, and hashCode
     * counts them as 0.
     */
    public ImageItemData(final String id, final ImageDefinition definition, final String title, final String description, final int reactionCount, final Long timestamp, final String creator) {
        jw.r("id", id);
        jw.r("title", title);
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
        // jw.i.
        return jw.i(this.id, imageItemData.id) && jw.i(this.definition, imageItemData.definition) && jw.i(this.title, imageItemData.title) && jw.i(this.description, imageItemData.description) && this.reactionCount == imageItemData.reactionCount && jw.i(this.timestamp, imageItemData.timestamp) && jw.i(this.creator, imageItemData.creator);
    }

    @Override
    public final int hashCode() {
        // definition.hashCode() is called directly, so hashing requires a non-null definition.
        final int idHash = this.id.hashCode() * 31;
        final int definitionHash = (this.definition.hashCode() + idHash) * 31;
        // Each kf3 helper folds one more field into the running hash with multiplier 31, in the
        // same order as equals.
        final int titleHash = kf3.g(this.title, definitionHash, 31);
        final int descriptionHash = kf3.g(this.description, titleHash, 31);
        final int reactionHash = kf3.f(this.reactionCount, descriptionHash, 31);
        final Long timestamp = this.timestamp;
        // A null timestamp adds 0 before the final multiply by 31. A null creator adds 0 at the
        // end.
        final int timestampHash = (reactionHash + (timestamp == null ? 0 : timestamp.hashCode())) * 31;
        final String creator = this.creator;
        return timestampHash + (creator != null ? creator.hashCode() : 0);
    }

    @Override
    public final String toString() {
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
        // qn0.p appends creator and the closing ")" and returns the finished string.
        return qn0.p(sb, this.creator, ")");
    }
}
