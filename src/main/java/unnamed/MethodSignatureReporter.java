/*
 * Builds a constructor-style signature string from a class's declared methods. The constructor
 * sorts the methods once with MethodComparator(17). getSignature joins that fixed list with no
 * separator and wraps the result in "<init>(" and ")V", rendering each element through
 * TypeRenderer.VARIANT_1.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.List;

public final class MethodSignatureReporter extends SignatureBase {
    public final List methodSignatures;

    public MethodSignatureReporter(Class<?> jClass) {
        NullChecks.checkNotNullParameter("jClass", jClass);

        Method[] methodArr = jClass.getDeclaredMethods();
        NullChecks.checkNotNullExpressionValue("jClass.declaredMethods", methodArr);
        // getDeclaredMethods returns the methods in no particular order, so sorting keeps the
        // joined signature the same from run to run.
        this.methodSignatures = ArrayHasher.sortedWith(methodArr, new MethodComparator(17));
    }

    @Override // unnamed.SignatureBase
    public final String getSignature() {
        return ListUtils.joinToString$default(
                this.methodSignatures,
                "",
                "<init>(",
                ")V",
                TypeRenderer.VARIANT_1,
                24);
    }
}
