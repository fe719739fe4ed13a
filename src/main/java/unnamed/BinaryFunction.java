package unnamed;

import kotlin.jvm.functions.Function2;

/** The decompiler's name of Kotlin's two-argument function type. */
interface BinaryFunction<P1, P2, R> extends Function2<P1, P2, R> {
}
