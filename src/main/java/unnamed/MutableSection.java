/*
 * Mutable holder for a section name and its untyped list of items.
 */
package unnamed;

import java.util.ArrayList;

public final class MutableSection {
    public String name;
    public final ArrayList items = new ArrayList();
}
