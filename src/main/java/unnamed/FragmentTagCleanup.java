/*
 * Clears a destroyed fragment's bookkeeping from a DialogNavigator: its tag leaves the
 * restored-tag set and the in-progress transition map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class FragmentTagCleanup implements FragmentAttachListener {
    public final DialogNavigator navigator;

    public FragmentTagCleanup(DialogNavigator navigator) {
        this.navigator = navigator;
    }

    @Override // unnamed.FragmentAttachListener
    public final void onFragmentDestroyed(androidx.fragment.app.e eVar, androidx.fragment.app.b bVar) {
        DialogNavigator navigator = this.navigator;
        Preconditions.checkNotNull("this$0", navigator);
        LinkedHashSet set = navigator.restoredTags;
        String str = bVar.M0;
        ResultKt.asMutableCollection(set);
        // Only a tag still present in restoredTags leads to navigator.observer being passed to
        // c1.a; the transition entry is removed either way.
        if (set.remove(str)) {
            bVar.c1.a(navigator.observer);
        }
        LinkedHashMap transitions = navigator.transitionsInProgress;
        String str2 = bVar.M0;
        ResultKt.asMutableMap(transitions).remove(str2);
    }
}
