package unnamed;

/**
 * Operation "CreateItem". equals and hashCode cover all eight fields in the same order.
 */
public final class CreateItemMutation implements GraphqlOperation {
    public static final Companion Companion = new Companion(19, 0);

    public final String parent;
    public final String content;
    public final ItemType type;
    public final Optional title;
    public final Optional description;
    public final Optional primaryImageUri;
    public final Optional scrapeOverride;
    public final Optional copyFromId;

    /**
     * Bits 0x8 to 0x80 of defaults make title, description, primaryImageUri, scrapeOverride and
     * copyFromId Absent, in that order. For example, defaults = 0x18 drops title and description.
     * No bit affects parent, content or type.
     */
    public CreateItemMutation(String parent, String content, ItemType type, Present title, Present description, Present primaryImageUri, Present scrapeOverride, Present copyFromId, int defaults) {
        Optional titleValue = (defaults & 8) != 0 ? Absent.INSTANCE : title;
        Optional descriptionValue = (defaults & 0x10) != 0 ? Absent.INSTANCE : description;
        Optional primaryImageUriValue = (defaults & 0x20) != 0 ? Absent.INSTANCE : primaryImageUri;
        Optional scrapeOverrideValue = (defaults & 0x40) != 0 ? Absent.INSTANCE : scrapeOverride;
        Optional copyFromIdValue = (defaults & 0x80) != 0 ? Absent.INSTANCE : copyFromId;
        // These checks run after the defaults are applied, so a null argument passes when its bit
        // substitutes Absent. type is not checked.
        Preconditions.checkNotNullParameter("parent", parent);
        Preconditions.checkNotNullParameter("content", content);
        Preconditions.checkNotNullParameter("title", titleValue);
        Preconditions.checkNotNullParameter("description", descriptionValue);
        Preconditions.checkNotNullParameter("primaryImageUri", primaryImageUriValue);
        Preconditions.checkNotNullParameter("scrapeOverride", scrapeOverrideValue);
        Preconditions.checkNotNullParameter("copyFromID", copyFromIdValue);
        this.parent = parent;
        this.content = content;
        this.type = type;
        this.title = titleValue;
        this.description = descriptionValue;
        this.primaryImageUri = primaryImageUriValue;
        this.scrapeOverride = scrapeOverrideValue;
        this.copyFromId = copyFromIdValue;
    }

    @Override
    public final OperationAdapter rootField() {
        return Adapters.adapt(CreateItemMutationSelections.INSTANCE);
    }

    @Override
    public final String operationId() {
        // The same fixed identifier for every instance; it does not depend on the variables.
        return "ba9ea50f3d5bcbaaec1b255277a15bde70b6d62b8184076d9f76a0573859771b";
    }

    @Override
    public final String name() {
        // Returns the document text from Companion. The short operation name comes from
        // operationName().
        return Companion.document();
    }

    @Override
    public final void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) {
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        // Variables are written by ItemInputWriter. jsonWriter itself is not null-checked here.
        ItemInputWriter.write(jsonWriter, customScalarAdapters, this);
    }

    @Override
    public final String operationName() {
        return "CreateItem";
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateItemMutation)) {
            return false;
        }
        CreateItemMutation createItemMutation = (CreateItemMutation) other;
        return Preconditions.areEqual(this.parent, createItemMutation.parent) && Preconditions.areEqual(this.content, createItemMutation.content) && this.type == createItemMutation.type && Preconditions.areEqual(this.title, createItemMutation.title) && Preconditions.areEqual(this.description, createItemMutation.description) && Preconditions.areEqual(this.primaryImageUri, createItemMutation.primaryImageUri) && Preconditions.areEqual(this.scrapeOverride, createItemMutation.scrapeOverride) && Preconditions.areEqual(this.copyFromId, createItemMutation.copyFromId);
    }

    /**
     * Uses a 31-multiplier chain in field order. The last field, copyFromId, is added without a
     * final multiply.
     */
    public final int hashCode() {
        int parentHash = this.parent.hashCode() * 31;
        int contentHash = AtomicHelper.combine(this.content, parentHash, 31);
        int typeHash = (this.type.hashCode() + contentHash) * 31;
        int titleHash = HashHelper.combine(this.title, typeHash, 31);
        int descriptionHash = HashHelper.combine(this.description, titleHash, 31);
        int imageHash = HashHelper.combine(this.primaryImageUri, descriptionHash, 31);
        int scrapeHash = HashHelper.combine(this.scrapeOverride, imageHash, 31);
        return this.copyFromId.hashCode() + scrapeHash;
    }

    public final String toString() {
        return "CreateItemMutation(parent=" + this.parent + ", content=" + this.content + ", type=" + this.type + ", title=" + this.title + ", description=" + this.description + ", primaryImageUri=" + this.primaryImageUri + ", scrapeOverride=" + this.scrapeOverride + ", copyFromID=" + this.copyFromId + ")";
    }
}
