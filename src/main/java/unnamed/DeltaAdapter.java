/*
 * Converts between a JSON object holding one "deltas" string and a DeltaValue, reading field by
 * field and writing back that single named field.
 */
package unnamed;

import java.util.List;

public final class DeltaAdapter implements Adapter {
  public static final DeltaAdapter INSTANCE = new DeltaAdapter();

  public static final List RESPONSE_NAMES = CollectionUtils2.singletonListOf("deltas");

  @Override
  public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    Preconditions.checkNotNullParameter("reader", reader);
    Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
    String str = null;
    // selectName returns 0 only for "deltas" and the loop stops at any other result, so a missing
    // field leaves null and a repeated field keeps its last value.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      str = (String)Adapters.NULLABLE_STRING.read(reader, customScalarAdapters);
    }
    return new DeltaValue(str);
  }

  @Override
  public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
    DeltaValue deltaValue = (DeltaValue)value;
    Preconditions.checkNotNullParameter("writer", writer);
    Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
    Preconditions.checkNotNullParameter("value", deltaValue);
    // Only the field name and its value are written here; opening and closing the enclosing object
    // are left to the caller.
    writer.name("deltas");
    Adapters.NULLABLE_STRING.write(writer, customScalarAdapters, deltaValue.deltas);
  }
}
