/*
 * Reads and writes the JSON for a TextFragment. fromJson reads __typename and then, only when the
 * typename matches the "Text" condition under the request variables, rewinds and lets
 * TextValueAdapter read the same object. toJson writes __typename and then, when a value is
 * present, writes the TextValue's fields into the same object. Both methods work on one flat
 * object, so their field layouts must stay in step.
 */
package unnamed;

import java.util.List;

public abstract class TextFragmentAdapter implements Handler2 {
    public static final List TYPENAME_FIELD = CollectionUtils2.singletonListOf("__typename");

    public static TextFragment fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Preconditions.checkNotNullParameter("reader", jsonReader);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        String typename = null;
        TextValue textValue = null;
        while (true) {
            // selectName returns 0 only for "__typename", the single name in TYPENAME_FIELD. Any
            // other result ends the scan.
            if (jsonReader.selectName(TYPENAME_FIELD) != 0) {
                if (typename == null) {
                    // A fragment without __typename cannot be resolved, so it fails with
                    // IllegalStateException.
                    throw new IllegalStateException("__typename was not found".toString());
                }
                if (ItemDisplayUtils.matchesVariables(ItemDisplayUtils.ofVariables("Text"), customScalarAdapters.variables.variableNames(), typename, customScalarAdapters.variables)) {
                    // Rewinding lets TextValueAdapter start from the object's first field,
                    // including any fields that came after __typename.
                    jsonReader.rewind();
                    textValue = TextValueAdapter.fromJson(jsonReader, customScalarAdapters);
                }
                return new TextFragment(typename, textValue);
            }
            // If __typename appears twice, the later value replaces the earlier one.
            typename = (String) Adapters.stringAdapter.resolve(jsonReader, customScalarAdapters);
        }
    }

    public static void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, TextFragment textFragment) {
        Preconditions.checkNotNullParameter("writer", jsonWriter);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        Preconditions.checkNotNullParameter("value", textFragment);
        // The TextValue's fields are written after __typename into this same object, not as a
        // nested object, which matches how fromJson reads them back after rewinding.
        jsonWriter.name("__typename");
        Adapters.stringAdapter.onEvent(jsonWriter, customScalarAdapters, textFragment.typename);
        TextValue textValue = textFragment.value;
        if (textValue != null) {
            TextValueAdapter.toJson(jsonWriter, customScalarAdapters, textValue);
        }
    }
}
