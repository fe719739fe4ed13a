/*
 * Holds two mutable lists, additions and removals, each created empty with every instance.
 */
package unnamed;

import java.util.ArrayList;

public final class ListPair {
    public final ArrayList additions = new ArrayList();
    public final ArrayList removals = new ArrayList();
}
