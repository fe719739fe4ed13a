package unnamed;

public final class CreateSpaceMutation implements GraphqlOperation {
    public static final ModelMapper OPERATION_SPEC = new ModelMapper(20, 0);
    public final String title;
    /**
     * Must not be null, because hashCode calls imageUrl.hashCode().
     */
    public final Optional imageUrl;

    public CreateSpaceMutation(String title, Optional imageUrl) {
        Preconditions.checkNotNullParameter("title", title);
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public OperationAdapter getRootField() {
        return Adapters.objectAdapter(CreateSpaceDataAdapter.INSTANCE);
    }

    public String getOperationId() {
        return "829345784d3a5660139d3f1dc6b4926923749827b0e17846ad438395768b09cb";
    }

    public String getRootName() {
        return OPERATION_SPEC.getQuery();
    }

    /**
     * title is always written; the constructor guarantees it is non-null.
     */
    public void serialize(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        writer.name("title");
        Adapters.STRING.write(writer, customScalarAdapters, this.title);
        // imageUrl is only written when a value is present
        if (this.imageUrl instanceof Present) {
            writer.name("imageUrl");
            Adapters.nullable(Adapters.ADAPTER).toJson(writer, customScalarAdapters, (Present)this.imageUrl);
        }

    }

    public String getOperationName() {
        return "CreateSpace";
    }

    public String toString() {
        return "CreateSpaceMutation(title=" + this.title + ", imageUrl=" + this.imageUrl + ')';
    }

    /**
     * Compares exactly the fields that hashCode combines, title and imageUrl.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CreateSpaceMutation)) {
            return false;
        } else {
            CreateSpaceMutation mutation = (CreateSpaceMutation)other;
            if (!Preconditions.areEqual(this.title, mutation.title)) {
                return false;
            } else {
                return Preconditions.areEqual(this.imageUrl, mutation.imageUrl);
            }
        }
    }

    public int hashCode() {
        int titleHash = this.title.hashCode();
        // Standard 31-based combination; for example, hashes 2 and 5 give 2 * 31 + 5 = 67.
        return titleHash * 31 + this.imageUrl.hashCode();
    }

}
