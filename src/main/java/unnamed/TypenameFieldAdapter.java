/*
 * Converts an AvatarImage2 to and from a response. onEvent writes the __typename name and string
 * value, then hands serverImage to ProfileBadgeDtoAdapter.write. resolve scans for __typename,
 * rewinds the reader, and lets ProfileBadgeDtoAdapter.read parse the same object before combining
 * both into an AvatarImage2.
 */
package unnamed;

import java.util.List;

public final class TypenameFieldAdapter implements Handler2 {
    public static final TypenameFieldAdapter INSTANCE = new TypenameFieldAdapter();
    /**
     * The only name resolve looks for, so selectName returning 0 means the next field is
     * __typename.
     */
    public static final List typenameNames = CollectionUtils2.singletonListOf("__typename");

    @Override
    public final void onEvent(ResponseWriter writer, ScalarAdapterSet customScalarAdapters, Object obj) {
        AvatarImage2 value = (AvatarImage2) obj;
        Preconditions.checkNotNullParameter("writer", writer);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        Preconditions.checkNotNullParameter("value", value);
        writer.name("__typename");
        BuiltInAdapters.STRING.onEvent(writer, customScalarAdapters, value.typename);
        List list = ProfileBadgeDtoAdapter.RESPONSE_NAMES;
        ProfileBadgeDtoAdapter.write(writer, customScalarAdapters, value.serverImage);
    }

    @Override
    public final Object resolve(ResponseReader reader, ScalarAdapterSet customScalarAdapters) {
        Preconditions.checkNotNullParameter("reader", reader);
        Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        String str = null;
        // Loops while the next field is __typename; a repeated field keeps the last value read,
        // and any other field ends the scan.
        while (reader.selectName(typenameNames) == 0) {
            str = (String) BuiltInAdapters.STRING.resolve(reader, customScalarAdapters);
        }
        // Rewinding lets the badge read start over the same object instead of after the fields
        // already consumed.
        reader.rewind();
        ProfileBadgeDto profileBadgeDto = ProfileBadgeDtoAdapter.read(reader, customScalarAdapters);
        // A response with no __typename leaves str null, so this check throws before any
        // AvatarImage2 is built.
        Preconditions.checkNotNull(str);
        return new AvatarImage2(str, profileBadgeDto);
    }
}
