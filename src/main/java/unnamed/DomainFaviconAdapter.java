/*
 * Converts a source record with nullable domain and favicon strings to and from JSON through one
 * shared instance. Writing emits both named fields in a fixed order, and reading looks each name
 * up in the field list and keeps the value found. Each field value in both directions goes through
 * the nullable string adapter.
 */
package unnamed;

import java.util.List;

public final class DomainFaviconAdapter implements Handler2 {
    public static final DomainFaviconAdapter INSTANCE = new DomainFaviconAdapter();
    /**
     * Order matters: selectName reports the position in this list, so 0 means domain and 1 means
     * favicon.
     */
    public static final List fieldNames = CollectionUtils2.listOfElements(new String[]{"domain", "favicon"});

    @Override
    public final void onEvent(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        SourceInfo sourceInfo = (SourceInfo) obj;
        Preconditions.checkNotNullParameter("writer", jsonWriter);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        Preconditions.checkNotNullParameter("value", sourceInfo);
        jsonWriter.writeName("domain");
        Adapters.nullableString.onEvent(jsonWriter, customScalarAdapters, sourceInfo.domain);
        jsonWriter.writeName("favicon");
        Adapters.nullableString.onEvent(jsonWriter, customScalarAdapters, sourceInfo.favicon);
    }

    @Override
    public final Object resolve(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        String str;
        Preconditions.checkNotNullParameter("reader", jsonReader);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        String str2 = null;
        String str3 = null;
        while (true) {
            int f1 = jsonReader.selectName(fieldNames);
            // Any result other than 0 or 1 ends the loop and builds the record from what was read,
            // so a field that never appeared stays null and a repeated field keeps its last value.
            switch (f1) {
                case 0:
                    str3 = (String) Adapters.nullableString.resolve(jsonReader, customScalarAdapters);
                    continue;
                default:
                    // The constructor takes domain first and then favicon, matching the values
                    // read for positions 0 and 1.
                    return new SourceInfo(str3, str2);
                case 1:
                    str = (String) Adapters.nullableString.resolve(jsonReader, customScalarAdapters);
                    str2 = str;
            }
        }
    }
}
