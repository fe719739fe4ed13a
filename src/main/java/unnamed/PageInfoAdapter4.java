package unnamed;

import java.util.List;

public final class PageInfoAdapter4 implements Handler2 {

    public static final PageInfoAdapter4 INSTANCE = new PageInfoAdapter4();

    /**
     * Order matters: selectName returns the index in this list, 0 for hasNextPage and 1 for
     * endCursor.
     */
    public static final List RESPONSE_KEYS;

    public PageInfoAdapter4() {
    }

    static {
        RESPONSE_KEYS = CollectionUtils2.listOfElements(new String[]{"hasNextPage", "endCursor"});
    }

    @Override
    public final void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters,
                              Object obj) {
        PageInfo pageInfo = (PageInfo) obj;
        Preconditions.checkNotNullParameter("writer", jsonWriter);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        Preconditions.checkNotNullParameter("value", pageInfo);
        // Writes the fields in the same order as RESPONSE_KEYS.
        jsonWriter.name("hasNextPage");
        Adapters.nullableBooleanAdapter.write(jsonWriter, customScalarAdapters, pageInfo.hasNextPage);
        jsonWriter.name("endCursor");
        Adapters.nullableStringAdapter.write(jsonWriter, customScalarAdapters, pageInfo.endCursor);
    }

    @Override
    public final Object resolve(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Preconditions.checkNotNullParameter("reader", jsonReader);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        String string = null;
        Object obj = string;
        while (true) {
            // Any result other than 0 or 1 ends the read loop.
            int selected = jsonReader.selectName(RESPONSE_KEYS);
            if (selected != 0) {
                if (selected != 1) {
                    break;
                }
                string = (String) Adapters.nullableStringAdapter.resolve(jsonReader,
                        customScalarAdapters);
            } else {
                obj = (Boolean) Adapters.nullableBooleanAdapter.resolve(jsonReader,
                        customScalarAdapters);
            }
        }
        // hasNextPage is required: if it is missing or null this check fails. endCursor may stay
        // null.
        Preconditions.checkNotNull(obj);
        return new PageInfo(((Boolean) obj).booleanValue(), string);
    }
}
