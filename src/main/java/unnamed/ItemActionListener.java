/*
 * Callback contract told when a Shape item is selected, dismissed or removed.
 */
package unnamed;

public interface ItemActionListener {
    void onSelected(Shape item);
    void onDismissed(Shape item);
    void onRemoved(Shape item);
}
