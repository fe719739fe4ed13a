/*
 * Navigation stack of Route entries, each either visible or hidden, whose top is the last visible
 * route. Each operation returns a new RoutePath rather than changing this one. push builds the
 * next path from the current list, and popBack rebuilds it with hidden routes at the bottom and
 * popped routes copied below the survivors. back only fills in defaults before calling popBack,
 * and popBack calls back again while skipping is requested and the new top screen has skipOnBack.
 * Equality and hashing use only the screens list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import android.util.Log;

import kotlin.collections.CollectionsKt;

public final class RoutePath {
    /**
     * Routes from bottom to top, hidden entries included.
     */
    public final List screens;
    /**
     * Last visible route in screens, or Route.DEFAULT when none is visible; it is computed once,
     * in the constructor.
     */
    public final Route topRoute;

    public static final RoutePath root = new RoutePath(CollectionsKt.listOf(Route.DEFAULT));
    /**
     * The path with no routes still reports Route.DEFAULT as its topRoute.
     */
    public static final RoutePath empty = new RoutePath(CollectionsKt.emptyList());

    public RoutePath(List list) {
        this.screens = list;
        // Walking backward from the end means the first visible route met is the topmost one.
        ListIterator listIterator = list.listIterator(list.size());
        Object previous;
        while (true) {
            if (!listIterator.hasPrevious()) {
                previous = null;
                break;
            }
            previous = listIterator.previous();
            if (((Route) previous).visible) {
                break;
            }
        }
        Route lastVisible = (Route) previous;
        this.topRoute = lastVisible == null ? Route.DEFAULT : lastVisible;
    }

    // Bit 1 of defaults selects count = 1, bit 4 selects skipFlagged = false.
    public static RoutePath back(RoutePath routePath, int count, boolean skipFlagged, int defaults) {
        if ((defaults & 1) != 0) {
            count = 1;
        }
        if ((defaults & 4) != 0) {
            skipFlagged = false;
        }
        // No from screen is passed, so only a non-positive count makes popBack return the path
        // unchanged.
        return routePath.popBack(count, null, skipFlagged);
    }

    public final RoutePath push(Route route) {
        Intrinsics.checkNotNullParameter(route, "route");
        String simpleName = RoutePath.class.getSimpleName();
        String str = "add route " + route + " to " + this.screens;
        Log.d(simpleName, str);
        List list = this.screens;
        Route last = (Route) CollectionsKt.lastOrNull(list);
        List kept;
        // A visible replaceable screen on top is replaced; otherwise only visible screens are kept.
        if (!route.screen.keepsPrevious && (last != null ? last.screen : null) == CollectionType.REPLACEABLE && last.visible) {
            // Only the top entry is dropped, so hidden routes below it survive.
            kept = CollectionsKt.dropLast(list, 1);
        } else {
            // This branch discards every hidden route, wherever it sits.
            kept = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (((Route) next).visible) {
                    kept.add(next);
                }
            }
        }
        // Example: [A, B hidden, R replaceable] plus N, whose screen does not keep previous, gives
        // [A, B, N]; if N keeps previous, the result is [A, R, N].
        return new RoutePath(CollectionsKt.plus(kept, route));
    }

    public final RoutePath popBack(int count, CollectionType from, boolean skipFlagged) {
        RoutePath routePath;
        // Nothing happens when count is zero or less, or when from is given and differs from the
        // current top screen.
        if (count <= 0 || !(from == null || from == this.topRoute.screen)) {
            return this;
        }
        List list = this.screens;
        Route lastVisible = null;
        ListIterator listIterator = list.listIterator(list.size());
        while (true) {
            if (!listIterator.hasPrevious()) {
                break;
            }
            Object previous = listIterator.previous();
            if (((Route) previous).visible) {
                lastVisible = (Route) previous;
                break;
            }
        }
        if (lastVisible == null) {
            lastVisible = Route.DEFAULT;
        }
        CollectionType lastScreen = lastVisible.screen;
        CollectionType topScreen = this.topRoute.screen;
        int size = this.screens.size();
        String simpleName = RoutePath.class.getSimpleName();
        String str = "back from " + lastScreen + " (n=" + count + ") from=" + from + " (" + topScreen + ") depth=" + size;
        Log.d(simpleName, str);
        // Each route is split out by visibility and keeps its relative order; hidden routes go at
        // the bottom of every rebuilt path.
        List visibleRoutes = new ArrayList();
        List hiddenRoutes = new ArrayList();
        for (Object obj : list) {
            if (((Route) obj).visible) {
                visibleRoutes.add(obj);
            } else {
                hiddenRoutes.add(obj);
            }
        }
        // When count exceeds one and reaches the full list size, only the bottom visible route
        // survives as the top. The others are passed through Route.copy and placed between the
        // hidden routes and the survivor.
        if (count > 1 && count >= list.size()) {
            List remaining = CollectionsKt.take(visibleRoutes, 1);
            Iterable removed = CollectionsKt.drop(visibleRoutes, 1);
            ArrayList copies = new ArrayList(CollectionsKt.collectionSizeOrDefault(removed, 10));
            for (Route route : (Iterable<Route>) removed) {
                copies.add(Route.copy(route, null, null, null, 8323071));
            }
            routePath = new RoutePath(CollectionsKt.plus(hiddenRoutes, CollectionsKt.plus(copies, remaining)));
        } else if (visibleRoutes.size() > count) {
            // Example: visible [A, B, C, D] with count 2 keeps [A, B] on top, with copies of C and
            // D placed below them and the hidden routes below those.
            int min = Integer.min(count, visibleRoutes.size() - 1);
            List remaining = CollectionsKt.dropLast(visibleRoutes, min);
            Iterable removed = CollectionsKt.takeLast(visibleRoutes, min);
            ArrayList copies = new ArrayList(CollectionsKt.collectionSizeOrDefault(removed, 10));
            for (Route route : (Iterable<Route>) removed) {
                copies.add(Route.copy(route, null, null, null, 8323071));
            }
            routePath = new RoutePath(CollectionsKt.plus(hiddenRoutes, CollectionsKt.plus(copies, remaining)));
        } else {
            // If count equals the number of visible routes and the first route's screen has
            // rootOnBack but not retainOnBack, the path resets to root. Otherwise a single
            // FALLBACK route replaces the whole stack.
            if (visibleRoutes.size() == count) {
                Route first = (Route) CollectionsKt.firstOrNull(list);
                if ((first == null ? Route.DEFAULT : first).screen.rootOnBack) {
                    Route firstAgain = (Route) CollectionsKt.firstOrNull(list);
                    if (!(firstAgain == null ? Route.DEFAULT : firstAgain).screen.retainOnBack) {
                        routePath = root;
                        return (!routePath.topRoute.screen.skipOnBack || !skipFlagged) ? routePath : back(routePath, count, true, 2);
                    }
                }
            }
            routePath = new RoutePath(CollectionsKt.listOf(new Route(CollectionType.FALLBACK, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, 8388606)));
        }
        // When skipFlagged is set and the new top screen has skipOnBack, the method pops again
        // with the same count. The defaults value 2 sets neither default bit, so both count and
        // true pass through unchanged.
        return (!routePath.topRoute.screen.skipOnBack || !skipFlagged) ? routePath : back(routePath, count, true, 2);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoutePath)) {
            return false;
        }
        // topRoute is derived from screens, so comparing the lists alone is enough.
        return Intrinsics.areEqual(this.screens, ((RoutePath) obj).screens);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.screens.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // Only screen names are shown, comma-separated, with a limit of -1 so the list is never
        // truncated.
        return "{RoutePath: screens=[" + CollectionsKt.joinToString(this.screens, ",", "", "", -1, "...", route -> ((Route) route).screen.name()) + "]}";
    }
}
