/*
 * Reads and writes a Video fragment: the __typename string and, only when that typename meets the
 * "Video" type condition, the Video fields handled by NodeAdapter. Reading scans the object for
 * __typename first, then rewinds to parse the Video fields from the same object.
 */
package unnamed;

import java.util.List;

public abstract class VideoFragmentAdapter implements Handler2 {
    public static final List RESPONSE_NAMES = CollectionUtils2.singletonListOf("__typename");

    public static VideoFragment readVideoFragment(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Preconditions.checkNotNullParameter("reader", jsonReader);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        Node node = null;
        String str = null;
        // This first pass looks only for __typename.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.STRING.fromJson(jsonReader, customScalarAdapters);
        }
        // A missing __typename throws IllegalStateException, because the type condition cannot be
        // checked without it.
        if (str == null) {
            throw new IllegalStateException("__typename was not found".toString());
        }
        TypeCondition typeCondition = TypeConditions.possibleTypes("Video");
        ResponseScope responseScope = customScalarAdapters.responseScope;
        // The Video fields are read again from the start only when the typename matches
        if (TypeConditions.evaluate(typeCondition, responseScope.variables(), str, responseScope)) {
            // rewind returns the reader to the object's start, since the first pass may have moved
            // past fields that NodeAdapter needs.
            jsonReader.rewind();
            node = NodeAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // For typenames that fail the condition, onVideo stays null.
        return new VideoFragment(str, node);
    }

    public static void writeVideoFragment(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, VideoFragment videoFragment) {
        Preconditions.checkNotNullParameter("writer", jsonWriter);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        Preconditions.checkNotNullParameter("value", videoFragment);
        jsonWriter.name("__typename");
        Adapters.STRING.toJson(jsonWriter, customScalarAdapters, videoFragment.__typename);
        Node node = videoFragment.onVideo;
        // A null onVideo writes only __typename.
        if (node != null) {
            NodeAdapter.toJson(jsonWriter, customScalarAdapters, node);
        }
    }
}
