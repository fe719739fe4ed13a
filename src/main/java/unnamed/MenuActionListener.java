/*
 * Callback for a submenu, notified when an item is selected and when the menu state changes.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuActionListener {
    void onMenuItemSelected(SubMenuBuilder subMenuBuilder, MenuItem menuItem);

    void onMenuUpdated(SubMenuBuilder subMenuBuilder, MenuState menuState);
}
