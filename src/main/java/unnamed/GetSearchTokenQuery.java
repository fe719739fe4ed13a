package unnamed;

/**
 * Query without variables, so every instance is interchangeable.
 */
public final class GetSearchTokenQuery implements GraphQlOperation {

    public static final KeyUtils Companion = new KeyUtils(29, 0);

    public GetSearchTokenQuery() {}

    @Override
    public String operationId() {
        return "44402f0d7042e8444adbc8c5abd26c568b0761b51ebc47b2786bb06fca0af680";
    }

    @Override
    public String operationName() {
        return "getSearchToken";
    }

    @Override
    public String documentName() {
        return Companion.documentName();
    }

    @Override
    public void serializeVariables(GraphQlJsonWriter writer, ScalarAdapterRegistry customScalarAdapters) {
        // Nothing is written because there are no variables; only the registry is checked.
        Preconditions.checkParameter("customScalarAdapters", customScalarAdapters);
    }

    @Override
    public OperationAdapter adapter() {
        return AdapterFactory.adaptOf(SearchKeyAdapter.INSTANCE);
    }

    @Override
    public boolean equals(Object o) {
        // All instances compare equal, which matches the class-based hash code.
        return o != null && o.getClass() == GetSearchTokenQuery.class;
    }

    @Override
    public int hashCode() {
        return ClassReferences.classOf(GetSearchTokenQuery.class).hashCode();
    }
}
