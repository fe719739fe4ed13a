/*
 * JSON adapter for a ReactionsResult with a single nullable field, reactions. The nested object is
 * read and written through ReactionsDataAdapter, wrapped to accept null.
 */
package unnamed;

import java.util.List;

public final class ReactionsAdapter implements ValueAdapter {

   public static final ReactionsAdapter INSTANCE = new ReactionsAdapter();

   public static final List fieldNames = ListFactory.listOf("reactions");

   @Override
   public final Object fromJson(JsonInput reader, ScalarAdapters adapters) {
      ArgChecks.checkNotNull("reader", reader);
      ArgChecks.checkNotNull("customScalarAdapters", adapters);
      ReactionsData reactions = null;

      // Reads the field while selectName returns 0, the index of reactions in fieldNames. A
      // missing field leaves reactions null, and if the field appears more than once, the last
      // value wins.
      while(reader.selectName(fieldNames) == 0) {
         reactions = (ReactionsData) AdapterUtils.nullable(AdapterUtils.wrapObject(ReactionsDataAdapter.INSTANCE)).fromJson(reader, adapters);
      }

      return new ReactionsResult(reactions);
   }

   @Override
   public final void toJson(JsonOutput writer, ScalarAdapters adapters, Object value) {
      ReactionsResult result = (ReactionsResult)value;
      ArgChecks.checkNotNull("writer", writer);
      ArgChecks.checkNotNull("customScalarAdapters", adapters);
      ArgChecks.checkNotNull("value", result);
      // The name is written even when reactions is null; the nullable wrapper handles a null
      // value.
      writer.writeName("reactions");
      AdapterUtils.nullable(AdapterUtils.wrapObject(ReactionsDataAdapter.INSTANCE)).toJson(writer, adapters, result.reactions);
   }
}
