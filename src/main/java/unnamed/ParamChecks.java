package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** The decompiler's name of Kotlin's parameter null check. */
final class ParamChecks {
    private ParamChecks() {
    }

    static void requireParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
