/*
 * Reads and writes BookmarksCollectionId as a JSON object with a single "id" string field, using
 * the shared string adapter for the value.
 */
package unnamed;

import java.util.List;

public final class IdAdapter implements Handler2 {
   public static final IdAdapter INSTANCE = new IdAdapter();
   /**
    * Passed to selectName, where index 0 means the "id" field.
    */
   public static final List FIELD_NAMES = CollectionUtils2.singletonListOf("id");

   @Override
   public final void write(GraphqlJsonWriter writer, CustomScalarRegistry customScalarAdapters, Object o) {
      BookmarksCollectionId value = (BookmarksCollectionId) o;
      Checks.requireNonNullParam("writer", writer);
      Checks.requireNonNullParam("customScalarAdapters", customScalarAdapters);
      Checks.requireNonNullParam("value", value);
      writer.name("id");
      GraphqlAdapters.STRING_ADAPTER.write(writer, customScalarAdapters, value.collectionId);
   }

   @Override
   public final Object read(GraphqlJsonReader reader, CustomScalarRegistry customScalarAdapters) {
      Checks.requireNonNullParam("reader", reader);
      Checks.requireNonNullParam("customScalarAdapters", customScalarAdapters);
      String id = null;

      // The loop continues only while selectName returns 0; if "id" appears more than once, the
      // last value wins.
      while (reader.selectName(FIELD_NAMES) == 0) {
         id = (String) GraphqlAdapters.STRING_ADAPTER.read(reader, customScalarAdapters);
      }

      // Fails when no "id" field was read instead of building an id that holds null.
      Checks.checkNotNull(id);
      return new BookmarksCollectionId(id);
   }
}
