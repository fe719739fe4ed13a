/*
 * Singleton that reads and writes paging metadata made of hasNextPage and totalCount. fromJson
 * matches names against RESPONSE_NAMES and returns a PageMeta once selectName gives an index other
 * than 0 or 1. toJson writes both fields in that same order.
 */
package unnamed;

import java.util.List;

public final class PageMetaAdapter implements Handler2 {
    public static final PageMetaAdapter INSTANCE = new PageMetaAdapter();
    public static final List RESPONSE_NAMES =
            CollectionUtils2.listOfElements(new String[]{"hasNextPage", "totalCount"});

    @Override
    public final java.lang.Object fromJson(JsonReader reader, CustomScalarAdapters scalarAdapters) {
        Preconditions.checkNotNullParameter("reader", reader);
        Preconditions.checkNotNullParameter("customScalarAdapters", scalarAdapters);
        Boolean hasNextPage = null;
        Integer totalCount = null;
        while (true) {
            // The index selects the case below, so the order of RESPONSE_NAMES must match the case
            // numbers.
            int index = reader.selectName(RESPONSE_NAMES);
            switch (index) {
                case 0:
                    hasNextPage =
                            (Boolean) Adapters.booleanAdapter.fromJson(reader, scalarAdapters);
                    break;
                case 1:
                    // totalCount stays null if its name never appears, and PageMeta receives it
                    // that way.
                    totalCount = (Integer) Adapters.intAdapter.fromJson(reader, scalarAdapters);
                    break;
                default:
                    // hasNextPage is required, since the next line unboxes it.
                    Preconditions.checkNotNull(hasNextPage);
                    boolean hasNext = hasNextPage;
                    // PageMeta takes totalCount first, then hasNext.
                    return new PageMeta(totalCount, hasNext);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters scalarAdapters, java.lang.Object value) {
        PageMeta pageMeta = (PageMeta) value;
        Preconditions.checkNotNullParameter("writer", writer);
        Preconditions.checkNotNullParameter("customScalarAdapters", scalarAdapters);
        Preconditions.checkNotNullParameter("value", pageMeta);
        writer.name("hasNextPage");
        Adapters.booleanAdapter.toJson(writer, scalarAdapters, pageMeta.hasNextPage);
        writer.name("totalCount");
        Adapters.intAdapter.toJson(writer, scalarAdapters, pageMeta.totalCount);
    }
}
