/*
 * Converts a PageInfoWrapper to and from JSON as an object with a single pageInfo field. The
 * nested value goes through TotalCountAdapter, wrapped as a nullable object adapter. INSTANCE is
 * the shared adapter, and RESPONSE_NAMES holds the one field name the reader selects.
 */
package unnamed;

import java.util.List;

public final class PageInfoAdapter implements Subscriber {
    public static final PageInfoAdapter INSTANCE = new PageInfoAdapter();
    public static final List RESPONSE_NAMES = ListFactory.listOf("pageInfo");

    @Override
    public final void onEvent(JsonStreamWriter writer, ScalarAdapterRegistry customScalarAdapters, Object obj) {
        PageInfoWrapper value = (PageInfoWrapper) obj;
        Checks.checkParameter("writer", writer);
        Checks.checkParameter("customScalarAdapters", customScalarAdapters);
        Checks.checkParameter("value", value);
        // The field name must be written before its nested value.
        writer.writeName("pageInfo");
        AdapterWrappers.nullable(AdapterWrappers.wrapObject(TotalCountAdapter.INSTANCE)).onEvent(writer, customScalarAdapters, value.pageInfo);
    }

    @Override
    public final Object fromJson(JsonStreamReader reader, ScalarAdapterRegistry customScalarAdapters) {
        Checks.checkParameter("reader", reader);
        Checks.checkParameter("customScalarAdapters", customScalarAdapters);
        PageInfo pageInfo = null;
        // Reading continues while selectName returns index 0, which means pageInfo. A repeated key
        // overwrites the earlier value, and if the key never appears the wrapper is built with
        // null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            pageInfo = (PageInfo) AdapterWrappers.nullable(AdapterWrappers.wrapObject(TotalCountAdapter.INSTANCE)).fromJson(reader, customScalarAdapters);
        }
        return new PageInfoWrapper(pageInfo);
    }
}
