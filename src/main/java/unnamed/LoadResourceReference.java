/*
 * Function-reference wrapper of arity 1, bound to a ResourceSource receiver, whose name and JVM
 * signature describe loadResource taking a String and returning an InputStream.
 */
package unnamed;

public final class LoadResourceReference extends bw4 implements uu4 {
    public LoadResourceReference(ResourceSource resourceSource) {
        super(1, resourceSource);
    }

    @Override
    public final gk6 getOwner() {
        return z4a.a(ResourceSource.class);
    }

    @Override
    public final String getName() {
        return "loadResource";
    }

    @Override
    public final String getSignature() {
        return "loadResource(Ljava/lang/String;)Ljava/io/InputStream;";
    }

    @Override
    public final Object invoke(Object p0) {
        String p02 = (String) p0;
        jw.r("p0", p02);
        ((ResourceSource) receiver).getClass();
        // The argument is cast to String and forwarded to the static loadResource. The receiver is
        // touched only through getClass.
        return ResourceSource.loadResource(p02);
    }
}
