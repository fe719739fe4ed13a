/*
 * Wraps another list source, passes its item count capped at limit (4) to the callback, and
 * replaces the result with the splitter's windowed output once the count reaches that limit.
 */
package unnamed;

import java.util.List;

public final class BoundedListSource implements ListSource {

    public final ListSource source;
    public final int limit;
    public final WindowedSplitter fallbackSource;
    public final Function1 sizeCallback;

    public BoundedListSource(MinSizeStrategy minSizeStrategy, Function1 sizeCallback) {
        Preconditions.checkNotNullParameter("f", sizeCallback);
        this.source = minSizeStrategy;
        this.sizeCallback = sizeCallback;
        this.limit = 4;
        this.fallbackSource = new WindowedSplitter(4);
    }

    @Override
    public final List getItems(Density density, int minSize, int maxSize) {
        Preconditions.checkNotNullParameter("<this>", density);

        List items = this.source.getItems(density, minSize, maxSize);
        int size = items.size();
        int currentLimit = this.limit;

        this.sizeCallback.invoke(size > currentLimit ? currentLimit : size);
        // For example, 6 items report 4 and return the windowed output, while 3 items report 3 and
        // return the source's own list.
        return items.size() >= currentLimit ? this.fallbackSource.windowed(density, minSize, maxSize) : items;
    }
}
