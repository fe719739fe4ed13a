/*
 * Converts PageInfoData to and from JSON with the fields hasNextPage, totalCount and endCursor.
 * Each field goes through one od adapter, and writing and reading use the same adapter for the
 * same field.
 */
package unnamed;

import java.util.List;

public final class PageInfoDataAdapter implements Handler2 {

    public static final PageInfoDataAdapter INSTANCE = new PageInfoDataAdapter();
    /**
     * The order matters because resolve treats the index returned by f1 as a position in this
     * list.
     */
    public static final List FIELD_NAMES = CollectionUtils2.listOf(new String[] {
        "hasNextPage", "totalCount", "endCursor"
    });

    public final void onEvent(kh6 jsonwriter, dx2 customscalaradapters, Object obj) {
        obj = (PageInfoData) obj;
        jw.r("writer", jsonwriter);
        jw.r("customScalarAdapters", customscalaradapters);
        jw.r("value", obj);
        jsonwriter.t1("hasNextPage");
        od.c.onEvent(jsonwriter, customscalaradapters, ((PageInfoData) (obj)).hasNextPage);
        jsonwriter.t1("totalCount");
        od.f.onEvent(jsonwriter, customscalaradapters, ((PageInfoData) (obj)).totalCount);
        jsonwriter.t1("endCursor");
        od.e.onEvent(jsonwriter, customscalaradapters, ((PageInfoData) (obj)).endCursor);
    }

    public final Object resolve(mg6 jsonreader, dx2 customscalaradapters) {
        jw.r("reader", jsonreader);
        jw.r("customScalarAdapters", customscalaradapters);
        Integer integer = null;
        String s = null;
        Boolean boolean1 = null;
        do
        {
            // Each pass reads the next field name as an index: 0 is hasNextPage, 1 is totalCount
            // and 2 is endCursor. Any other index ends reading, and a repeated field overwrites
            // the earlier value.
            int i = jsonreader.f1(FIELD_NAMES);
            if(i != 0) {
                if(i != 1) {
                    if(i != 2) {
                        // totalCount and endCursor may stay null, but hasNextPage is unboxed, and
                        // unboxing a missing one would throw NullPointerException.
                        jw.o(boolean1);
                        // The constructor takes totalCount, endCursor and hasNextPage in that
                        // order, unlike the field list.
                        return new PageInfoData(integer, s, boolean1.booleanValue());
                    }
                    s = (String) od.e.resolve(jsonreader, customscalaradapters);
                } else {
                    integer = (Integer) od.f.resolve(jsonreader, customscalaradapters);
                }
            } else {
                boolean1 = (Boolean) od.c.resolve(jsonreader, customscalaradapters);
            }
        } while(true);
    }
}
