/*
 * Converts TypenameData to and from JSON. Writing emits the __typename string, then delegates the
 * profile fields to ObjectAdapters. Reading collects __typename, rewinds the reader, and lets
 * ObjectAdapters read the profile from the same object. The shared INSTANCE holds no per-call
 * state.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TypenameAdapter5 implements MemberScopeProvider {

    public static final TypenameAdapter5 INSTANCE = new TypenameAdapter5();
    public static final List<String> RESPONSE_NAMES = Preconditions2.singletonListOf("__typename");

    /**
     * Writes the __typename field followed by the profile fields.
     */
    @Override
    public final void onEvent(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        TypenameData value = (TypenameData) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("__typename");
        StringAdapters.STRING.onEvent(writer, customScalarAdapters, value.typename);
        List fields = ObjectAdapters.FIELDS;
        ObjectAdapters.write(writer, customScalarAdapters, value.profile);
    }

    /**
     * Reads the __typename field, then rewinds and reads the profile fields.
     */
    @Override
    public final Object resolve(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // Loops while selectName matches index 0 of RESPONSE_NAMES, the only entry, __typename;
        // the first non-matching result ends the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) StringAdapters.STRING.resolve(reader, customScalarAdapters);
        }

        // The rewind is needed because the profile fields are read from the start of the same
        // object that was scanned for __typename.
        reader.rewind();
        ProfileDto profile = ObjectAdapters.read(reader, customScalarAdapters);
        // If __typename never matched, typename is still null and this check throws instead of
        // building TypenameData.
        Intrinsics.checkNotNull(typename);
        return new TypenameData(typename, profile);
    }
}
