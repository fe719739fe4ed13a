/*
 * Exposes one set of entries through getEntries.
 */
package unnamed;

import java.util.Set;

public interface ReadableSet {

    Set getEntries();
}
