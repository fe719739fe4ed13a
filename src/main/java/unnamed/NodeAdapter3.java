/*
 * Reads and writes a reaction node as JSON. readFromReader loops over the object's names, filling
 * six locals for the six names in RESPONSE_FIELDS. When selectName reports no match, it rewinds
 * and lets five fragment adapters each read the same object. writeToWriter emits the same six
 * fields in the same order, then appends the five fragments. The switch cases and the name list
 * must stay aligned, because each case number is a position in RESPONSE_FIELDS.
 */
package unnamed;

import java.util.List;

public abstract class NodeAdapter3 implements Handler2 {
    /**
     * Order matters: selectName returns a position in this list, and the cases 0 to 5 in
     * readFromReader depend on it.
     */
    public static final List RESPONSE_FIELDS;

    public static ReactionNode readFromReader(final JsonReader jsonReader, final CustomScalarAdapters customScalarAdapters) {
        Preconditions.checkParameterNotNull("reader", jsonReader);
        Preconditions.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        String string = null;
        String string2 = null;
        String s = null;
        NodeCreator creator = null;
        List list = null;
        UserReaction userReaction = null;
        while (true) {
            // Each matched name stores one field and loops again; the only way out is the default
            // branch, taken for any index outside 0 to 5.
            switch (jsonReader.selectName(NodeAdapter3.RESPONSE_FIELDS)) {
                default: {
                    // Each rewind returns to the start of the object, so every fragment adapter
                    // scans the whole object for its own fields instead of starting where the
                    // previous reader stopped.
                    jsonReader.rewind();
                    final BaseFields baseFields = BaseFieldsAdapter.read(jsonReader, customScalarAdapters);
                    jsonReader.rewind();
                    final DetailFields detailFields = DetailFieldsAdapter.read(jsonReader, customScalarAdapters);
                    jsonReader.rewind();
                    final ExtraFields extraFields = ExtraFieldsAdapter.read(jsonReader, customScalarAdapters);
                    jsonReader.rewind();
                    final MetaFields metaFields = MetaFieldsAdapter.read(jsonReader, customScalarAdapters);
                    jsonReader.rewind();
                    final StatsFields statsFields = StatsFieldsAdapter.read(jsonReader, customScalarAdapters);
                    // __typename and id are required, so a node missing either fails here even
                    // after all fragments have been read.
                    Preconditions.checkNotNull((Object)string);
                    Preconditions.checkNotNull((Object)string2);
                    return new ReactionNode(string, string2, s, creator, list, userReaction, baseFields, detailFields, extraFields, metaFields, statsFields);
                }
                case 0: {
                    string = (String) BuiltInAdapters.STRING.resolve(jsonReader, customScalarAdapters);
                    continue;
                }
                case 1: {
                    string2 = (String) BuiltInAdapters.STRING.resolve(jsonReader, customScalarAdapters);
                    continue;
                }
                case 2: {
                    // createdTime may be absent or null, unlike the first two fields.
                    s = (String) BuiltInAdapters.NULLABLE_STRING.resolve(jsonReader, customScalarAdapters);
                    continue;
                }
                case 3: {
                    final NodeCreatorAdapter g = NodeCreatorAdapter.INSTANCE;
                    // The outer nullable wrapper lets a JSON null produce a null creator.
                    creator = (NodeCreator)BuiltInAdapters.nullable(new OperationAdapter(g, true)).resolve(jsonReader, customScalarAdapters);
                    continue;
                }
                case 4: {
                    final ReactionCountAdapter g2 = ReactionCountAdapter.INSTANCE;
                    // reactionCount is a nullable list whose entries may themselves be null, hence
                    // the two nullable layers.
                    list = (List)BuiltInAdapters.nullable(BuiltInAdapters.list(BuiltInAdapters.nullable(new OperationAdapter(g2, true)))).resolve(jsonReader, customScalarAdapters);
                    continue;
                }
                case 5: {
                    final UserReactionAdapter g3 = UserReactionAdapter.INSTANCE;
                    userReaction = (UserReaction)BuiltInAdapters.nullable(new OperationAdapter(g3, true)).resolve(jsonReader, customScalarAdapters);
                    continue;
                }
            }
        }
    }

    /**
     * Writes the node's fields into an object the caller has already opened, mirroring
     * readFromReader so a written node reads back the same way.
     */
    public static void writeToWriter(final JsonWriter jsonWriter, final CustomScalarAdapters customScalarAdapters, final ReactionNode node) {
        Preconditions.checkParameterNotNull("writer", jsonWriter);
        Preconditions.checkParameterNotNull("customScalarAdapters", customScalarAdapters);
        Preconditions.checkParameterNotNull("value", node);
        // Names and order match RESPONSE_FIELDS.
        jsonWriter.writeName("__typename");
        final StringAdapter stringAdapter = BuiltInAdapters.STRING;
        stringAdapter.onEvent(jsonWriter, customScalarAdapters, node.typename);
        jsonWriter.writeName("id");
        stringAdapter.onEvent(jsonWriter, customScalarAdapters, node.id);
        jsonWriter.writeName("createdTime");
        BuiltInAdapters.NULLABLE_STRING.onEvent(jsonWriter, customScalarAdapters, node.createdTime);
        jsonWriter.writeName("creator");
        final NodeCreatorAdapter g = NodeCreatorAdapter.INSTANCE;
        BuiltInAdapters.nullable(new OperationAdapter(g, true)).onEvent(jsonWriter, customScalarAdapters, node.creator);
        jsonWriter.writeName("reactionCount");
        final ReactionCountAdapter g2 = ReactionCountAdapter.INSTANCE;
        BuiltInAdapters.nullable(BuiltInAdapters.list(BuiltInAdapters.nullable(new OperationAdapter(g2, true)))).onEvent(jsonWriter, customScalarAdapters, node.reactionCount);
        jsonWriter.writeName("userReactionForNode");
        final UserReactionAdapter g3 = UserReactionAdapter.INSTANCE;
        BuiltInAdapters.nullable(new OperationAdapter(g3, true)).onEvent(jsonWriter, customScalarAdapters, node.userReactionForNode);
        final List g4 = BaseFieldsAdapter.RESPONSE_NAMES;
        // Fragment fields go into the same object after the six named fields, just as reading
        // hands the whole object to each fragment adapter.
        BaseFieldsAdapter.write(jsonWriter, customScalarAdapters, node.baseFields);
        final List g5 = DetailFieldsAdapter.RESPONSE_NAMES;
        DetailFieldsAdapter.write(jsonWriter, customScalarAdapters, node.detailFields);
        final List g6 = ExtraFieldsAdapter.RESPONSE_NAMES;
        ExtraFieldsAdapter.write(jsonWriter, customScalarAdapters, node.extraFields);
        final List g7 = MetaFieldsAdapter.RESPONSE_NAMES;
        MetaFieldsAdapter.write(jsonWriter, customScalarAdapters, node.metaFields);
        final List g8 = StatsFieldsAdapter.RESPONSE_NAMES;
        StatsFieldsAdapter.write(jsonWriter, customScalarAdapters, node.statsFields);
    }

    static {
        // The position of each name here is the case number used when reading.
        RESPONSE_FIELDS = CollectionUtils2.listOf(new String[] { "__typename", "id", "createdTime", "creator", "reactionCount", "userReactionForNode" });
    }
}
