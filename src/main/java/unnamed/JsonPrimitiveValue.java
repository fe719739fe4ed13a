package unnamed;

import kotlinx.serialization.json.JsonPrimitive$Companion;

@SerializeFlag(with = PrimitiveValueSerializer.class)
public abstract class JsonPrimitiveValue extends JsonElement {
    public static final JsonPrimitive$Companion Companion = new JsonPrimitive$Companion();

    public abstract String getValue();

    @Override
    public String toString() {
        // Returns the raw value with no quoting added here.
        return this.getValue();
    }
}
