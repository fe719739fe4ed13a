/*
 * Joins List, Collection and RangeMarker into one type without adding any methods.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface MutableItemList extends List, Collection, RangeMarker {
}
