/*
 * Builds an Apollo GraphQL mutation that creates a rich-text note under a collection and sends an
 * optional delta string as its initial content. Apollo calls document(), id() and name() to
 * describe the operation and serializeVariables() to write the two inputs. It parses the reply
 * into AddNoteData through adapter(). Equality and hashing depend only on the two inputs.
 */
package unnamed;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class AddNoteMutation implements Mutation<AddNoteData> {
   /**
    * The query declares $collectionId as a non-null ID and $deltaString as a nullable String, so
    * the names written in serializeVariables must match these. The note is placed at the top of
    * its parent, and the reply selects the new node's id and deltas.
    */
   public static final String DOCUMENT = "mutation AddNote($collectionId: ID!, $deltaString: String) { createRichTextNode(input: { position: { parent: $collectionId sendToTop: true }  rawData: { deltas: $deltaString }  } ) { richTextNode { id rawData { deltas } } } }";
   public final String collectionId;
   /**
    * Apollo's Optional tells an absent value apart from a present one, so the variable can be left
    * out instead of being sent as null.
    */
   public final com.apollographql.apollo3.api.Optional delta;

   public AddNoteMutation(String collectionId, com.apollographql.apollo3.api.Optional delta) {
      // Fails at once on a null collectionId, because the query declares that variable as
      // non-null.
      Intrinsics.checkNotNullParameter(collectionId, "collectionId");
      this.collectionId = collectionId;
      this.delta = delta;
   }

   @Override
   public final Adapter<AddNoteData> adapter() {
      // A new adapter is built on each call and bound to AddNoteData, the type the reply is
      // decoded into.
      return new GraphqlDataAdapter<>(AddNoteData.class);
   }

   @Override
   public final String id() {
      // Constant operation identifier that does not depend on the variables.
      return "dba615e151a9637656c4c01f92afb8a23ee34ad08554d1a840331be7ee9efb1c";
   }

   @Override
   public final String document() {
      return DOCUMENT;
   }

   @Override
   public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      // Written under the same name that DOCUMENT declares.
      GraphqlOperationsKt.writeVariable(writer, "collectionId", this.collectionId);
      // The delta is only sent when it was given, as "deltaString", not under the field name.
      GraphqlOperationsKt.writeVariable(writer, "deltaString", this.delta);
   }

   @Override
   public final CompiledField rootField() {
      // The root field is typed as Mutation, matching the operation keyword in DOCUMENT.
      return GraphqlOperationsKt.rootFieldOf("Mutation");
   }

   @Override
   public final String name() {
      // Must match the operation name given in DOCUMENT.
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
      // Compares collectionId and then delta; areEqual counts two nulls as equal.
      if (!Intrinsics.areEqual(this.collectionId, other.collectionId)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.delta, other.delta)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Hash is 31 × collectionId.hashCode() + delta.hashCode(), built from the same two fields
      // that equals compares.
      int result = this.collectionId.hashCode() * 31;
      return this.delta.hashCode() + result;
   }

   @Override
   public final String toString() {
      // The delta is labelled deltaString here, after its GraphQL variable name and not its field
      // name.
      return "AddNoteMutation(collectionId=" + this.collectionId + ", deltaString=" + this.delta + ")";
   }
}
