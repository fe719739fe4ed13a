/*
 * Holds the qualified name of the experimental coroutines Continuation class as a shared constant.
 */
package unnamed;

public abstract class CoroutineNames {
    public static final FqName continuationClassName = new FqName("kotlin.coroutines.experimental.Continuation");
}
