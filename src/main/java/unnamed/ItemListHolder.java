/*
 * Holds the list delegate supplied at construction as a public field.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListHolder {
    public final ListDelegate delegate;

    public ItemListHolder(ArrayList list, ItemListDelegate itemListDelegate) {
        this.delegate = itemListDelegate;
    }
}
