/*
 * A Map that is also a RangeMarker and exposes its MapBacking.
 */
package unnamed;

import java.util.Map;

public interface KeyedMap extends Map, RangeMarker {
   MapBacking getBacking();
}
