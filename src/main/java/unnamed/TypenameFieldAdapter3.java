/*
 * Converts an Actor to and from a single object holding its __typename value followed by the
 * creator's fields, which BasicUserDtoAdapter writes and reads on the same writer and reader.
 */
package unnamed;

import java.util.List;

public final class TypenameFieldAdapter3 implements ld {
    public static final TypenameFieldAdapter3 INSTANCE = new TypenameFieldAdapter3();
    public static final List FIELD_NAMES = rme.s("__typename");

    @Override
    public final void i(kh6 writer, dx2 customScalarAdapters, Object obj) {
        Actor value = (Actor) obj;
        jw.r("writer", writer);
        jw.r("customScalarAdapters", customScalarAdapters);
        jw.r("value", value);
        writer.t1("__typename");
        od.a.i(writer, customScalarAdapters, value.typename);
        List creatorFieldNames = BasicUserDtoAdapter.FIELD_NAMES;
        BasicUserDtoAdapter.toJson(writer, customScalarAdapters, value.creator);
    }

    @Override
    public final Object j(mg6 reader, dx2 customScalarAdapters) {
        jw.r("reader", reader);
        jw.r("customScalarAdapters", customScalarAdapters);
        String str = null;
        // Repeated __typename entries are all consumed, and the last one read wins.
        while (reader.f1(FIELD_NAMES) == 0) {
            str = (String) od.a.j(reader, customScalarAdapters);
        }
        // reader.g1 is called before BasicUserDtoAdapter.fromJson reads the creator fields from
        // the same object.
        reader.g1();
        BasicUserDto creator = BasicUserDtoAdapter.fromJson(reader, customScalarAdapters);
        jw.o(str);
        return new Actor(str, creator);
    }
}
