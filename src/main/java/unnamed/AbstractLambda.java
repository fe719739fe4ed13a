package unnamed;

import kotlin.jvm.internal.Lambda;

/** Another decompiler name of Kotlin's base class of compiled lambdas (`kotlin.jvm.internal.Lambda`). */
abstract class AbstractLambda<R> extends Lambda<R> {
    AbstractLambda(int arity) {
        super(arity);
    }
}
