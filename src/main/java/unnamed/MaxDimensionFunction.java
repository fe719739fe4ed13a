/*
 * Computes, when invoked, the largest height (mode 0) or width (any other mode) among an item
 * group's layout entries, returned as a boxed Float. Each mode scans the list once, keeping the
 * entry with the greatest value, and then reads that entry's size again for the result. invoke
 * returns maxValue in every mode, and the result is 0 for an empty list.
 */
package unnamed;

import java.util.ArrayList;

public final class MaxDimensionFunction extends LambdaBase implements Function0 {
    public final int mode;
    public final ItemGroup source;

    public MaxDimensionFunction(ItemGroup group, int mode) {
        super(0);
        this.mode = mode;
        this.source = group;
    }

    // Largest height (mode 0) or width of the group's entries, 0 when there is none
    public final Float maxValue() {
        int mode = this.mode;
        float f = 0.0f;
        Object maxItem = null;
        ItemGroup holder = this.source;
        int i = 1;
        switch (mode) {
            case 0: {
                ArrayList items = holder.items;
                if (!items.isEmpty()) {
                    maxItem = items.get(0);
                    float maxValue = ((LayoutEntry) maxItem).size.getHeight();
                    int lastIndex = CollectionUtils2.getLastIndex(items);
                    // A list of one entry skips the loop, and its first entry is the result.
                    if (1 <= lastIndex) {
                        while (true) {
                            Object item = items.get(i);
                            float itemValue = ((LayoutEntry) item).size.getHeight();
                            // The entry is replaced only when a value is strictly larger, so ties
                            // keep the earliest one. For example, heights 3, 7, 7, 2 pick index 1
                            // with 7.
                            if (Float.compare(maxValue, itemValue) < 0) {
                                maxItem = item;
                                maxValue = itemValue;
                            }
                            // The loop ends after comparing the last index, so every entry after
                            // the first is compared once.
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                }
                LayoutEntry entry = (LayoutEntry) maxItem;
                if (entry != null) {
                    ItemSize size = entry.size;
                    if (size != null) {
                        f = size.getHeight();
                    }
                }
                return f;
            }
            default: {
                // Same scan as mode 0, but comparing widths.
                ArrayList items2 = holder.items;
                if (!items2.isEmpty()) {
                    maxItem = items2.get(0);
                    float maxValue2 = ((LayoutEntry) maxItem).size.getWidth();
                    int lastIndex2 = CollectionUtils2.getLastIndex(items2);
                    if (1 <= lastIndex2) {
                        while (true) {
                            Object item = items2.get(i);
                            float itemValue = ((LayoutEntry) item).size.getWidth();
                            // Example: widths 5, 9, 4 pick index 1, so the result is 9.
                            if (Float.compare(maxValue2, itemValue) < 0) {
                                maxItem = item;
                                maxValue2 = itemValue;
                            }
                            if (i == lastIndex2) {
                                break;
                            }
                            i++;
                        }
                    }
                }
                LayoutEntry entry2 = (LayoutEntry) maxItem;
                if (entry2 != null) {
                    ItemSize size2 = entry2.size;
                    if (size2 != null) {
                        f = size2.getWidth();
                    }
                }
                return f;
            }
        }
    }

    @Override
    public final Object invoke() {
        // Both branches call maxValue, which itself chooses height or width from mode.
        switch (this.mode) {
            case 0:
                return maxValue();
            default:
                return maxValue();
        }
    }
}
