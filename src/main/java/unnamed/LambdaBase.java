package unnamed;

import kotlin.jvm.internal.Lambda;

/** The decompiler's name of Kotlin's base class of compiled lambdas (`kotlin.jvm.internal.Lambda`). */
abstract class LambdaBase<R> extends Lambda<R> {
    LambdaBase(int arity) {
        super(arity);
    }
}
