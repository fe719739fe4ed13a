/*
 * Represents an object node of a JsonElement2 tree as an OrderedMap from string keys to child
 * elements. Equality and hash depend only on the entries. Each lookup fetches one key and casts
 * the result without a check, so an entry of another type throws ClassCastException.
 */
package unnamed;

public final class ConfigNode extends JsonElement2 {
    public final OrderedMap entries = new OrderedMap(OrderedMap.DEFAULT_ORDER, false);

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof ConfigNode) && ((ConfigNode) obj).entries.equals(this.entries));
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    public final JsonElement2 findValue(String str) {
        return (JsonElement2) this.entries.get(str);
    }

    public final ConfigNode findNode(String str) {
        return (ConfigNode) this.entries.get(str);
    }

    public final PrimitiveNode findLeaf(String str) {
        return (PrimitiveNode) this.entries.get(str);
    }
}
