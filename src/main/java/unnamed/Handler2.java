/*
 * Pairs writing a value to a JsonWriter with reading one from a JsonReader, both given the same
 * CustomScalarAdapters.
 */
package unnamed;

public interface Handler2 {
    void onEvent(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value);

    Object resolve(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters);
}
