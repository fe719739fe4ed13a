/*
 * JSON adapter for a page made of pageInfo and edges. resolve reads the two fields in whatever
 * order they appear and builds an EdgesPage. onEvent writes them back, pageInfo first, using the
 * same nested adapters for the page info and for each node in the edge list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PagedEdgesAdapter implements Handler2 {
    public static final PagedEdgesAdapter INSTANCE = new PagedEdgesAdapter();
    public static final List RESPONSE_NAMES = CollectionUtils2.listOfElements(new String[]{"pageInfo", "edges"});

    @Override
    public final Object resolve(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Preconditions.checkNotNullParameter("reader", jsonReader);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        PageInfoData pageInfo = null;
        ArrayList edges = null;
        while (true) {
            // The index follows RESPONSE_NAMES: 0 is pageInfo, 1 is edges, and any other result
            // ends the loop.
            int index = jsonReader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                pageInfo = (PageInfoData) Adapters.obj(PageInfoAdapter4.INSTANCE).resolve(jsonReader, customScalarAdapters);
            } else {
                if (index != 1) {
                    // Both fields are required, so a page missing either one fails here rather
                    // than yielding a partial EdgesPage.
                    Preconditions.checkNotNull(pageInfo);
                    Preconditions.checkNotNull(edges);
                    return new EdgesPage(pageInfo, edges);
                }
                // A repeated field overwrites the earlier value, so the last occurrence wins.
                edges = Adapters.list(Adapters.obj(NodeAdapter4.INSTANCE)).fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void onEvent(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        EdgesPage edgesPage = (EdgesPage) obj;
        Preconditions.checkNotNullParameter("writer", jsonWriter);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        Preconditions.checkNotNullParameter("value", edgesPage);
        jsonWriter.name("pageInfo");
        Adapters.obj(PageInfoAdapter4.INSTANCE).onEvent(jsonWriter, customScalarAdapters, edgesPage.pageInfo);
        jsonWriter.name("edges");
        Adapters.list(Adapters.obj(NodeAdapter4.INSTANCE)).toJson(jsonWriter, customScalarAdapters, edgesPage.edges);
    }
}
