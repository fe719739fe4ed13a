/*
 * Callback contract for an action mode built on MenuBuilder, covering create, prepare, item clicks
 * and destroy.
 */
package unnamed;

import android.view.MenuItem;

public interface ActionModeCallback {
    boolean onActionItemClicked2(final MenuBuilder menuBuilder, final MenuItem p1);
    
    void onDestroyActionMode2(final MenuBuilder p0);
    
    boolean onCreateActionMode2(final MenuBuilder p0, final SubMenuBuilder p1);
    
    boolean onPrepareActionMode2(final MenuBuilder p0, final SubMenuBuilder p1);
}
