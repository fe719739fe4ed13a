/*
 * Abstract JSON tree node, serialized through JsonElementSerializer, with one shared companion
 * instance.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement$Companion;

@Serializable(with = JsonElementSerializer.class)
public abstract class JsonElement {
    public static final JsonElement$Companion Companion = new JsonElement$Companion();
}
