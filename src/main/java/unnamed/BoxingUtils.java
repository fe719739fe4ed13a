package unnamed;

import kotlin.coroutines.jvm.internal.Boxing;

/** The decompiler's name of Kotlin's primitive boxing for suspend lambdas' results. */
final class BoxingUtils {
    private BoxingUtils() {
    }

    static Boolean box(boolean value) {
        return Boxing.boxBoolean(value);
    }
}
