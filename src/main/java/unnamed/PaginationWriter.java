/*
 * Writes a PagedQuery field by field. id is always written, while pageSize and cursor are written,
 * name and value, only when their optional is an mt8; otherwise the field is left out.
 */
package unnamed;

public abstract class PaginationWriter implements ld {
    public static void write(kh6 writer, dx2 customScalarAdapters, PagedQuery value) {
        jw.r("writer", writer);
        jw.r("customScalarAdapters", customScalarAdapters);
        jw.r("value", value);
        writer.t1("id");
        od.a.i(writer, customScalarAdapters, value.id);
        ot8 optional = value.pageSize;
        if (optional instanceof mt8) {
            writer.t1("pageSize");
            od.e(od.f).b(writer, customScalarAdapters, (mt8) optional);
        }
        ot8 optional2 = value.cursor;
        if (optional2 instanceof mt8) {
            writer.t1("cursor");
            od.e(od.e).b(writer, customScalarAdapters, (mt8) optional2);
        }
    }
}
