/*
 * Turns a string into a class-name descriptor form. A string longer than one character goes to
 * HashUtils.wrap with "L" and ';', while an empty or one-character string is returned unchanged.
 */
package unnamed;

public final class ClassNameDescriptor extends LambdaBase implements SuspendFunction1 {
    public static final ClassNameDescriptor INSTANCE = new ClassNameDescriptor();

    public ClassNameDescriptor() {
        super(1);
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter("it", str);
        return str.length() > 1 ? HashUtils.wrap("L", str, ';') : str;
    }
}
