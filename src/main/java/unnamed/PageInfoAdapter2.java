/*
 * Reads and writes a page-info object with the fields partialCount, hasNextPage and endCursor,
 * handling each field through its own resolve or onEvent call. resolve loops until the reader's
 * index is none of 0, 1 or 2 and then builds a PageInfo; onEvent writes the three names and their
 * values in a fixed order.
 */
package unnamed;

import java.util.List;

public final class PageInfoAdapter2 implements Handler2 {
    public static final PageInfoAdapter2 INSTANCE = new PageInfoAdapter2();
    /**
     * List order fixes the indexes resolve switches on: 0 partialCount, 1 hasNextPage, 2
     * endCursor.
     */
    public static final List RESPONSE_NAMES = CollectionUtils2.listOfElements(new String[]{"partialCount", "hasNextPage", "endCursor"});

    @Override
    public final Object resolve(mg6 reader, dx2 customScalarAdapters) {
        jw.r("reader", reader);
        jw.r("customScalarAdapters", customScalarAdapters);
        Integer num = null;
        Boolean bool = null;
        String str = null;
        while (true) {
            int index = reader.f1(RESPONSE_NAMES);
            if (index == 0) {
                num = (Integer) od.f.resolve(reader, customScalarAdapters);
            } else if (index == 1) {
                bool = (Boolean) od.c.resolve(reader, customScalarAdapters);
            } else {
                // Any index other than 0–2 ends the object.
                if (index != 2) {
                    // bool is unboxed below, so a response that never supplied hasNextPage cannot
                    // produce a PageInfo, while partialCount and endCursor may stay null.
                    jw.o(bool);
                    // Constructor order is partialCount, endCursor, hasNextPage, unlike the order
                    // of RESPONSE_NAMES.
                    return new PageInfo(num, str, bool.booleanValue());
                }
                str = (String) od.e.resolve(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void onEvent(kh6 writer, dx2 customScalarAdapters, Object o) {
        PageInfo value = (PageInfo) o;
        jw.r("writer", writer);
        jw.r("customScalarAdapters", customScalarAdapters);
        jw.r("value", value);
        // Fields are written in RESPONSE_NAMES order, each name immediately before its value.
        writer.t1("partialCount");
        od.f.onEvent(writer, customScalarAdapters, value.partialCount);
        writer.t1("hasNextPage");
        od.c.onEvent(writer, customScalarAdapters, value.hasNextPage);
        writer.t1("endCursor");
        od.e.onEvent(writer, customScalarAdapters, value.endCursor);
    }
}
