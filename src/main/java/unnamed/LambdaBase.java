package unnamed;

import kotlin.jvm.internal.Lambda;

/** The base of the decompiled lambda classes (CollectionActionContent, LazyItemRenderer): Kotlin's Lambda of the given arity. */
public abstract class LambdaBase extends Lambda {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
