package unnamed;

/**
 * GraphQL mutation that creates a collection titled title for profileId.
 */
public final class CreateCollectionMutation implements GraphqlOperation {
    public static final ModelMapper companion;
    
    static {
        companion = new ModelMapper(19, 0);
    }
    
    public final String profileId;
    
    public final String title;
    
    public CreateCollectionMutation(String profileId, String title) {
        // Both fields are non-null from here on, so hashCode can call them without checks.
        Preconditions.checkNotNull("profileId", profileId);
        Preconditions.checkNotNull("title", title);
        this.profileId = profileId;
        this.title = title;
    }
    
    @Override
    public OperationAdapter adapter() {
        // Parses the response into the CREATE_COLLECTION_DATA shape.
        OperationAdapter adapter = od.d(GraphqlTypes.CREATE_COLLECTION_DATA);
        return adapter;
    }
    
    @Override
    public String document() {
        return CreateCollectionMutation.companion.getQuery();
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateCollectionMutation)) {
            return false;
        }
        CreateCollectionMutation mutation = (CreateCollectionMutation) other;
        if (!Preconditions.areEqual(profileId, mutation.profileId)) {
            return false;
        }
        if (!Preconditions.areEqual(title, mutation.title)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Same fields as equals, so equal mutations always hash alike.
        int result = profileId.hashCode() * 31;
        return title.hashCode() + result;
    }
    
    @Override
    public String id() {
        // Fixed value, the same for every instance regardless of profileId and title.
        return "cce3d771956abd1924068b0111c2e15d5a050518e860569a639c0b8520bd42f7";
    }
    
    @Override
    public String name() {
        return "CreateCollection";
    }
    
    @Override
    public void serializeVariables(kh6 jsonWriter, dx2 customScalarAdapters) {
        Preconditions.checkNotNull("customScalarAdapters", customScalarAdapters);
        // Each variable is written as its name followed by its value, profileId first.
        jsonWriter.t1("profileId");
        od.a.i(jsonWriter, customScalarAdapters, profileId);
        jsonWriter.t1("title");
        od.a.i(jsonWriter, customScalarAdapters, title);
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("CreateCollectionMutation(profileId=");
        sb.append(this.profileId);
        sb.append(", title=");
        return StringConcat.concat(sb, title, ")");
    }
}
