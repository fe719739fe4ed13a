/*
 * Holds lists of added and removed items, plus a dirty flag that starts out true.
 */
package unnamed;

import java.util.ArrayList;

public final class ChangeBuffer {
    public final ArrayList addedItems = new ArrayList();
    public final ArrayList removedItems = new ArrayList();
    public boolean dirty = true;
}
