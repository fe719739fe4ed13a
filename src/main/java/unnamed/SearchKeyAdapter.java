/*
 * JSON adapter for a response with one nullable object field, getSearchKey. It reads and writes
 * that field through the object adapter for the search key fields.
 */
package unnamed;

import java.util.List;

public final class SearchKeyAdapter implements Handler2 {
    public static final SearchKeyAdapter INSTANCE = new SearchKeyAdapter();
    /**
     * Name list for selectName, where index 0 is getSearchKey.
     */
    public static final List FIELD_NAMES = CollectionUtils2.singletonListOf("getSearchKey");

    @Override
    public final void onEvent(JsonWriter writer, CustomScalarAdapters adapters, Object value) {
        SearchKeyResponse response = (SearchKeyResponse) value;
        Preconditions.checkParameter("writer", writer);
        Preconditions.checkParameter("customScalarAdapters", adapters);
        Preconditions.checkParameter("value", response);
        writer.writeName("getSearchKey");
        Adapters.nullable(Adapters.obj(SearchKeyFieldsAdapter.INSTANCE)).onEvent(writer, adapters, response.searchKey);
    }

    @Override
    public final Object resolve(JsonReader reader, CustomScalarAdapters adapters) {
        Preconditions.checkParameter("reader", reader);
        Preconditions.checkParameter("customScalarAdapters", adapters);
        SearchKey searchKey = null;
        // Reads while the next name is getSearchKey, and any other name ends the loop. A repeated
        // field keeps the last value, and a missing one leaves null in the response.
        while (reader.selectName(FIELD_NAMES) == 0) {
            searchKey = (SearchKey) Adapters.nullable(Adapters.obj(SearchKeyFieldsAdapter.INSTANCE)).resolve(reader, adapters);
        }
        return new SearchKeyResponse(searchKey);
    }
}
