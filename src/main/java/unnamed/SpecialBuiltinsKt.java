/*
 * getSpecialBuiltin returns null unless the descriptor's name is contained in rrb.f. For such a
 * name it returns the result of qg3.b on the descriptor with js0.g. isSpecialName performs that
 * membership test on its own. MAX_INDEX is a constant 0.
 */
package unnamed;

public final class SpecialBuiltinsKt extends rrb {
    public static final int MAX_INDEX;

    static {
        MAX_INDEX = 0;
    }

    public static final xv4 getSpecialBuiltin(xv4 functionDescriptor) {
        jw.r("functionDescriptor", functionDescriptor);
        ta8 name = ((v13)functionDescriptor).getName();
        jw.q("functionDescriptor.name", name);
        if (!isSpecialName(name)) {
            return null;
        }
        return (xv4) qg3.b(functionDescriptor, js0.g);
    }

    public static boolean isSpecialName(ta8 name) {
        jw.r("<this>", name);
        return rrb.f.contains(name);
    }
}
