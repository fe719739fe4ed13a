package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** The decompiler's name for Kotlin's parameter check (name first): a null parameter throws. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNullParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
