/*
 * Reads and writes link metadata as JSON. fromJson matches each incoming name against FIELD_NAMES
 * and fills the matching local, and toJson writes the same seven names in the same order. Strings
 * go through AdapterFactory.STRING, while image and entity go through nullable wrappers around
 * LinkImageAdapter and LinkEntityAdapter, so either may be null.
 */
package unnamed;

import java.util.List;

public abstract class LinkMetadataAdapter implements ResponseAdapter {
    /**
     * Order matters here: selectName returns an index into this list, and each case in fromJson
     * depends on that index.
     */
    public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{"title", "description", "url", "domain",
            "favicon", "image", "entity"});

    public static LinkMetadata fromJson(ResponseReader jsonReader, ScalarAdapterRegistry customScalarAdapters) {
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        LinkImage image = null;
        LinkEntity entity = null;
        while (true) {
            // Any index other than 0 to 6 ends the loop and builds the result. A field that never
            // appeared stays null, and a name read twice keeps its last value.
            switch (jsonReader.selectName(FIELD_NAMES)) {
                case 0:
                    str = (String) AdapterFactory.STRING.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 1:
                    str2 = (String) AdapterFactory.STRING.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 2:
                    str3 = (String) AdapterFactory.STRING.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 3:
                    str4 = (String) AdapterFactory.STRING.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 4:
                    str5 = (String) AdapterFactory.STRING.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 5: {
                    LinkImageAdapter imageAdapter = LinkImageAdapter.INSTANCE;
                    // The image is read through ObjectAdapterWrapper with true and then made
                    // nullable; toJson uses the same wrapping, so both directions stay symmetric.
                    image = (LinkImage) AdapterFactory.nullable(new ObjectAdapterWrapper(imageAdapter, true))
                            .fromJson(jsonReader, customScalarAdapters);
                    continue;
                }
                case 6:
                    entity = (LinkEntity) AdapterFactory.nullable(AdapterFactory.wrap(LinkEntityAdapter.INSTANCE))
                            .fromJson(jsonReader, customScalarAdapters);
                    continue;
                default:
                    return new LinkMetadata(str, str2, str3, str4, str5, image, entity);
            }
        }
    }

    /**
     * Writes only name/value pairs, never an object start or end, so the writer must already be
     * inside an object. Every name is written even when its value is null.
     */
    public static void toJson(ResponseWriter jsonWriter, ScalarAdapterRegistry customScalarAdapters, LinkMetadata metadata) {
        jsonWriter.name("title");
        TextAdapter textAdapter = AdapterFactory.STRING;
        textAdapter.toJson(jsonWriter, customScalarAdapters, metadata.title);
        jsonWriter.name("description");
        textAdapter.toJson(jsonWriter, customScalarAdapters, metadata.description);
        jsonWriter.name("url");
        textAdapter.toJson(jsonWriter, customScalarAdapters, metadata.url);
        jsonWriter.name("domain");
        textAdapter.toJson(jsonWriter, customScalarAdapters, metadata.domain);
        jsonWriter.name("favicon");
        textAdapter.toJson(jsonWriter, customScalarAdapters, metadata.favicon);
        jsonWriter.name("image");
        LinkImageAdapter imageAdapter = LinkImageAdapter.INSTANCE;
        AdapterFactory.nullable(new ObjectAdapterWrapper(imageAdapter, true)).toJson(jsonWriter, customScalarAdapters,
                metadata.image);
        jsonWriter.name("entity");
        AdapterFactory.nullable(AdapterFactory.wrap(LinkEntityAdapter.INSTANCE)).toJson(jsonWriter, customScalarAdapters,
                metadata.entity);
    }
}
