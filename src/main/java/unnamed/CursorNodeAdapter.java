/*
 * Converts DetailedBadgeDto to and from JSON as a cursor string plus a nested badge node. onEvent
 * writes the cursor and then the node, delegating the node object to BadgeDataAdapter through the
 * nullable and obj wrappers. resolve loops over incoming names, matches each against
 * RESPONSE_NAMES, and builds the DTO from whatever values it read.
 */
package unnamed;

import java.util.List;

public final class CursorNodeAdapter implements Handler2 {
    public static final CursorNodeAdapter INSTANCE;
    /**
     * The order of this list matters: selectName returns an index into it, so resolve treats 0 as
     * cursor and 1 as node.
     */
    public static final List RESPONSE_NAMES;

    static {
        INSTANCE = new CursorNodeAdapter();
        RESPONSE_NAMES = CollectionUtils2.listOfElements(new String[]{"cursor", "node"});
    }

    @Override
    public final void onEvent(final JsonWriter jsonWriter, final CustomScalarAdapters customScalarAdapters, final Object value) {
        final DetailedBadgeDto detailedBadgeDto = (DetailedBadgeDto) value;
        Preconditions.checkNotNullParameter("writer", jsonWriter);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        Preconditions.checkNotNullParameter("value", detailedBadgeDto);
        jsonWriter.name("cursor");
        Adapters.NULLABLE_STRING.onEvent(jsonWriter, customScalarAdapters, detailedBadgeDto.cursor);
        jsonWriter.name("node");
        Adapters.nullable(Adapters.obj(BadgeDataAdapter.INSTANCE)).onEvent(jsonWriter, customScalarAdapters, detailedBadgeDto.node);
    }

    @Override
    public final Object resolve(final JsonReader jsonReader, final CustomScalarAdapters customScalarAdapters) {
        Preconditions.checkNotNullParameter("reader", jsonReader);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        String cursor = null;
        BadgeDataDto node = null;
        while (true) {
            final int index = jsonReader.selectName(CursorNodeAdapter.RESPONSE_NAMES);
            // Any index other than 0 or 1 ends the loop, and the DTO is built from the values read
            // so far.
            if (index != 0) {
                if (index != 1) {
                    break;
                }
                node = (BadgeDataDto) Adapters.nullable(Adapters.obj(BadgeDataAdapter.INSTANCE)).resolve(jsonReader, customScalarAdapters);
            } else {
                cursor = (String) Adapters.NULLABLE_STRING.resolve(jsonReader, customScalarAdapters);
            }
        }
        // For example, input that carries only a cursor yields a DTO whose node is null.
        return new DetailedBadgeDto(cursor, node);
    }
}
