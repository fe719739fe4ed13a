/*
 * Reads and writes a link preview object with url, title, description and image fields as JSON,
 * building or consuming an OnFileItem. read matches each field name against fieldNames, fills in
 * whichever fields appear and returns when the index falls outside 0 to 3. write emits all four
 * keys in the same order.
 */
package unnamed;

import java.util.List;

public abstract class LinkPreviewAdapter implements Handler2 {
    /**
     * Order matters here, because selectName returns an index into this list: read maps 0 to url,
     * 1 to title, 2 to description and 3 to image.
     */
    public static final List fieldNames = CollectionUtils2.listOfElements(new String[]{"url", "title", "description", "image"});

    public static OnFileItem read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Preconditions.checkNotNullParameter("reader", reader);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        String url = null;
        String title = null;
        String description = null;
        Image2 image = null;
        while (true) {
            // Any index other than 0 to 3 ends the loop and builds the result, and any field that
            // never appeared stays null.
            int index = reader.selectName(LinkPreviewAdapter.fieldNames);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            return new OnFileItem(url, title, description, image);
                        }
                        ImageAdapter imageAdapter = ImageAdapter.instance;
                        // The image is decoded by ImageAdapter, wrapped in an OperationAdapter
                        // with flag true and then passed through adapterOf.
                        image = (Image2) Adapters.adapterOf(new OperationAdapter(imageAdapter, true)).fromJson(reader, customScalarAdapters);
                        continue;
                    }
                    description = (String) Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                }
                title = (String) Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                continue;
            }
            url = (String) Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
        }
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnFileItem value) {
        Preconditions.checkNotNullParameter("writer", writer);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        Preconditions.checkNotNullParameter("value", value);
        writer.name("url");
        NullableStringAdapter stringAdapter = Adapters.stringAdapter;
        // Every key is always written, and null values go to the nullable string adapter instead
        // of being left out.
        stringAdapter.toJson(writer, customScalarAdapters, value.url);
        writer.name("title");
        stringAdapter.toJson(writer, customScalarAdapters, value.title);
        writer.name("description");
        stringAdapter.toJson(writer, customScalarAdapters, value.description);
        writer.name("image");
        ImageAdapter imageAdapter = ImageAdapter.instance;
        Adapters.adapterOf(new OperationAdapter(imageAdapter, true)).toJson(writer, customScalarAdapters, value.image);
    }
}
