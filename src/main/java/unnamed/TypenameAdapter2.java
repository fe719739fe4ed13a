/*
 * JSON adapter for TypenameValue. It writes a "__typename" string field followed by the permission
 * fields through PermissionsAdapter, and reads them back in two passes over the same object.
 */
package unnamed;

import java.util.List;

public final class TypenameAdapter2 implements Handler2 {
    public static final TypenameAdapter2 INSTANCE = new TypenameAdapter2();
    public static final List typenameFields = CollectionUtils2.singletonListOf("__typename");

    @Override
    public final void toJson(JsonOutput jsonWriter, ScalarAdapterRegistry customScalarAdapters, Object obj) {
        TypenameValue typenameValue = (TypenameValue) obj;
        NullChecks.checkParameter("writer", jsonWriter);
        NullChecks.checkParameter("customScalarAdapters", customScalarAdapters);
        NullChecks.checkParameter("value", typenameValue);
        jsonWriter.name("__typename");
        StringFieldAdapter stringAdapter = StringFieldAdapter.INSTANCE;
        stringAdapter.toJson(jsonWriter, customScalarAdapters, typenameValue.typename);
        List permissionFields = PermissionsAdapter.FIELD_NAMES;
        PermissionsAdapter.write(jsonWriter, customScalarAdapters, typenameValue.permissions);
    }

    @Override
    public final Object fromJson(JsonInput jsonReader, ScalarAdapterRegistry customScalarAdapters) {
        String str;
        NullChecks.checkParameter("reader", jsonReader);
        NullChecks.checkParameter("customScalarAdapters", customScalarAdapters);

        String str2 = null;
        while (true) {
            str = str2;
            // typenameFields holds one name, so index 0 means __typename. Each match reads its
            // string, any other result ends the loop, and the last value read is kept.
            if (jsonReader.selectName(typenameFields) != 0) {
                break;
            }
            StringFieldAdapter stringAdapter = StringFieldAdapter.INSTANCE;
            str2 = (String) stringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // Rewinding lets PermissionsAdapter.read go over the object's fields again in its own
        // pass.
        jsonReader.rewind();
        PermissionsData read = PermissionsAdapter.read(jsonReader, customScalarAdapters);
        // str must be non-null here; it stays null when no __typename field was read.
        NullChecks.checkNotNull(str);
        return new TypenameValue(str, read);
    }
}
