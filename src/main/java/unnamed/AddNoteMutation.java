package unnamed;

/**
 * GraphQL mutation "AddNote" on a collection, with an optional delta.
 */
public final class AddNoteMutation implements GraphqlOperation {
   public static final ModelMapper companion = new ModelMapper(18, 0);
   public final String collectionId;
   public final OptionalInput delta;

   public AddNoteMutation(String collectionId, OptionalInput delta) {
      Checks.requireNonNullParam("collectionId", collectionId);
      this.collectionId = collectionId;
      this.delta = delta;
   }

   @Override
   public final OperationAdapter getAdapter() {
      return GraphqlAdapters.obj(OperationAdapterFactory.INSTANCE);
   }

   @Override
   public final String operationId() {
      return "dba615e151a9637656c4c01f92afb8a23ee34ad08554d1a840331be7ee9efb1c";
   }

   @Override
   public final String document() {
      return companion.getQuery();
   }

   @Override
   public final void serializeVariables(GraphqlJsonWriter writer, CustomScalarRegistry customScalarAdapters) {
      Checks.requireNonNullParam("customScalarAdapters", customScalarAdapters);
      writer.name("collectionId");
      GraphqlAdapters.STRING_ADAPTER.write(writer, customScalarAdapters, this.collectionId);
      OptionalInput delta = this.delta;
      // The delta is only sent when it was given.
      if (delta instanceof PresentInput) {
         // The variable is sent as "deltaString", not under the field name.
         writer.name("deltaString");
         GraphqlAdapters.optional(GraphqlAdapters.OPTIONAL_STRING).write(writer, customScalarAdapters, (PresentInput) delta);
      }
   }

   @Override
   public final String operationName() {
      return "AddNote";
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof AddNoteMutation)) {
         return false;
      }

      AddNoteMutation other = (AddNoteMutation) o;
      // Equality and the hash both use collectionId and delta only.
      if (!Checks.areEqual(this.collectionId, other.collectionId)) {
         return false;
      }
      if (!Checks.areEqual(this.delta, other.delta)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int result = this.collectionId.hashCode() * 31;
      return this.delta.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "AddNoteMutation(collectionId=" + this.collectionId + ", deltaString=" + this.delta + ")";
   }
}
