/*
 * Converts between a JSON object with "key" and "value" fields and a KeyValue, reading the names
 * in any order and writing key before value.
 */
package unnamed;

import java.util.List;

public final class PairAdapter implements Adapter {
  public static final PairAdapter INSTANCE = new PairAdapter();

  public static final List RESPONSE_NAMES = CollectionUtils2.listOfElements(new String[]{"key", "value"});

  @Override
  public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    Preconditions.checkNotNullParameter("reader", reader);
    Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
    String str = null, value = null;
    while (true) {
      // Index 0 is "key" and 1 is "value"; any other result ends the read.
      int i = reader.selectName(RESPONSE_NAMES);
      if (i != 0) {
        if (i != 1) {
          // A key that never appeared fails this check instead of producing a KeyValue without a
          // key; a repeated field keeps its last value.
          Preconditions.checkNotNull(str);
          return new KeyValue((String)str, (String)value);
        }
        value = (String)Adapters.NULLABLE_STRING.read(reader, customScalarAdapters);
        continue;
      }
      str = (String)Adapters.STRING.read(reader, customScalarAdapters);
    }
  }

  @Override
  public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
    KeyValue keyValue = (KeyValue)value;
    Preconditions.checkNotNullParameter("writer", writer);
    Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
    Preconditions.checkNotNullParameter("value", keyValue);
    writer.name("key");
    Adapters.STRING.write(writer, customScalarAdapters, keyValue.key);
    // The value may be null, so it goes through the nullable adapter, while the key uses the
    // non-null string adapter.
    writer.name("value");
    Adapters.NULLABLE_STRING.write(writer, customScalarAdapters, keyValue.value);
  }
}
