package unnamed;

/**
 * Mutation with a single variable, id. Equality, hash and toString use only id.
 */
public final class DeleteCollectionMutation implements GraphMutation {
    public static final DocumentHolder OPERATION_DOCUMENT = new DocumentHolder(20, 0);
    /**
     * Every instance reports the same operation id, document and name, whatever its id.
     */
    public static final String OPERATION_ID = "46b4b2015bc675f4f4e195032de3d0fdcbe2aff3b4ea91174c3c2afaf2d9b9b9";
    public static final String OPERATION_NAME = "DeleteCollection";
    public final String id;

    public DeleteCollectionMutation(String id) {
        Checks.checkParameter("id", id);
        this.id = id;
    }

    @Override
    public final ResponseAdapter adapter() {
        return ScalarAdapters.obj(DeleteCollectionMutation_ResponseAdapter$Data.INSTANCE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteCollectionMutation)) {
            return false;
        }
        DeleteCollectionMutation other = (DeleteCollectionMutation) obj;
        return Checks.areEqual(this.id, other.id);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat(new StringBuilder("DeleteCollectionMutation(id="), this.id, ")");
    }

    @Override
    public final String operationId() {
        return OPERATION_ID;
    }

    @Override
    public final String document() {
        return OPERATION_DOCUMENT.build();
    }

    @Override
    public final String operationName() {
        return OPERATION_NAME;
    }

    @Override
    public final void serializeVariables(JsonOutput writer, ScalarAdapterRegistry customScalarAdapters) {
        Checks.checkParameter("customScalarAdapters", customScalarAdapters);
        // Writes the single variable as a JSON field named "id".
        writer.name("id");
        ScalarAdapters.STRING.toJson(writer, customScalarAdapters, this.id);
    }
}
