/*
 * Wraps a set in a view that keeps only the elements a SetFilter accepts. A sorted set gets a
 * FilteredSortedSet. A set that is already a FilteredSet gets a new view over that view's backing
 * set, with an AndFilter over both conditions, so filters applied in turn never stack views on
 * views.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.dev.ErrorLogViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.database.ListedCollectionsViewModel;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A copy of a library member that stood in AppUtils3 (a collections library's filtered set view), moved here unchanged.
 * Out of the build: AppUtils3.filter hands the set to Guava's Sets.filter.
 */
public abstract class AppUtils3LibraryCopies {

    public static FilteredSet filter(Set set, SetFilter setFilter) {
        if (set instanceof SortedSet) {
            SortedSet sortedSet = (SortedSet) set;
            FilteredSortedSet filtered;
            if (sortedSet instanceof FilteredSet) {
                // Combine the existing condition with the new one instead of nesting views
                FilteredSet filteredSet = (FilteredSet) sortedSet;
                // The old condition is read from the existing view; the new view replaces it and
                // the old view is not wrapped.
                ElementFilter condition = filteredSet.condition;
                // getClass() here only makes a null condition fail at once with
                // NullPointerException.
                condition.getClass();
                List list = Arrays.asList(new ElementFilter[]{condition, setFilter});
                AndFilter combined = new AndFilter(list);
                // The new view is built over the original backing set, so lookups pass through one
                // filter layer.
                SortedSet backing = (SortedSet) filteredSet.backing;
                filtered = new FilteredSortedSet(backing, combined);
            } else {
                filtered = new FilteredSortedSet(Objects.requireNonNull(sortedSet), setFilter);
            }
            return filtered;
        }
        // An unsorted FilteredSet is merged the same way, keeping the old condition first in the
        // list.
        if (set instanceof FilteredSet) {
            FilteredSet filteredSet = (FilteredSet) set;
            ElementFilter condition = filteredSet.condition;
            condition.getClass();
            List list = Arrays.asList(new ElementFilter[]{condition, setFilter});
            AndFilter combined = new AndFilter(list);
            Set backing = (Set) filteredSet.backing;
            return new FilteredSet(backing, combined);
        }
        // A null set fails here with NullPointerException before any view is built.
        set.getClass();
        return new FilteredSet(set, setFilter);
    }
}
