/*
 * Converts an IdAndAllSpaces value to and from JSON with two fields: a string id and a nullable
 * allSpaces object handled by PagedEdgesAdapter. The adapter holds no state and is shared through
 * INSTANCE.
 */
package unnamed;

import java.util.List;

public final class IdAndAllSpacesAdapter implements ResponseAdapter {
    public static final IdAndAllSpacesAdapter INSTANCE = new IdAndAllSpacesAdapter();
    public static final List FIELD_NAMES = Lists.listOfElements(new String[]{"id", "allSpaces"});

    @Override // unnamed.ResponseAdapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Preconditions.checkNotNullParameter("reader", reader);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        String str = null;
        PagedEdges allSpaces = null;
        while (true) {
            int selectName = reader.selectName(FIELD_NAMES);
            if (selectName == 0) {
                str = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
            } else {
                if (selectName != 1) {
                    Preconditions.checkNotNull(str);
                    return new IdAndAllSpaces(str, allSpaces);
                }
                allSpaces = (PagedEdges) Adapters.nullable(Adapters.obj(PagedEdgesAdapter.INSTANCE)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // unnamed.ResponseAdapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        IdAndAllSpaces idAndAllSpaces = (IdAndAllSpaces) obj;
        Preconditions.checkNotNullParameter("writer", jsonWriter);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        Preconditions.checkNotNullParameter("value", idAndAllSpaces);
        jsonWriter.name("id");
        Adapters.STRING.toJson(jsonWriter, customScalarAdapters, idAndAllSpaces.id);
        jsonWriter.name("allSpaces");
        Adapters.nullable(Adapters.obj(PagedEdgesAdapter.INSTANCE)).toJson(jsonWriter, customScalarAdapters, idAndAllSpaces.allSpaces);
    }
}
