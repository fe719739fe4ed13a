/*
 * Converts a PageInfo2 to and from a JSON object whose only field is totalCount. onEvent writes
 * the field name and then the number through Adapters.INT_ADAPTER, and resolve reads names against
 * RESPONSE_NAMES and builds a PageInfo2 from what it found.
 */
package unnamed;

import java.util.List;

public final class TotalCountAdapter implements Handler2 {

    // Singleton instance of TotalCountAdapter
    public static final TotalCountAdapter INSTANCE = new TotalCountAdapter();

    // Field names read from the response
    public static final List RESPONSE_NAMES =
            CollectionUtils2.singletonListOf("totalCount");

    // Writes PageInfo2 to JSON
    @Override
    public final void onEvent(
            JsonWriter writer,
            CustomScalarAdapters customScalarAdapters,
            Object value
    ) {
        // The cast runs before the null checks, so a value of another type fails with
        // ClassCastException first.
        PageInfo2 pageInfo = (PageInfo2) value;

        Preconditions.checkNotNullParameter("writer", writer);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        Preconditions.checkNotNullParameter("value", pageInfo);

        // Write field name "totalCount"
        writer.name("totalCount");

        Adapters.INT_ADAPTER.toJson(writer, customScalarAdapters, pageInfo.totalCount);
    }

    // Reads PageInfo2 from JSON
    @Override
    public final Object resolve(
            JsonReader reader,
            CustomScalarAdapters customScalarAdapters
    ) {
        Preconditions.checkNotNullParameter("reader", reader);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);

        Integer totalCount = null;

        // selectName returns 0 only for totalCount, the sole entry; the loop stops at any other
        // result, a repeated field keeps its last value, and an absent one leaves null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            totalCount =
                    (Integer) Adapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
        }

        return new PageInfo2(totalCount);
    }
}
