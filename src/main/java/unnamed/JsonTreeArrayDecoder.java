/*
 * Reads a JSON array as indexed elements for a tree-based kotlinx.serialization decoder. Each
 * element's name is its index as a string, and that name resolves back to the array entry.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonTreeArrayDecoder extends AbstractJsonTreeDecoder {
    public final JsonArray array;
    /**
     * Starts at -1 so that the first decodeElementIndex call yields 0.
     */
    public int index;
    public final int size;

    public JsonTreeArrayDecoder(Json json, JsonArray jsonArray) {
        super(json);
        Preconditions.checkNotNullParam("json", json);
        Preconditions.checkNotNullParam("value", jsonArray);
        this.array = jsonArray;
        this.size = jsonArray.size();
        this.index = -1;
    }

    /**
     * Position i becomes tag "i", which elementByTag parses back with Integer.parseInt.
     */
    @Override // unnamed.AbstractJsonTreeDecoder
    public final String elementName(SerialDescriptor serialDescriptor, int i) {
        Preconditions.checkNotNullParam("descriptor", serialDescriptor);
        return String.valueOf(i);
    }

    @Override // unnamed.AbstractJsonTreeDecoder
    public final JsonElement elementByTag(String str) {
        Preconditions.checkNotNullParam("tag", str);
        return this.array.get(Integer.parseInt(str));
    }

    @Override // unnamed.AbstractJsonTreeDecoder
    public final JsonElement currentObject() {
        return this.array;
    }

    /**
     * Returns 0 to size minus 1 in order, then -1 to end. A 3-element array gives 0, 1, 2, -1, and
     * an empty one gives -1 at once.
     */
    @Override // unnamed.AbstractJsonTreeDecoder
    public final int decodeElementIndex(SerialDescriptor serialDescriptor) {
        Preconditions.checkNotNullParam("descriptor", serialDescriptor);
        int i = this.index;
        if (i < this.size - 1) {
            int i2 = i + 1;
            this.index = i2;
            return i2;
        }
        return -1;
    }
}
