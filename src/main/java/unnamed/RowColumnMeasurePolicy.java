/*
 * Measures every child with the same constraints, sizes the layout to the widest child width and
 * the tallest child height, and records that packed size in layoutState.c. Placement of the
 * measured children is then left to xr. The four intrinsic methods each pass the children through
 * wr with their own mode number and fall back to 0 when that yields null.
 */
package unnamed;

import java.util.List;

public final class RowColumnMeasurePolicy implements as7 {
    public final fs layoutState;

    public RowColumnMeasurePolicy(fs fsVar) {
        this.layoutState = fsVar;
    }

    @Override
    public final bs7 a(ds7 measureScope, List list, long j) {
        jw.r("$this$measure", measureScope);
        jw.r("measurables", list);
        int size = list.size();
        a59[] placeables = new a59[size];
        // Measure the flagged children first, then the rest.
        int size2 = list.size();
        // Only children whose parent data is an as with c set are measured in this first pass.
        for (int i2 = 0; i2 < size2; i2++) {
            xr7 measurable = (xr7) list.get(i2);
            Object parentData = measurable.a();
            as childData = parentData instanceof as ? (as) parentData : null;
            if (childData != null && childData.c) {
                placeables[i2] = measurable.r(j);
            }
        }
        int size3 = list.size();
        // The second pass fills each slot left empty, so every entry of placeables is set before
        // the sizes are read.
        for (int i3 = 0; i3 < size3; i3++) {
            xr7 measurable2 = (xr7) list.get(i3);
            if (placeables[i3] == null) {
                placeables[i3] = measurable2.r(j);
            }
        }
        a59 widest;
        // With no children, both widest and tallest stay null and the layout measures 0 by 0.
        if (size == 0) {
            widest = null;
        } else {
            widest = placeables[0];
            int lastIndex = ArrayBounds.lastIndex(placeables);
            if (lastIndex != 0) {
                // The width is read from g. Widths 40, 100 and 60 pick the second child; on a tie,
                // the earlier child is kept because the comparison is strict.
                int maxWidth = widest != null ? widest.g : 0;
                w16 it = new x16(1, lastIndex).iterator();
                while (it.y) {
                    a59 candidate = placeables[it.b()];
                    int width = candidate != null ? candidate.g : 0;
                    if (maxWidth < width) {
                        widest = candidate;
                        maxWidth = width;
                    }
                }
            }
        }
        int width = widest != null ? widest.g : 0;
        a59 tallest = null;
        if (size != 0) {
            tallest = placeables[0];
            int lastIndex2 = ArrayBounds.lastIndex(placeables);
            if (lastIndex2 != 0) {
                // Height is found separately from width, so children of 100x20 and 50x80 give a
                // layout of 100x80.
                int maxHeight = tallest != null ? tallest.r : 0;
                w16 it2 = new x16(1, lastIndex2).iterator();
                while (it2.y) {
                    a59 candidate2 = placeables[it2.b()];
                    int height = candidate2 != null ? candidate2.r : 0;
                    if (maxHeight < height) {
                        tallest = candidate2;
                        maxHeight = height;
                    }
                }
            }
        }
        int height = tallest != null ? tallest.r : 0;
        long packedSize = j95.b(width, height);
        // The size is recorded before the layout result is returned, so layoutState.c always
        // reflects the latest measure pass.
        this.layoutState.c.setValue(new a26(packedSize));
        xr placement = new xr(placeables, this, width, height);
        return measureScope.R(width, height, k14.g, placement);
    }

    @Override
    public final int b(di8 di8Var, List list, int i) {
        jw.r("<this>", di8Var);
        Integer num = (Integer) v4b.E(v4b.C(ir1.N(list), new wr(i, 0)));
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    @Override
    public final int c(di8 di8Var, List list, int i) {
        jw.r("<this>", di8Var);
        Integer num = (Integer) v4b.E(v4b.C(ir1.N(list), new wr(i, 3)));
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    @Override
    public final int d(di8 di8Var, List list, int i) {
        jw.r("<this>", di8Var);
        Integer num = (Integer) v4b.E(v4b.C(ir1.N(list), new wr(i, 2)));
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    @Override
    public final int e(di8 di8Var, List list, int i) {
        jw.r("<this>", di8Var);
        Integer num = (Integer) v4b.E(v4b.C(ir1.N(list), new wr(i, 1)));
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }
}
