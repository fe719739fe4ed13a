package unnamed;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Query without variables, so every instance is interchangeable.
 */
public final class GetSearchTokenQuery implements Query<SearchTokenData> {
    public static final String DOCUMENT = "query getSearchToken { getSearchKey { token updatedAt } }";

    public GetSearchTokenQuery() {}

    @Override
    public String id() {
        return "e155db07130839e3220eef20385d65c64b4c2e2bffa9ec9573bac43611d4628f";
    }

    @Override
    public String name() {
        return "getSearchToken";
    }

    @Override
    public String document() {
        return DOCUMENT;
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        // Nothing is written because there are no variables; only the registry is checked.
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    }

    @Override
    public Adapter<SearchTokenData> adapter() {
        return new GraphqlDataAdapter<>(SearchTokenData.class);
    }

    @Override
    public final CompiledField rootField() {
        return GraphqlOperationsKt.rootFieldOf("Query");
    }


    @Override
    public boolean equals(Object o) {
        // All instances compare equal, which matches the class-based hash code.
        return o != null && o.getClass() == GetSearchTokenQuery.class;
    }

    @Override
    public int hashCode() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GetSearchTokenQuery.class).hashCode();
    }
}
