package unnamed;

import java.util.List;

/**
 * Shared singleton that always reports zero items. getItems returns a static list rather than
 * allocating one per call.
 */
public final class EmptyItemsProvider implements ItemsProvider {
    public static final EmptyItemsProvider INSTANCE = new EmptyItemsProvider();

    @Override // unnamed.ItemsProvider
    public final int getCount() {
        return 0;
    }

    @Override // unnamed.ItemsProvider
    public final List getItems() {
        return j14.g;
    }
}
