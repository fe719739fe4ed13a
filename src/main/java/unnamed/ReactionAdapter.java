/*
 * Converts a Reaction to and from JSON with four fields. read matches each incoming name against
 * FIELD_NAMES and hands its value to the adapter for that field, stopping at the first index
 * outside 0 to 3. write emits the same four fields in a fixed order using the same adapters.
 */
package unnamed;

import java.util.List;

public abstract class ReactionAdapter implements Handler2 {

  /**
   * The order matters: selectName's result is the position in this list, so 0 means id and 3 means
   * dateAdded.
   */
  public static final List FIELD_NAMES = CollectionUtils2.listOf(new String[]{"id", "reactionType", "actor", "dateAdded"});

  public static Reaction read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    Preconditions.checkNotNullParameter("reader", reader);
    Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
    String id = null;
    String reactionType = null;
    Actor actor = null;
    String dateAdded = null;
    while (true) {
      // If a field repeats, the last value read overwrites earlier ones.
      int fieldIndex = reader.selectName(FIELD_NAMES);
      // Any index other than 0 to 3 ends the loop; the nested checks test the indices in order.
      if (fieldIndex != 0) {
        if (fieldIndex != 1) {
          if (fieldIndex != 2) {
            if (fieldIndex != 3) {
              break;
            }
            dateAdded = (String) Adapters.OPTIONAL_STRING.read(reader, customScalarAdapters);
          } else {
            actor = (Actor) Adapters.nullable(new OperationAdapter(TypenameAdapter5.INSTANCE, true)).read(reader, customScalarAdapters);
          }
        } else {
          reactionType = (String) Adapters.STRING.read(reader, customScalarAdapters);
        }
      } else {
        id = (String) Adapters.STRING.read(reader, customScalarAdapters);
      }
    }
    // id and reactionType must have been read, while actor and dateAdded may stay null.
    Preconditions.checkNotNull(id);
    Preconditions.checkNotNull(reactionType);
    return new Reaction(id, reactionType, actor, dateAdded);
  }

  public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Reaction value) {
    Preconditions.checkNotNullParameter("writer", writer);
    Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
    Preconditions.checkNotNullParameter("value", value);
    writer.name("id");
    StringAdapter adapter = Adapters.STRING;
    adapter.write(writer, customScalarAdapters, value.id);
    writer.name("reactionType");
    adapter.write(writer, customScalarAdapters, value.reactionType);
    writer.name("actor");
    // The nullable wrapper lets a null actor be written; dateAdded uses the optional adapter for
    // the same reason.
    Adapters.nullable(new OperationAdapter(TypenameAdapter5.INSTANCE, true)).write(writer, customScalarAdapters, value.actor);
    writer.name("dateAdded");
    Adapters.OPTIONAL_STRING.write(writer, customScalarAdapters, value.dateAdded);
  }
}
