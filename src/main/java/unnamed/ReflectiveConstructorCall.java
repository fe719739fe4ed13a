/*
 * Calls a Java constructor through reflection, putting a fixed outer instance in front of the
 * caller's arguments. The variant given at construction decides which parameter types are exposed
 * and how the argument array is built. Variant 0 adds the outer instance first and a trailing
 * null, and every other variant adds only the outer instance. The base class gets the constructor,
 * its declaring class and the trimmed type list.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;

public final class ReflectiveConstructorCall extends ConstructorCallBase implements Caller {
    public final int variant;
    public final Object outerInstance;

    public ReflectiveConstructorCall(Constructor constructor, Object obj, int i) {
        super(constructor, declaringClassOf(constructor), null, parameterTypesOf(constructor, i));
        this.variant = i;
        this.outerInstance = obj;
    }

    private static Class declaringClassOf(Constructor constructor) {
        Preconditions.checkNotNullParameter("constructor", constructor);
        Class declaringClass = constructor.getDeclaringClass();
        // Fails at once with a named message if reflection returns no declaring class.
        Preconditions.checkNotNullExpressionValue("constructor.declaringClass", declaringClass);
        return declaringClass;
    }

    // Variant 1 drops the first parameter type; the others drop the first and the last one.
    private static Type[] parameterTypesOf(Constructor constructor, int i) {
        Type[] genericParameterTypes = constructor.getGenericParameterTypes();
        Preconditions.checkNotNullExpressionValue("constructor.genericParameterTypes", genericParameterTypes);
        if (i == 1) {
            return (Type[]) ArrayUtils.copyOfRange(1, genericParameterTypes.length, genericParameterTypes);
        }
        // Example: for types (Outer, String, Marker) under a variant other than 1, only String is
        // exposed. With two or fewer types the result is an empty array, so the range is never
        // inverted.
        return genericParameterTypes.length <= 2 ? new Type[0]
                : (Type[]) ArrayUtils.copyOfRange(1, genericParameterTypes.length - 1, genericParameterTypes);
    }

    @Override
    public final Object call(Object[] objArr) throws IllegalAccessException, InstantiationException,
            InvocationTargetException {
        switch (this.variant) {
            case 0:
                Preconditions.checkNotNullParameter("args", objArr);
                // The argument count is checked against the exposed types, so the example above
                // needs exactly one argument.
                SerializationUtils.checkArgumentCount(this, objArr);
                Constructor constructor = (Constructor) this.member;
                // Builds the final list in order: outer instance, then the caller's arguments,
                // then null for the last parameter. For example, the single argument s becomes
                // (outer, s, null).
                CodedOutput codedOutput = new CodedOutput(3);
                codedOutput.writeObject(this.outerInstance);
                codedOutput.writeArray(objArr);
                codedOutput.writeObject(null);
                return constructor.newInstance(codedOutput.fillArray(new Object[codedOutput.size()]));
            default:
                Preconditions.checkNotNullParameter("args", objArr);
                SerializationUtils.checkArgumentCount(this, objArr);
                Constructor constructor2 = (Constructor) this.member;
                // Without the trailing slot: under variant 1, types (Outer, String) expose String,
                // and the call passes (outer, s).
                CodedOutput codedOutput2 = new CodedOutput(2);
                codedOutput2.writeObject(this.outerInstance);
                codedOutput2.writeArray(objArr);
                return constructor2.newInstance(codedOutput2.fillArray(new Object[codedOutput2.size()]));
        }
    }
}
