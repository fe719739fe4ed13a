/*
 * Creates a model by calling the class's declared no-argument constructor and casting the result
 * to ClosableStore. A missing, abstract or inaccessible constructor becomes a RuntimeException
 * naming the class.
 */
package unnamed;

public class ReflectiveModelFactory implements ConfigSpec {
    public static ReflectiveModelFactory instance;

    @Override
    public ClosableStore create(Class cartModel) {
        try {
            try {
                Object newInstance = cartModel.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                Intrinsics.checkNotNullExpressionValue("{\n                modelC\u2026wInstance()\n            }", newInstance);
                return (ClosableStore) newInstance;
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Cannot create an instance of " + cartModel, e);
            } catch (InstantiationException e2) {
                throw new RuntimeException("Cannot create an instance of " + cartModel, e2);
            } catch (IllegalAccessException e3) {
                throw new RuntimeException("Cannot create an instance of " + cartModel, e3);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any other exception (e.g. one thrown by the constructor) unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
