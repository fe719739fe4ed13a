package unnamed;

/**
 * Carries only id; the response is parsed by DeleteProfileSectionAdapter.
 */
public final class DeleteProfileSectionMutation implements GraphqlOperation {
    public static final ModelMapper Companion = new ModelMapper(21, 0);
    public final String id;

    public DeleteProfileSectionMutation(String str) {
        // Rejects a null id up front, so equals and hashCode never see null.
        ValueChecks.checkParameter("id", str);
        this.id = str;
    }

    @Override
    public final OperationAdapter responseAdapter() {
        return Adapters.wrap(DeleteProfileSectionAdapter.INSTANCE);
    }

    @Override
    public final String operationId() {
        return "955ca6adc285719d4d273fd9ff25c41284249649489bac621f4a84e09e4676fc";
    }

    @Override
    public final String queryDocument() {
        return Companion.getQuery();
    }

    @Override
    public final void serializeVariables(JsonOutput writer, ScalarAdapterRegistry adapters) {
        ValueChecks.checkParameter("customScalarAdapters", adapters);
        writer.name("id");
        // The field name must be written before its value; id is serialized as a plain string.
        Adapters.STRING.toJson(writer, adapters, id);
    }

    @Override
    public final String operationName() {
        return "DeleteProfileSection";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteProfileSectionMutation)) {
            return false;
        }
        DeleteProfileSectionMutation other = (DeleteProfileSectionMutation) obj;
        // Equality depends only on id, matching hashCode.
        if (!ValueChecks.areEqual(id, other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return id.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat(new StringBuilder("DeleteProfileSectionMutation(id="), id, ")");
    }
}
