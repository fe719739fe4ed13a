/*
 * Converts an Image to and from JSON field by field, using a fixed list of seven response names.
 * Writing emits each name and then its value through a scalar adapter. Reading loops on selectName
 * against RESPONSE_NAMES and fills locals until a result outside 0-6 ends the loop, and then
 * builds the Image. Only id is checked as required; the other six fields go through nullable
 * adapters.
 */
package unnamed;

import java.util.List;

final class ImageAdapter2 implements Handler2 {
    public static final ImageAdapter2 INSTANCE = new ImageAdapter2();
    /**
     * The order of this list matters: resolve maps the index from selectName to a field, so 0 is
     * id and 6 is canvaId. Reordering the list without the switch would assign values to the wrong
     * fields.
     */
    public static final List RESPONSE_NAMES = CollectionUtils2.listOfElements(new String[]{"id", "imageType", "isDefault", "getImageByWidth", "extraMeta", "blurHash", "canvaId"});

    @Override
    public final void onEvent(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        Image value = (Image)obj;
        Preconditions.checkParameter("writer", writer);
        Preconditions.checkParameter("customScalarAdapters", customScalarAdapters);
        Preconditions.checkParameter("value", value);
        writer.name("id");
        ScalarAdapters.STRING.onEvent(writer, customScalarAdapters, value.id);
        writer.name("imageType");
        ScalarAdapters.nullable(CacheMap.IMAGE_TYPE_ADAPTER).onEvent(writer, customScalarAdapters, value.imageType);
        writer.name("isDefault");
        ScalarAdapters.NULLABLE_BOOLEAN.onEvent(writer, customScalarAdapters, value.isDefault);
        writer.name("getImageByWidth");
        // getImageByWidth is a nested value, written through an AdaptedRequest wrapped as
        // nullable.
        ScalarAdapters.nullable(new AdaptedRequest(DefaultWidth.INSTANCE, true)).onEvent(writer, customScalarAdapters, value.getImageByWidth);
        writer.name("extraMeta");
        ScalarAdapters.NULLABLE_STRING.onEvent(writer, customScalarAdapters, value.extraMeta);
        writer.name("blurHash");
        ScalarAdapters.NULLABLE_STRING.onEvent(writer, customScalarAdapters, value.blurHash);
        writer.name("canvaId");
        ScalarAdapters.NULLABLE_STRING.onEvent(writer, customScalarAdapters, value.canvaId);
    }

    @Override
    public final Object resolve(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        Preconditions.checkParameter("reader", reader);
        Preconditions.checkParameter("customScalarAdapters", customScalarAdapters);
        String id = null;
        ImageType imageType = null;
        Boolean isDefault = null;
        ImageByWidth getImageByWidth = null;
        String extraMeta = null;
        String blurHash = null;
        String canvaId = null;
        while(true) {
            // selectName gives the index of the next field in RESPONSE_NAMES. Any other result
            // falls to default and finishes the object.
            switch(reader.selectName(ImageAdapter2.RESPONSE_NAMES)) {
                case 0: {
                    id = (String) ScalarAdapters.STRING.resolve(reader, customScalarAdapters);
                    break;
                }
                case 1: {
                    imageType = (ImageType) ScalarAdapters.nullable(CacheMap.IMAGE_TYPE_ADAPTER).resolve(reader, customScalarAdapters);
                    break;
                }
                case 2: {
                    isDefault = (Boolean) ScalarAdapters.NULLABLE_BOOLEAN.resolve(reader, customScalarAdapters);
                    break;
                }
                case 3: {
                    // A new AdaptedRequest and a new nullable wrapper are created on each read of
                    // this field.
                    getImageByWidth = (ImageByWidth) ScalarAdapters.nullable(new AdaptedRequest(DefaultWidth.INSTANCE, true)).resolve(reader, customScalarAdapters);
                    break;
                }
                case 4: {
                    extraMeta = (String) ScalarAdapters.NULLABLE_STRING.resolve(reader, customScalarAdapters);
                    break;
                }
                case 5: {
                    blurHash = (String) ScalarAdapters.NULLABLE_STRING.resolve(reader, customScalarAdapters);
                    break;
                }
                case 6: {
                    canvaId = (String) ScalarAdapters.NULLABLE_STRING.resolve(reader, customScalarAdapters);
                    break;
                }
                default: {
                    // Fields absent from the input stay null, but id must have been read, so
                    // checkNotNull fails for an object without one. If a name repeats, the last
                    // value read wins.
                    Preconditions.checkNotNull(id);
                    return new Image(id, imageType, isDefault, getImageByWidth, extraMeta, blurHash, canvaId);
                }
            }
        }
    }
}
