/*
 * Stateless singleton that reads and writes a page-info object with one Boolean field,
 * hasNextPage.
 */
package unnamed;

import java.util.List;

public final class HasNextPageAdapter implements ld {

    public static final HasNextPageAdapter INSTANCE = new HasNextPageAdapter();
    /**
     * Position in this list is the index reader.f1 returns for a matched field name.
     */
    public static final List RESPONSE_NAMES = rme.s("hasNextPage");

    @Override
    public final Object j(mg6 reader, dx2 customScalarAdapters) {
        jw.r("reader", reader);
        jw.r("customScalarAdapters", customScalarAdapters);
        Boolean bool = null;
        // Reads values while f1 reports index 0; for a repeated field the last value wins, and the
        // result stays null when the field never appears.
        while (reader.f1(RESPONSE_NAMES) == 0) {
            bool = (Boolean) od.c.j(reader, customScalarAdapters);
        }
        jw.o(bool);
        boolean booleanValue = bool;
        return new PageInfo4(booleanValue);
    }

    @Override
    public final void i(kh6 writer, dx2 customScalarAdapters, Object value) {
        PageInfo4 pageInfo4 = (PageInfo4) value;
        jw.r("writer", writer);
        jw.r("customScalarAdapters", customScalarAdapters);
        jw.r("value", pageInfo4);
        // The field name is written before the value, giving a single name/value pair.
        writer.t1("hasNextPage");
        od.c.i(writer, customScalarAdapters, pageInfo4.hasNextPage);
    }
}
