/*
 * A listener whose one added callback, onItemUpdate, is handed an Item.
 */
package unnamed;

public interface ItemListener extends Listener {
    
    void onItemUpdate(Item item);
    
}
