/*
 * Singleton check that accepts a function descriptor only when R() returns exactly one element,
 * with the message for the single-value-parameter rule.
 */
package unnamed;

public final class n4d extends vw7 {
    public static final n4d c = new n4d();

    public n4d() {
        super(1, "must have a single value parameter");
    }

    @Override
    public final boolean b(xv4 functionDescriptor) {
        jw.r("functionDescriptor", functionDescriptor);
        return functionDescriptor.R().size() == 1;
    }
}
