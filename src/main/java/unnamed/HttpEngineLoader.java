/*
 * Finds the HTTP client engine once, during class initialization. ServiceLoader lists the
 * HttpEngineFactory implementations visible to the factory type's own class loader, the first one
 * found creates the engine, and the result is kept in the static engine field.
 */
package unnamed;

import java.util.ServiceLoader;

public abstract class HttpEngineLoader {
    public static final ClientEngine engine;

    static {
        ServiceLoader loader = ServiceLoader.load(HttpEngineFactory.class, HttpEngineFactory.class.getClassLoader());
        Preconditions.checkNotNullExpressionValue("load(it, it.classLoader)", loader);
        HttpEngineFactory factory = (HttpEngineFactory) ListUtils.firstOrNull(ListUtils.toList(loader));
        ClientEngine a;
        if (factory == null) {
            a = null;
        } else {
            a = factory.create();
        }
        // With no factory, or with a factory whose create returns null, class initialization fails
        // with IllegalStateException, and later uses of the class fail as well.
        if (a == null) {
            throw new IllegalStateException("Failed to find HTTP client engine implementation in the classpath: consider adding client engine dependency. See https://ktor.io/clients/http-client/engines.html"
                    .toString());
        }
        engine = a;
    }
}
