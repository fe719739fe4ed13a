/*
 * Reads and writes a PersonProfile as one JSON object: a __typename string plus the server-profile
 * fields, which ServerProfileAdapter handles within the same object. INSTANCE is the shared
 * handler.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PersonProfileHandler implements Handler2 {
    public static final PersonProfileHandler INSTANCE = new PersonProfileHandler();

    public static final List RESPONSE_NAMES = CollectionUtils2.singletonListOf("__typename");

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        PersonProfile value = (PersonProfile) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        jsonWriter.name("__typename");
        Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, value.typename);
        List serverProfileNames = ServerProfileAdapter.RESPONSE_NAMES;
        // No name is written before this call, so the server profile's fields go into the object
        // the caller opened, next to __typename.
        ServerProfileAdapter.toJson(jsonWriter, customScalarAdapters, value.serverProfile);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        String typename = null;
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // A result of 0 from selectName means the __typename key, and any other result ends the
        // loop.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // Rewinding lets ServerProfileAdapter read the same object from its start, including the
        // field the loop stopped on.
        jsonReader.rewind();
        RelationDto serverProfile = ServerProfileAdapter.fromJson(jsonReader, customScalarAdapters);
        // A missing __typename leaves typename null and fails this check before the profile is
        // built.
        Preconditions.checkNotNull(typename);
        return new PersonProfile(typename, serverProfile);
    }
}
