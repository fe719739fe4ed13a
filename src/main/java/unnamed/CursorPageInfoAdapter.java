/*
 * Reads and writes the pageInfo JSON object that CursorPageInfo holds. fromJson loops on
 * selectName against RESPONSE_KEYS, keeping the last hasNextPage and endCursor values it reads. It
 * stops at the first index other than 0 or 1. toJson writes the same two names in the same order.
 * INSTANCE lets callers share one adapter, since the adapter holds no per-instance state.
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

public final class CursorPageInfoAdapter implements Adapter {

    public static final CursorPageInfoAdapter INSTANCE = new CursorPageInfoAdapter();

    /**
     * Order matters: selectName returns the index in this list, 0 for hasNextPage and 1 for
     * endCursor.
     */
    public static final List RESPONSE_KEYS;

    public CursorPageInfoAdapter() {
    }

    static {
        RESPONSE_KEYS = CollectionUtils2.listOfElements(new String[]{"hasNextPage", "endCursor"});
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters,
                              Object obj) throws IOException {
        // A null obj passes this cast and is caught by the value check below; any other type
        // throws ClassCastException here.
        CursorPageInfo pageInfo = (CursorPageInfo) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(pageInfo, "value");
        // Writes the fields in the same order as RESPONSE_KEYS.
        jsonWriter.name("hasNextPage");
        // The primitive is boxed for the nullable adapter, so the written hasNextPage is always
        // true or false, never null.
        Adapters.NullableBooleanAdapter.toJson(jsonWriter, customScalarAdapters, pageInfo.hasNextPage);
        jsonWriter.name("endCursor");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, pageInfo.endCursor);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String string = null;
        // obj also starts as null. It holds the boxed Boolean from hasNextPage, so a missing value
        // can be told apart from false.
        Object obj = string;
        while (true) {
            // Any result other than 0 or 1 ends the read loop.
            int selected = jsonReader.selectName(RESPONSE_KEYS);
            if (selected != 0) {
                if (selected != 1) {
                    break;
                }
                string = Adapters.NullableStringAdapter.fromJson(jsonReader,
                        customScalarAdapters);
            } else {
                obj = Adapters.NullableBooleanAdapter.fromJson(jsonReader,
                        customScalarAdapters);
            }
        }
        // hasNextPage is required: if it is missing or null this check fails. endCursor may stay
        // null.
        Intrinsics.checkNotNull(obj);
        // Example: a reply holding only hasNextPage set to true gives CursorPageInfo(true, null).
        return new CursorPageInfo(((Boolean) obj).booleanValue(), string);
    }
}
