/*
 * Converts GetCollectionByIdData to and from JSON under the single field name getCollectionById.
 * onEvent writes that name and passes the collection value to CollectionFragmentAdapter through a
 * nullable wrapper. resolve reads fields while the name matches, parses each match the same way,
 * and wraps the last parsed value in a new data object.
 */
package unnamed;

import java.util.List;

public final class CollectionByIdAdapter implements Handler2 {

    public static final CollectionByIdAdapter INSTANCE = new CollectionByIdAdapter();
    public static final List FIELD_NAMES = ListUtils.of("getCollectionById");

    // Handler2.onEvent
    @Override
    public final void onEvent(
            JsonWriter writer,
            CustomScalarAdapters customScalarAdapters,
            Object value
    ) {
        final GetCollectionByIdData data = (GetCollectionByIdData) value;
        Preconditions.checkNotNullParameter("writer", writer);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        Preconditions.checkNotNullParameter("value", data);
        writer.name("getCollectionById");
        Adapters.nullable(Adapters.notNull(
                        CollectionFragmentAdapter.INSTANCE
                )).onEvent(
                writer,
                customScalarAdapters,
                data.collection
        );
    }

    // Handler2.resolve
    @Override
    public final Object resolve(
            JsonReader reader,
            CustomScalarAdapters customScalarAdapters
    ) {
        Preconditions.checkNotNullParameter("reader", reader);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);

        CollectionFragment collection = null;
        // The loop runs only while selectName reports index 0 of FIELD_NAMES, so any other result
        // ends it. A repeated field overwrites the earlier value.
        while (reader.selectName(FIELD_NAMES) == 0) {
            collection = (CollectionFragment) Adapters.nullable(Adapters.notNull(
                            CollectionFragmentAdapter.INSTANCE
                    )).resolve(
                    reader,
                    customScalarAdapters
            );
        }
        // If the field never appears, collection stays null and the returned data holds null.
        return new GetCollectionByIdData(collection);
    }
}
