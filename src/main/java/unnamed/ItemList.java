/*
 * List of keyframe items that chooses its animation strategy from the first item: a static first
 * item gives a single-value animation, otherwise a keyframes animation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemList implements AnimatableItems {
    public final List items;

    public ItemList() {
        this.items = new ArrayList();
    }

    @Override
    public final KeyframeAnimationBase createStrategy() {
        List list = this.items;
        // Needs at least one item, because an empty list throws IndexOutOfBoundsException.
        if (((KeyframeItem) list.get(0)).isStatic()) {
            return new SingleValueAnimation(1, list);
        }
        return new KeyframesAnimation(list);
    }

    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final boolean isSingleUnit() {
        List list = this.items;
        // True only when there is exactly one item and it is static.
        return list.size() == 1 && ((KeyframeItem) list.get(0)).isStatic();
    }

    public ItemList(ArrayList arrayList) {
        this.items = arrayList;
    }
}
