/*
 * Receives a submenu's close event and item selections, answering each selection with a boolean.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuCallback {
    void onMenuClosed(SubMenuBuilder subMenuBuilder);

    boolean onMenuItemSelected(SubMenuBuilder subMenuBuilder, MenuItem menuItem);
}
