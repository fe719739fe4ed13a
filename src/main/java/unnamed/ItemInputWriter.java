/*
 * Serializes a CreateItemMutation input as JSON fields through the given writer. The parent,
 * content and type fields are always written. The title, description, primaryImageUri,
 * scrapeOverride and copyFromID fields are written only when their Optional is a Present value.
 */
package unnamed;

public abstract class ItemInputWriter implements Handler2 {
    public static final AndroidPointerIcon pool = new AndroidPointerIcon(1008);

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CreateItemMutation input) {
        Preconditions.checkNotNullParameter("writer", writer);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        Preconditions.checkNotNullParameter("value", input);
        // Parent and content share the non-null string adapter, and each is written under its own
        // key in this fixed order.
        writer.name("parent");
        StringAdapter adapter = Adapters.nonNullStringAdapter;
        adapter.toJson(writer, customScalarAdapters, input.parent);
        writer.name("content");
        adapter.toJson(writer, customScalarAdapters, input.content);
        writer.name("type");
        ItemType type = input.type;
        // The item type is null-checked and then written as its raw value directly, not through an
        // adapter.
        Preconditions.checkNotNullParameter("value", type);
        writer.value(type.rawValue);
        // An optional that is not Present writes neither key nor value, so the field is left out
        // entirely and does not appear as null.
        Optional title = input.title;
        if (title instanceof Present) {
            writer.name("title");
            Adapters.optional(Adapters.stringAdapter).toJson(writer, customScalarAdapters, (Present) title);
        }
        Optional description = input.description;
        if (description instanceof Present) {
            writer.name("description");
            Adapters.optional(Adapters.stringAdapter).toJson(writer, customScalarAdapters, (Present) description);
        }
        Optional primaryImageUri = input.primaryImageUri;
        if (primaryImageUri instanceof Present) {
            writer.name("primaryImageUri");
            Adapters.optional(Adapters.stringAdapter).toJson(writer, customScalarAdapters, (Present) primaryImageUri);
        }
        Optional scrapeOverride = input.scrapeOverride;
        if (scrapeOverride instanceof Present) {
            writer.name("scrapeOverride");
            Adapters.optional(Adapters.stringAdapter).toJson(writer, customScalarAdapters, (Present) scrapeOverride);
        }
        Optional copyFromId = input.copyFromId;
        if (copyFromId instanceof Present) {
            // The JSON key is spelled copyFromID, with ID in capitals, which differs from the
            // copyFromId property name.
            writer.name("copyFromID");
            Adapters.optional(Adapters.stringAdapter).toJson(writer, customScalarAdapters, (Present) copyFromId);
        }
    }
}
