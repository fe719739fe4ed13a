/*
 * A one-argument lambda whose type field picks a routine over the stored items list. For types 0
 * to 4 and 6 to 8, invoke casts its argument to z49 and calls place, which positions each element
 * in items. Type 5 forwards the argument to every uu4 in items. Type 9 builds a Paginated with
 * items as its content. Type 10 returns the key of the ResourceInfo at a given index. Any other
 * type adds items.size() cells to a LazyVerticalGrid scope.
 */
package unnamed;

import java.util.List;

public final class LayoutBlock extends ar6 implements uu4 {
    public final int type;
    /**
     * The kind of element depends on type: a59, gx6, qx8, uu4 or ResourceInfo. The casts in place
     * and invoke throw ClassCastException if the elements do not match.
     */
    public final List items;

    public LayoutBlock(int type, List items) {
        super(1);
        this.type = type;
        this.items = items;
    }

    /**
     * Only invoke types 0 to 4 and 6 to 8 come here. Type 8 has no case of its own, so it falls to
     * the default branch below.
     */
    public final void place(final z49 scope) {
        final int op = this.type;
        final List list = this.items;
        switch (op) {
            case 0: {
                jw.r("$this$layout", scope);
                final int size = list.size();
                int i = 0;
                while (i < size) {
                    final a59 dragLayout = (a59)list.get(i);
                    // Types 0 and 4 behave the same way: each a59 goes to the static z49.b with
                    // zero offsets, and scope is not passed on.
                    z49.b(dragLayout, 0, 0, 0.0f);
                    i = i + 1;
                }
                break;
            }
            case 1: {
                jw.r("$this$invoke", scope);
                int n3 = list.size();
                for (int j = 0; j < n3; ++j) {
                    final gx6 flingItem = (gx6)list.get(j);
                    // Precondition: each gx6 must already have n set to something other than
                    // Integer.MIN_VALUE. Otherwise placement stops with IllegalArgumentException.
                    if (flingItem.n == Integer.MIN_VALUE) {
                        throw new IllegalArgumentException("position() should be called first".toString());
                    }
                    final int itemCount = flingItem.c();
                    for (int k = 0; k < itemCount; ++k) {
                        final a59 layoutItem = (a59)flingItem.i.get(k);
                        final int mainAxisPosition = flingItem.o;
                        final boolean isVertical = flingItem.c;
                        // i2 is o minus the item's r or g, chosen by the flag c. Together with p,
                        // it marks the range used in the test below.
                        final int i2 = mainAxisPosition - (isVertical ? layoutItem.r : layoutItem.g);
                        final int crossAxisPosition = flingItem.p;
                        final long offset = flingItem.q;
                        final Object key = flingItem.b(k);
                        final gz6 animatedPlacementNode = key instanceof gz6 ? (gz6) key : null;
                        long add = offset;
                        if (animatedPlacementNode != null) {
                            // The node's F0 value is unwrapped to a packed long and added to
                            // offset part by part. The high 32 bits come from (int)(v >> 32), the
                            // other part comes from u16.c, and axb.c repacks the two sums.
                            final long packed = ((u16) animatedPlacementNode.F0.getValue()).a;
                            final int offsetY = u16.c(offset);
                            add = axb.c((int) (offset >> 32) + (int) (packed >> 32), u16.c(packed) + offsetY);
                            // I0 runs only when a() gives a value of at most i2 for both the
                            // original and the shifted offset, or at least p for both. If the two
                            // values fall on different sides, I0 is not called.
                            if ((flingItem.a(offset) <= i2 && flingItem.a(add) <= i2) || (flingItem.a(offset) >= crossAxisPosition && flingItem.a(add) >= crossAxisPosition)) {
                                animatedPlacementNode.I0();
                            }
                        }
                        long packed2 = add;
                        if (flingItem.e) {
                            // mirror the position along the main axis for reversed layouts
                            int x = (int) (add >> 32);
                            if (!isVertical) {
                                // Only the coordinate that matches the flag c is reflected against
                                // n, minus the item's size. For example, with n 100, x 10 and g
                                // 20, a non-vertical item ends up at x 70. Inside this branch the
                                // inner ternary always picks g.
                                x = flingItem.n - x - (isVertical ? layoutItem.r : layoutItem.g);
                            }
                            int y;
                            if (isVertical) {
                                final int addY = u16.c(add);
                                y = flingItem.n - addY - (isVertical ? layoutItem.r : layoutItem.g);
                            }
                            else {
                                y = u16.c(add);
                            }
                            packed2 = axb.c(x, y);
                        }
                        final int x2 = (int) (packed2 >> 32);
                        final long packed3 = flingItem.j;
                        final int y2 = u16.c(packed2);
                        // After any reflection, the packed j is added to both coordinates, so
                        // every item of this gx6 is shifted by the same amount.
                        final long add3 = axb.c(x2 + (int) (packed3 >> 32), u16.c(packed3) + y2);
                        // The flag c, held in isVertical, chooses between z49.i and z49.f for the
                        // final call.
                        if (isVertical) {
                            z49.i(scope, layoutItem, add3);
                        }
                        else {
                            z49.f(scope, layoutItem, add3);
                        }
                    }
                }
                break;
            }
            case 2: {
                jw.r("$this$layout", scope);
                final int size2 = list.size();
                int l = 0;
                while (l < size2) {
                    final a59 button_and_menu = (a59)list.get(l);
                    z49.d(scope, button_and_menu, 0, 0);
                    ++l;
                }
                break;
            }
            case 3: {
                jw.r("$this$layout", scope);
                // Only this branch checks for a null list, and in that case it places nothing. The
                // other branches call size() directly.
                if (list == null) {
                    break;
                }
                final int size3 = list.size();
                for (int i2 = 0; i2 < size3; ++i2) {
                    final qx8 accountEntry = (qx8)list.get(i2);
                    final a59 layoutItem2 = (a59)accountEntry.g;
                    // Each qx8 supplies its a59 from field g and a u16 from field r, and z49.c
                    // receives the long a from that u16.
                    z49.c(layoutItem2, ((u16) accountEntry.r).a, 0.0f);
                }
                break;
            }
            case 4: {
                jw.r("$this$layout", scope);
                final int size4 = list.size();
                int n9 = 0;
                while (n9 < size4) {
                    final a59 item = (a59)list.get(n9);
                    z49.b(item, 0, 0, 0.0f);
                    ++n9;
                }
                break;
            }
            case 6: {
                jw.r("$this$layout", scope);
                final int size5 = list.size();
                for (int i = 0; i < size5; ++i) {
                    final a59 verticalScrollMenu = (a59) list.get(i);
                    z49.e(scope, verticalScrollMenu, 0, 0);
                }
                break;
            }
            case 7: {
                jw.r("$this$layout", scope);
                final int size6 = list.size();
                int n = 0;
                while (n < size6) {
                    final a59 titlebar = (a59)list.get(n);
                    z49.d(scope, titlebar, 0, 0);
                    ++n;
                }
                break;
            }
            default: {
                jw.r("$this$layout", scope);
                // Walks from index 0 through the value of rme.p inclusive. A negative value places
                // nothing, and the check index == p1 ends the loop after that last index.
                final int p1 = rme.p(list);
                if (p1 < 0) {
                    break;
                }
                int index = 0;
                while (true) {
                    z49.d(scope, (a59) list.get(index), 0, 0);
                    if (index == p1) {
                        break;
                    }
                    ++index;
                }
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object o) {
        ruc unit = ruc.a;
        int type = this.type;
        List items = this.items;
        switch (type) {
            case 0: {
                place((z49)o);
                return unit;
            }
            case 1: {
                place((z49)o);
                return unit;
            }
            case 2: {
                place((z49)o);
                return unit;
            }
            case 3: {
                place((z49)o);
                return unit;
            }
            case 4: {
                place((z49)o);
                return unit;
            }
            case 5: {
                // Every uu4 in items gets the same state object, in list order, and their return
                // values are ignored.
                jw.r("state", o);
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    uu4 action = (uu4)items.get(i);
                    action.invoke(o);
                }
                return unit;
            }
            case 6: {
                place((z49)o);
                return unit;
            }
            case 7: {
                place((z49)o);
                return unit;
            }
            case 8: {
                place((z49)o);
                return unit;
            }
            case 9: {
                Paginated paginated = (Paginated)o;
                jw.r("it", paginated);
                jw.r("content", items);
                // Returns a new Paginated with items as its content, keeping the cursor and total
                // of the incoming Paginated.
                return new Paginated(items, paginated.cursor, paginated.total);
            }
            case 10: {
                // o must be a Number whose int value is a valid index into items. For example, 2
                // gives the key of the third ResourceInfo, and an index out of range throws
                // IndexOutOfBoundsException.
                return ((ResourceInfo)items.get(((Number)o).intValue())).key;
            }
            default: {
                jx6 lazyGridScope = (jx6)o;
                jw.r("$this$LazyVerticalGrid", lazyGridScope);
                // Reached for every type not listed above. Adds items.size() entries to the
                // LazyVerticalGrid scope, each drawn by a GridItemContent of kind 0 over the same
                // items, which f16.o wraps with key 155007702.
                jx6.d(lazyGridScope, items.size(), null, f16.o(new GridItemContent(0, items), 155007702, true), 14);
                return unit;
            }
        }
    }
}
