/*
 * Converts response data with a single nullable linkOrFileContent field to and from JSON. It
 * writes and reads that field through a nullable LinkAdapter object adapter, and returns null
 * content when the field is absent.
 */
package unnamed;

import java.util.List;

public final class UpdateLinkOrFileContentAdapter implements Handler2 {
    public static final UpdateLinkOrFileContentAdapter INSTANCE = new UpdateLinkOrFileContentAdapter();
    public static final List RESPONSE_NAMES = CollectionUtils2.singletonListOf("updateLinkOrFileContent");

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        UpdateLinkOrFileContentData updateLinkOrFileContentData = (UpdateLinkOrFileContentData) obj;
        Preconditions.checkNotNullParameter("writer", jsonWriter);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        Preconditions.checkNotNullParameter("value", updateLinkOrFileContentData);
        jsonWriter.name("updateLinkOrFileContent");
        Adapters.nullable(Adapters.obj(LinkAdapter.INSTANCE, true)).toJson(jsonWriter, customScalarAdapters, updateLinkOrFileContentData.linkOrFileContent);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Preconditions.checkNotNullParameter("reader", jsonReader);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        LinkOrFileContent content = null;
        while (true) {
            // selectName returns 0 only for "updateLinkOrFileContent". Any other result ends the
            // loop, so if the field repeats, the last value read wins.
            if (jsonReader.selectName(RESPONSE_NAMES) != 0) {
                return new UpdateLinkOrFileContentData(content);
            }
            content = (LinkOrFileContent) Adapters.nullable(Adapters.obj(LinkAdapter.INSTANCE, true)).fromJson(jsonReader, customScalarAdapters);
        }
    }
}
