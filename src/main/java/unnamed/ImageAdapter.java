/*
 * Converts an image record between JSON and ImageData. resolve reads seven named fields, in any
 * order, into locals and then builds the object, and onEvent writes the same seven names in a
 * fixed order. Both directions use the same nested adapters, so each name has to line up with a
 * case index and with a written key. The static block creates one shared instance.
 */
package unnamed;

import java.util.List;

public final class ImageAdapter implements Handler2 {
    public static final ImageAdapter INSTANCE;
    /**
     * Order matters here: selectName returns an index into this list, and the switch in resolve
     * maps that index to a field.
     */
    public static final List RESPONSE_NAMES;

    @Override
    public Object resolve(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Preconditions.checkNotNullParameter("reader", reader);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        String id = null;
        ImageType imageType = null;
        Boolean isDefault = null;
        ImageByWidth imageByWidth = null;
        String extraMeta = null;
        String blurHash = null;
        String canvaId = null;
        fields: while(true) {
            // Each recognised name reads one value, and a repeated name overwrites the earlier
            // value. Any index outside 0 to 6 ends the loop.
            switch(reader.selectName(RESPONSE_NAMES)){
                case 0:
                    id = (String)Adapters.StringAdapter.resolve(reader, customScalarAdapters);
                    break;

                case 1:
                    // Nullable fields keep null when they are absent or sent as null.
                    imageType = (ImageType)Adapters.nullable(ComposerEmpty.INSTANCE).resolve(reader, customScalarAdapters);
                    break;

                case 2:
                    isDefault = (Boolean)Adapters.NullableBooleanAdapter.resolve(reader, customScalarAdapters);
                    break;

                case 3:
                    // The nested width object is read through its own adapter, wrapped in
                    // OperationAdapter, and may be null.
                    imageByWidth = (ImageByWidth)Adapters.nullable(new OperationAdapter(ImageByWidthAdapter.INSTANCE, true)).resolve(reader, customScalarAdapters);
                    break;

                case 4:
                    extraMeta = (String)Adapters.NullableStringAdapter.resolve(reader, customScalarAdapters);
                    break;

                case 5:
                    blurHash = (String)Adapters.NullableStringAdapter.resolve(reader, customScalarAdapters);
                    break;

                case 6:
                    canvaId = (String)Adapters.NullableStringAdapter.resolve(reader, customScalarAdapters);
                    break;

                default:
                    break fields;
            }
        }

        // Only id is required: a missing id fails here instead of producing ImageData, while the
        // other six fields may stay null.
        Preconditions.checkNotNull(id);
        return new ImageData(id, imageType, isDefault, imageByWidth, extraMeta, blurHash, canvaId);
    }

    @Override
    public void onEvent(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) {
        ImageData value = (ImageData)o;
            Preconditions.checkNotNullParameter("writer", writer);
            Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
            Preconditions.checkNotNullParameter("value", value);
            writer.name("id");
            Adapters.StringAdapter.onEvent(writer, customScalarAdapters, value.id);
            writer.name("imageType");
            Adapters.nullable(ComposerEmpty.INSTANCE).onEvent(writer, customScalarAdapters, value.imageType);
            writer.name("isDefault");
            Adapters.NullableBooleanAdapter.onEvent(writer, customScalarAdapters, value.isDefault);
            // The key is getImageByWidth both here and in RESPONSE_NAMES, so written output reads
            // back into the same field.
            writer.name("getImageByWidth");
            Adapters.nullable(new OperationAdapter(ImageByWidthAdapter.INSTANCE, true)).onEvent(writer, customScalarAdapters, value.getImageByWidth);
            writer.name("extraMeta");
        Adapters.NullableStringAdapter.onEvent(writer, customScalarAdapters, value.extraMeta);
            writer.name("blurHash");
            Adapters.NullableStringAdapter.onEvent(writer, customScalarAdapters, value.blurHash);
            writer.name("canvaId");
            Adapters.NullableStringAdapter.onEvent(writer, customScalarAdapters, value.canvaId);
        }

    static {
        ImageAdapter adapter = new ImageAdapter();
        INSTANCE = adapter;
        // Names are listed in case order, from 0 for id to 6 for the last field.
        RESPONSE_NAMES = CollectionUtils2.listOf(new String[]{"id", "imageType", "isDefault", "getImageByWidth", "extraMeta", "blurHash", "canvaId"});
    }
}
