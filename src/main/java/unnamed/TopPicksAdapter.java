/*
 * JSON adapter for a data object with one nullable topPicks field, whose value goes through a
 * nullable object adapter around TopPicksItemAdapter. Writing emits the field name and then the
 * value. Reading returns a TopPicksData built from whatever topPicks value was read.
 */
package unnamed;

import java.util.List;

public final class TopPicksAdapter implements Adapter {
    public static final TopPicksAdapter INSTANCE = new TopPicksAdapter();
    public static final List TOP_PICKS_FIELDS = Lists.listOf("topPicks");

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        TopPicksData data = (TopPicksData) obj;
        Checks.checkNotNullParameter("writer", jsonWriter);
        Checks.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        Checks.checkNotNullParameter("value", data);
        jsonWriter.name("topPicks");
        AdapterFactories.nullable(AdapterFactories.objectAdapter(TopPicksItemAdapter.INSTANCE)).toJson(jsonWriter, customScalarAdapters, data.topPicks);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Checks.checkNotNullParameter("reader", jsonReader);
        Checks.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        TopPicks topPicks = null;
        // Loops while the next name matches topPicks at index 0 and stops at any other name or at
        // the end of the object. topPicks stays null if the field never appears, and the last
        // value wins if it repeats.
        while (jsonReader.selectName(TOP_PICKS_FIELDS) == 0) {
            topPicks = (TopPicks) AdapterFactories.nullable(AdapterFactories.objectAdapter(TopPicksItemAdapter.INSTANCE)).fromJson(jsonReader, customScalarAdapters);
        }
        return new TopPicksData(topPicks);
    }
}
