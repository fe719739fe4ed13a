/*
 * Reads and writes a PersonRole as a JSON object with the three names in RESPONSE_NAMES. fromJson
 * asks reader.f1 for the index of the next name and fills the matching local. It delegates the
 * person to PersonAdapter wrapped in ko8 and the role to kh8.C0, each through od.b. toJson writes
 * the same three names in the same order with the same adapters.
 */
package unnamed;

import java.util.List;

public abstract class PersonRoleAdapter implements unnamed.ld {

    public static final List RESPONSE_NAMES;

    static {
        RESPONSE_NAMES = unnamed.rme.t(new String[]{"", "person", "roleEnum"});
    }

    public static unnamed.PersonRole fromJson(unnamed.mg6 reader, unnamed.dx2 customScalarAdapters) {
        jw.r("reader", reader);
        jw.r("customScalarAdapters", customScalarAdapters);
        String id = null;
        unnamed.Person person = null;
        unnamed.RoleEnum roleEnum = null;
        while (true) {
            // Indexes 0, 1 and 2 set id, person and roleEnum; a name seen twice overwrites the
            // earlier value, and any other index ends the loop.
            int index = reader.f1(PersonRoleAdapter.RESPONSE_NAMES);
            if (index == 0) {
                id = (String) unnamed.od.a.j(reader, customScalarAdapters);
            } else {
                if (index == 1) {
                    person = (unnamed.Person) unnamed.od.b(new unnamed.ko8(unnamed.PersonAdapter.INSTANCE, true)).j(reader, customScalarAdapters);
                } else {
                    if (index == 2) {
                        roleEnum = (unnamed.RoleEnum) unnamed.od.b(unnamed.kh8.C0).j(reader, customScalarAdapters);
                    } else {
                        // id is passed to jw.o before construction and is still null here if index
                        // 0 never came up; person and roleEnum may stay null.
                        jw.o(id);
                        return new unnamed.PersonRole(id, person, roleEnum);
                    }
                }
            }
        }
    }

    public static void toJson(unnamed.kh6 writer, unnamed.dx2 customScalarAdapters, unnamed.PersonRole value) {
        jw.r("writer", writer);
        jw.r("customScalarAdapters", customScalarAdapters);
        jw.r("value", value);
        // Names are written in the same order as RESPONSE_NAMES.
        writer.t1("");
        unnamed.od.a.i(writer, customScalarAdapters, value.id);
        writer.t1("person");
        unnamed.od.b(new unnamed.ko8(unnamed.PersonAdapter.INSTANCE, true)).i(writer, customScalarAdapters, value.person);
        writer.t1("roleEnum");
        unnamed.od.b(unnamed.kh8.C0).i(writer, customScalarAdapters, value.roleEnum);
    }
}
