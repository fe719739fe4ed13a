package unnamed;

/**
 * Query with a single optional cursor variable. equals and hashCode use only the cursor, so
 * queries with equal cursors are interchangeable.
 */
public final class GroupCollectionsQuery implements Operation {
   public static final ModelMapper VERSION = new ModelMapper(29, 0);
   public final Optional cursor;

   public GroupCollectionsQuery(Optional cursor) {
      this.cursor = cursor;
   }

   @Override
   public OperationAdapter adapter() {
      return Adapters.objectAdapter(GroupCollectionsDataAdapter.INSTANCE);
   }

   @Override
   public String id() {
      // The same constant is returned for every instance, whatever the cursor.
      return "a5c734e27699c67c9857d5aa745015cad46758c3d04fe70244b7bfeb0796751d";
   }

   @Override
   public String document() {
      // The document comes from the shared VERSION mapper, so every instance returns the same
      // text.
      return VERSION.document();
   }

   @Override
   public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
      // customScalarAdapters is checked before anything is written, so a null leaves the writer
      // untouched.
      Preconditions.checkParameter("customScalarAdapters", customScalarAdapters);
      Optional cursor = this.cursor;
      // only a present cursor is written
      if (cursor instanceof Present) {
         writer.name("cursor");
         Adapters.present(Adapters.DEFAULT).writeValue(writer, customScalarAdapters, (Present)cursor);
      }

   }

   @Override
   public String name() {
      return "GroupCollections";
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GroupCollectionsQuery)) {
         return false;
      } else {
         GroupCollectionsQuery query = (GroupCollectionsQuery)other;
         return !Preconditions.areEqual(this.cursor, query.cursor) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      return this.cursor.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("GroupCollectionsQuery(cursor=");
      builder.append(this.cursor);
      builder.append(')');
      return builder.toString();
   }
}
