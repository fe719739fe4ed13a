/*
 * Wraps a map of header values, checks that the map is not null, and prints it as "Headers "
 * followed by its entries.
 */
package unnamed;

import java.util.Map;

public final class HeadersWrapper extends ValueMap implements HeaderValues {

    public HeadersWrapper(Map map) {
        super(map);
        Preconditions.checkParameterNotNull("values", map);
    }

    @Override
    public final String toString() {
        return Preconditions.stringPlus("Headers ", entries());
    }
}
