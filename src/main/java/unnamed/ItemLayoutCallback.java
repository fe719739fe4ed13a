/*
 * Callback receiving a row's items, a q61, total width, item count and maximum height.
 */
package unnamed;

import java.util.List;

public interface ItemLayoutCallback {
    void onLayout(List items, q61 measure, float totalWidth, int itemsInRow, float maxHeight);
}
