/*
 * Reads and writes the JSON object of a result that holds a single space field, using the same
 * wrapped TypedObjectAdapter in both directions.
 */
package unnamed;

import java.util.List;

public abstract class SpaceAdapter implements GraphQlAdapter {
    public static final List fieldNames = ListUtils.singletonListOf("space");

    public static SpaceData fromJson(GraphQlJsonReader jsonReader, ScalarAdapterRegistry customScalarAdapters) {
        Preconditions.checkParameter("reader", jsonReader);
        Preconditions.checkParameter("customScalarAdapters", customScalarAdapters);
        SpaceValue spaceValue = null;
        // Keeps reading while the next selected name is index 0, the list's only entry. The last
        // space value wins, and a missing field yields SpaceData holding null.
        while (jsonReader.selectName(SpaceAdapter.fieldNames) == 0) {
            spaceValue = (SpaceValue) AdapterFactory.adapt(new OperationAdapter(TypedObjectAdapter.INSTANCE, true)).resolve(jsonReader, customScalarAdapters);
        }
        return new SpaceData(spaceValue);
    }

    public static void toJson(GraphQlJsonWriter jsonWriter, ScalarAdapterRegistry customScalarAdapters, SpaceData spaceData) {
        Preconditions.checkParameter("writer", jsonWriter);
        Preconditions.checkParameter("customScalarAdapters", customScalarAdapters);
        Preconditions.checkParameter("value", spaceData);
        // Writes the name first, then the value through the same adapter chain used for reading.
        jsonWriter.name("space");
        AdapterFactory.adapt(new OperationAdapter(TypedObjectAdapter.INSTANCE, true)).onEvent(jsonWriter, customScalarAdapters, spaceData.$value);
    }
}
