/*
 * Holds one page of collection items with its paging info, both set once at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CollectionPage {
    public final PageInfo cursor;
    public final List items;

    public CollectionPage(PageInfo cursor, ArrayList items) {
        this.cursor = cursor;
        this.items = items;
    }
}
