/*
 * Apollo query with no variables that asks for the search key's token and updatedAt under the
 * alias search. It supplies the fixed operation id, name and document that the client sends, and
 * an adapter for the result data.
 */
package unnamed;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class GetSearchTokenQuery implements Query<SearchTokenData> {

    public static final String OPERATION_DOCUMENT = "query getSearchToken { search: getSearchKey { token updatedAt } }";

    public GetSearchTokenQuery() {}

    @Override
    public String id() {
        return "44402f0d7042e8444adbc8c5abd26c568b0761b51ebc47b2786bb06fca0af680";
    }

    @Override
    public String name() {
        return "getSearchToken";
    }

    @Override
    public String document() {
        return OPERATION_DOCUMENT;
    }

    /**
     * Writes nothing because the operation declares no variables.
     */
    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    }

    /**
     * A new adapter is built on each call.
     */
    @Override
    public Adapter<SearchTokenData> adapter() {
        return new GraphqlDataAdapter<>(SearchTokenData.class);
    }

    /**
     * Instances carry no state, so any two are equal and share one hash code.
     */
    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == GetSearchTokenQuery.class;
    }

    @Override
    public int hashCode() {
        return GetSearchTokenQuery.class.hashCode();
    }

    @Override
    public CompiledField rootField() {
        return GraphqlOperationsKt.rootFieldOf("Query");
    }
}
