/*
 * Reads and writes a DetailedLinkDto as a JSON object holding one required string field, "url".
 */
package unnamed;

import java.util.List;

public final class UrlAdapter implements Handler2 {
    public static final UrlAdapter INSTANCE = new UrlAdapter();
    public static final List RESPONSE_NAMES = CollectionUtils2.singletonListOf("url");

    @Override // unnamed.Handler2
    public final Object resolve(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Preconditions.checkNotNullParameter("reader", jsonReader);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        String str = null;
        // Each time the next name is "url", its string is read, so a repeated field keeps the last
        // value; any other selectName result stops the loop.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.STRING.fromJson(jsonReader, customScalarAdapters);
        }
        // Without a url, the read fails here instead of building a DetailedLinkDto with a null
        // url.
        Preconditions.checkNotNull(str);
        return new DetailedLinkDto(str);
    }

    @Override // unnamed.Handler2
    public final void onEvent(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        DetailedLinkDto detailedLinkDto = (DetailedLinkDto) obj;
        Preconditions.checkNotNullParameter("writer", jsonWriter);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        Preconditions.checkNotNullParameter("value", detailedLinkDto);
        // Writes the same field name that resolve matches, so the output can be read back by
        // resolve.
        jsonWriter.name("url");
        Adapters.STRING.toJson(jsonWriter, customScalarAdapters, detailedLinkDto.url);
    }
}
