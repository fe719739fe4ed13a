/*
 * Stateless singleton that reports nothing: getCount always returns 0, and getItems returns
 * Kotlin's shared empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;

import java.util.List;

public final class EmptyItemsProvider {
    public static final EmptyItemsProvider INSTANCE = new EmptyItemsProvider();

    public final int getCount() {
        return 0;
    }

    public final List getItems() {
        return EmptyList.INSTANCE;
    }
}
