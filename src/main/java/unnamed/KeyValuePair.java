/*
 * A serializable key-value pair whose equality and hashing treat null as a value in its own right.
 */
package unnamed;

import java.io.Serializable;

public final class KeyValuePair implements Serializable {
    public final Object key;
    public final Object value;

    public KeyValuePair(String string, Object object) {
        this.key = string;
        this.value = object;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof KeyValuePair)) {
            return false;
        }
        KeyValuePair keyValuePair = (KeyValuePair)object;
        // A null key or value matches only null. Otherwise the parts' own equals methods decide.
        return (this.key == null ? keyValuePair.key == null : this.key.equals(keyValuePair.key)) && (this.value == null ? keyValuePair.value == null : this.value.equals(keyValuePair.value));
    }

    @Override
    public final int hashCode() {
        int valueHash = 0;
        int keyHash = this.key == null ? 0 : this.key.hashCode();
        if(this.value != null) {
            valueHash = this.value.hashCode();
        }

        // XOR of the two hashes, with null counting as 0, which is the Map.Entry hashing rule. A
        // key and value with equal hashes give 0.
        return keyHash ^ valueHash;
    }

    @Override
    public final String toString() {
        // Key "a" with value 1 prints "a=1". Null parts print as "null".
        return this.key + "=" + this.value;
    }
}
