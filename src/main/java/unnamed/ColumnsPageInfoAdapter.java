/*
 * Converts a page-info object holding a single hasNextPage boolean to and from Apollo JSON,
 * leaving the value itself to the built-in Boolean adapter. One shared instance is kept as a
 * static, along with the one-name field list used for reading.
 */
package unnamed;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ColumnsPageInfoAdapter implements Adapter {
    public static final ColumnsPageInfoAdapter instance = new ColumnsPageInfoAdapter();
    public static final List responseFields = CollectionUtils2.singletonListOf("hasNextPage");

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ColumnsPageInfo pageInfo = (ColumnsPageInfo) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(pageInfo, "value");
        // Writes only the field name and its value. Neither method here opens or closes the
        // enclosing JSON object.
        jsonWriter.name("hasNextPage");
        Adapters.BooleanAdapter.toJson(jsonWriter, customScalarAdapters, Boolean.valueOf(pageInfo.hasNextPage));
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Boolean bool = null;
        // selectName returns 0 for hasNextPage, and any other result ends the loop. If the key
        // appears more than once, the last value read wins.
        while (jsonReader.selectName(responseFields) == 0) {
            bool = Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // If hasNextPage is missing, bool stays null and this throws instead of building the
        // object.
        Intrinsics.checkNotNull(bool);
        return new ColumnsPageInfo(bool.booleanValue());
    }
}
