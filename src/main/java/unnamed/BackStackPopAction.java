/*
 * Queued back-stack pop that first lets the primary navigation fragment's child manager handle a
 * plain pop, then falls back to popping this manager's own back stack by name or id. The flags
 * value is fixed at 1 for every pop.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class BackStackPopAction implements BackStackAction {
    public final FragmentManager fragmentManager;
    public final String name;
    public final int id;
    public final int flags = 1;

    public BackStackPopAction(FragmentManager fragmentManager, String str, int i) {
        this.fragmentManager = fragmentManager;
        this.name = str;
        this.id = i;
    }

    @Override
    public final boolean apply(ArrayList arrayList, ArrayList arrayList2) {
        Fragment primaryNav = this.fragmentManager.mPrimaryNav;
        // A child pop takes over only when no id (id below 0) and no name were given; if it
        // succeeds, this returns false and popBackStackState is not called, so nothing is added to
        // the two lists.
        return primaryNav == null || this.id >= 0 || this.name != null || !primaryNav.getChildFragmentManager().popBackStackImmediate() ? this.fragmentManager.popBackStackState(arrayList, arrayList2, this.name, this.id, this.flags) : false;
    }
}
