/*
 * Builds KeyValueBundle instances through create(), which allocates a fresh ArrayMap on each call.
 */
package unnamed;

import android.util.ArrayMap;

public final class ArrayMapWrapper extends KeyValueBundle {
    public static ArrayMapWrapper create() {
        return new ArrayMapWrapper(new ArrayMap<>());
    }

    protected ArrayMapWrapper(ArrayMap map) {
        super(null);
    }
}
