/*
 * Reads and writes a TypenameWithFragment whose fragment fields share one JSON object with
 * __typename. Writing puts __typename first and then lets FragmentDataAdapter.toJson continue in
 * the same object. Reading picks up __typename, rewinds the reader and lets
 * FragmentDataAdapter.fromJson read that object again.
 */
package unnamed;

import java.util.List;

public final class TypenameOnlyAdapter implements unnamed.ld {

    public static final unnamed.TypenameOnlyAdapter INSTANCE;

    public static final List RESPONSE_NAMES;

    static {
        INSTANCE = new unnamed.TypenameOnlyAdapter();
        RESPONSE_NAMES = unnamed.rme.s("__typename");
    }

    @Override
    public final void i(unnamed.kh6 writer, unnamed.dx2 customScalarAdapters, Object obj) {
        TypenameWithFragment value = (TypenameWithFragment) obj;
        jw.r("writer", writer);
        jw.r("customScalarAdapters", customScalarAdapters);
        jw.r("value", value);
        writer.t1("__typename");
        unnamed.od.a.i(writer, customScalarAdapters, value.typename);
        List fragmentNames = FragmentDataAdapter.RESPONSE_NAMES;
        unnamed.FragmentDataAdapter.toJson(writer, customScalarAdapters, value.fragment);
    }

    @Override
    public final Object j(unnamed.mg6 reader, unnamed.dx2 customScalarAdapters) {
        jw.r("reader", reader);
        jw.r("customScalarAdapters", customScalarAdapters);
        String typename = null;
        // The loop stops at the first result other than 0; each __typename seen overwrites the
        // earlier one.
        while (reader.f1(RESPONSE_NAMES) == 0) {
            typename = (String) unnamed.od.a.j(reader, customScalarAdapters);
        }
        // Rewind so the fragment adapter reads the same object from the start.
        reader.g1();
        FragmentData fragment = FragmentDataAdapter.fromJson(reader, customScalarAdapters);
        // typename goes through jw.o before construction and is still null here if __typename was
        // never matched.
        jw.o(typename);
        return new TypenameWithFragment(typename, fragment);
    }
}
