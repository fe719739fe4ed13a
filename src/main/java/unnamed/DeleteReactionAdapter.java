/*
 * Writes and reads the one-field deleteReaction response object as JSON. In both directions the
 * field's nullable object adapter handles the nested value.
 */
package unnamed;

import java.util.List;

public final class DeleteReactionAdapter implements Handler2 {
   public static final DeleteReactionAdapter INSTANCE = new DeleteReactionAdapter();
   /**
    * The only field name resolve accepts; selectName returns 0 for it.
    */
   public static final List RESPONSE_NAMES = CollectionUtils2.singletonListOf("deleteReaction");

   @Override
   public void onEvent(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
      DeleteReactionData data = (DeleteReactionData)value;
      Preconditions.checkParameter("writer", writer);
      Preconditions.checkParameter("customScalarAdapters", customScalarAdapters);
      Preconditions.checkParameter("value", data);
      // The name is written before the value, so the adapter fills that field.
      writer.name("deleteReaction");
      Adapters.nullable(Adapters.objectAdapter(DeleteReactionFieldAdapter.INSTANCE)).write(writer, customScalarAdapters, data.deleteReaction);
   }

   @Override
   public Object resolve(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      Preconditions.checkParameter("reader", reader);
      Preconditions.checkParameter("customScalarAdapters", customScalarAdapters);
      DeleteReaction deleteReaction = null;

      // Keeps reading while selectName returns 0; a repeated field keeps the last value, and an
      // absent one leaves null.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
         deleteReaction = (DeleteReaction)Adapters.nullable(Adapters.objectAdapter(DeleteReactionFieldAdapter.INSTANCE)).read(reader, customScalarAdapters);
      }

      return new DeleteReactionData(deleteReaction);
   }
}
