/*
 * Converts a media node between JSON and MediaNode. parse matches each field name against
 * RESPONSE_FIELDS, decodes the value with that field's adapter, and builds the node when
 * selectName gives any index outside 0 to 9. toJson writes all ten fields in list order with the
 * same adapters. id and mediaId must be present, and every other field may be absent or null.
 */
package unnamed;

import java.util.List;

public abstract class NodeAdapter implements Handler2 {
    /**
     * parse's switch cases are the indexes of these names, so inserting or reordering names means
     * renumbering the cases.
     */
    public static final List RESPONSE_FIELDS = CollectionUtils2.listOfElements(new String[]{"id", "title", "reactionCount", "userReactionForNode", "createdTime", "description", "mediaId", "contentType", "creator", "details"});

    public static MediaNode parse(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Preconditions.checkNotNullParameter("reader", jsonReader);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        // Every field starts null, so a name missing from the JSON leaves that field null.
        String id = null;
        String title = null;
        List list = null;
        UserReaction userReactionForNode = null;
        String createdTime = null;
        String description = null;
        String mediaId = null;
        ContentType contentType = null;
        Creator userInfo = null;
        Details details = null;
        // A name seen twice is decoded again and overwrites the earlier value.
        while (true) {
            switch (jsonReader.selectName(RESPONSE_FIELDS)) {
                case 0:
                    // id uses the non-null string adapter, unlike title and the other nullable
                    // strings.
                    id = (String) Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    title = (String) Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    // reactionCount is a nullable list whose elements are themselves nullable
                    // objects.
                    list = (List) Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ReactionCountAdapter.INSTANCE)))).fromJson(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    // userReactionForNode is a single nullable object decoded by
                    // UserReactionAdapter.
                    userReactionForNode = (UserReaction) Adapters.nullable(Adapters.obj(UserReactionAdapter.INSTANCE)).fromJson(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    createdTime = (String) Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    description = (String) Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 6:
                    mediaId = (String) Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 7:
                    // contentType goes through a custom scalar adapter from CustomTypeAdapters
                    // rather than a plain string adapter.
                    contentType = (ContentType) Adapters.nullable(CustomTypeAdapters.contentType).fromJson(jsonReader, customScalarAdapters);
                    break;
                case 8:
                    // The creator field is held in userInfo and passed to MediaNode in the creator
                    // slot.
                    userInfo = (Creator) Adapters.nullable(Adapters.obj(CreatorAdapter.INSTANCE)).fromJson(jsonReader, customScalarAdapters);
                    break;
                case 9:
                    DetailsAdapter detailsAdapter = DetailsAdapter.INSTANCE;
                    // details is wrapped in an OperationAdapter with the flag true, then made
                    // nullable.
                    details = (Details) Adapters.nullable(new OperationAdapter(detailsAdapter, true)).fromJson(jsonReader, customScalarAdapters);
                    break;
                default:
                    // Only id and mediaId are required, and checkNotNull fails here if either was
                    // never read.
                    Preconditions.checkNotNull(id);
                    Preconditions.checkNotNull(mediaId);
                    return new MediaNode(id, title, list, userReactionForNode, createdTime, description, mediaId, contentType, userInfo, details);
            }
        }
    }

    /**
     * Writes every name, including those whose value is null, pairing each with the same adapter
     * chain parse uses for that field.
     */
    public static void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, MediaNode cacheNode) {
        Preconditions.checkNotNullParameter("writer", jsonWriter);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        Preconditions.checkNotNullParameter("value", cacheNode);
        jsonWriter.name("id");
        StringAdapter stringAdapter = Adapters.stringAdapter;
        stringAdapter.toJson(jsonWriter, customScalarAdapters, cacheNode.id);
        jsonWriter.name("title");
        NullableAdapter nullableStringAdapter = Adapters.nullableStringAdapter;
        nullableStringAdapter.toJson(jsonWriter, customScalarAdapters, cacheNode.title);
        jsonWriter.name("reactionCount");
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ReactionCountAdapter.INSTANCE)))).toJson(jsonWriter, customScalarAdapters, cacheNode.reactionCount);
        jsonWriter.name("userReactionForNode");
        Adapters.nullable(Adapters.obj(UserReactionAdapter.INSTANCE)).toJson(jsonWriter, customScalarAdapters, cacheNode.userReactionForNode);
        jsonWriter.name("createdTime");
        nullableStringAdapter.toJson(jsonWriter, customScalarAdapters, cacheNode.createdTime);
        jsonWriter.name("description");
        nullableStringAdapter.toJson(jsonWriter, customScalarAdapters, cacheNode.description);
        jsonWriter.name("mediaId");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, cacheNode.mediaId);
        jsonWriter.name("contentType");
        Adapters.nullable(CustomTypeAdapters.contentType).toJson(jsonWriter, customScalarAdapters, cacheNode.contentType);
        jsonWriter.name("creator");
        Adapters.nullable(Adapters.obj(CreatorAdapter.INSTANCE)).toJson(jsonWriter, customScalarAdapters, cacheNode.creator);
        jsonWriter.name("details");
        DetailsAdapter detailsAdapter = DetailsAdapter.INSTANCE;
        Adapters.nullable(new OperationAdapter(detailsAdapter, true)).toJson(jsonWriter, customScalarAdapters, cacheNode.details);
    }
}
