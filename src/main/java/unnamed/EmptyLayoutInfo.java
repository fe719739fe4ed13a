/*
 * Supplies a shared LayoutInfo that describes no layout at all. Every numeric getter returns zero,
 * the item list is the shared empty list, orientation is vertical and the layout reports itself
 * disabled, so the single stateless INSTANCE can be reused wherever an empty layout is needed.
 */
package unnamed;

import java.util.List;

public final class EmptyLayoutInfo implements LayoutInfo {
    public static final EmptyLayoutInfo INSTANCE = new EmptyLayoutInfo();

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public int getIndex() {
        return 0;
    }

    @Override
    public List getItems() {
        return EmptyList.INSTANCE;
    }

    @Override
    public Orientation getOrientation() {
        // Vertical is a fixed answer, returned even though there are no items to lay out.
        return Orientation.Vertical;
    }

    @Override
    public int getPadding() {
        return 0;
    }

    @Override // unnamed.LayoutInfo
    public int getSize() {
        return 0;
    }

    @Override // unnamed.LayoutInfo
    public int getSpanCount() {
        return 0;
    }

    @Override // unnamed.LayoutInfo
    public boolean isEnabled() {
        return false;
    }
}
