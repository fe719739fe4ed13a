/*
 * ArrayList whose contains, indexOf, lastIndexOf and remove(Object) first check that the argument
 * is a TypedRequest. Any other argument, null included, gives false or -1 without searching.
 */
package unnamed;

import java.util.ArrayList;

public final class TypedRequestList extends ArrayList implements TypedCollection {
    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof TypedRequest)) {
            return false;
        }
        return super.contains((TypedRequest) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof TypedRequest)) {
            return -1;
        }
        return super.indexOf((TypedRequest) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof TypedRequest)) {
            return -1;
        }
        return super.lastIndexOf((TypedRequest) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        // Only removal by object is guarded. The inherited remove(int) by index is unchanged.
        if (!(obj instanceof TypedRequest)) {
            return false;
        }
        return super.remove((TypedRequest) obj);
    }
}
