/*
 * Two kinds of conversion live here. writeRect serializes a crop mutation's id and four edge
 * values as named fields through a JsonWriter. Two recursive functions turn input trees into
 * ScriptValue nodes: toJsonElement reads EntityValue trees by their numeric type, and toJsonValue
 * reads plain Java strings, numbers, booleans, maps and lists. The methods share no state, and
 * each recursive function calls only itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Copies of library members that stood in LikeComposables (Apollo's response adapter of the crop-rect mutation, the tag
 * manager's conversions into its script values), moved here unchanged. Out of the build: the libraries ship their own.
 */
public abstract class LikeComposablesLibraryCopies {

    /**
     * Writes name/value pairs only, in the order id, left, top, right, bottom, and never opens or
     * closes an object, so the caller must already have begun one on writer. The id goes through
     * the ID adapter and each edge through one shared nullable adapter, so a null edge still gets
     * its name written.
     */
    public static void writeRect(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CropImageMutation value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        Adapters.ID_ADAPTER.write(writer, customScalarAdapters, value.mutationId);
        writer.name("left");
        StringAdapter stringAdapterNullableAdapter = Adapters.NULLABLE_INT;
        stringAdapterNullableAdapter.write(writer, customScalarAdapters, value.left);
        writer.name("top");
        stringAdapterNullableAdapter.write(writer, customScalarAdapters, value.top);
        writer.name("right");
        stringAdapterNullableAdapter.write(writer, customScalarAdapters, value.right);
        writer.name("bottom");
        stringAdapterNullableAdapter.write(writer, customScalarAdapters, value.bottom);
    }

    /**
     * A null entity becomes UNDEFINED_VALUE. The value type is shifted down by one before the
     * checks, so a raw type of 2 reads as a string, 3 as a number, 4 as a boolean and 5 as a named
     * list; any other raw type throws IllegalArgumentException.
     */
    public static ScriptValue toJsonElement(EntityValue entityValue) {
        if (entityValue == null) {
            return ScriptValue.UNDEFINED_VALUE;
        }
        int type = entityValue.getValueType() - 1;
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
                    }
                    // Children are converted depth-first in list order, so a raw type 5 entity
                    // with two string children yields a NamedNode under the entity's key holding
                    // two StringValues.
                    List children = entityValue.getChildren();
                    ArrayList arrayList = new ArrayList<>();
                    for (EntityValue child : (List<EntityValue>) children) {
                        arrayList.add(toJsonElement(child));
                    }
                    String key = entityValue.getKey();
                    return new NamedNode(key, arrayList);
                }
                // A missing value still yields a node here, BooleanValue(null), as
                // NumberNode(null) does for numbers, while a missing string becomes EMPTY_STRING.
                if (entityValue.hasBoolValue()) {
                    return new BooleanValue(entityValue.getBoolValue());
                }
                return new BooleanValue(null);
            }
            if (entityValue.hasNumberValue()) {
                return new NumberNode(entityValue.getNumberValue());
            }
            return new NumberNode(null);
        }
        if (entityValue.hasStringValue()) {
            return new StringValue(entityValue.getStringValue());
        }
        return ScriptValue.EMPTY_STRING;
    }

    /**
     * Unlike toJsonElement, null maps to NULL_VALUE. Integer and Long are widened to double, so a
     * Long above 2^53 loses precision (2^53 + 1 comes out as 2^53); any other Number, such as a
     * Float, reaches the exception.
     */
    public static ScriptValue toJsonValue(Object obj) {
        if (obj == null) {
            return ScriptValue.NULL_VALUE;
        }
        if (obj instanceof String) {
            return new StringValue((String) obj);
        }
        if (obj instanceof Double) {
            return new NumberNode((Double) obj);
        }
        if (obj instanceof Long) {
            return new NumberNode(((Long) obj).doubleValue());
        }
        if (obj instanceof Integer) {
            return new NumberNode(((Integer) obj).doubleValue());
        }
        if (obj instanceof Boolean) {
            return new BooleanValue((Boolean) obj);
        }
        if (obj instanceof Map) {
            ObjectNode objectValue = new ObjectNode();
            Map map = (Map) obj;
            for (Object key : map.keySet()) {
                // The value is converted before the key is checked, so an entry with a null key is
                // dropped, but its value must still convert or the whole call throws; non-string
                // keys are stored under their toString().
                ScriptValue element = toJsonValue(map.get(key));
                if (key != null) {
                    if (!(key instanceof String)) {
                        key = key.toString();
                    }
                    objectValue.put((String) key, element);
                }
            }
            return objectValue;
        }
        if (!(obj instanceof List)) {
            throw new IllegalArgumentException("Invalid value type");
        }
        JsArray arrayValue = new JsArray();
        for (Object item : (List) obj) {
            ScriptValue element = toJsonValue(item);
            // Inserting at the current size appends, so list order is kept.
            arrayValue.insert(arrayValue.size(), element);
        }
        return arrayValue;
    }
}
