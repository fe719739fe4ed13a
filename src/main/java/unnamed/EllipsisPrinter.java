package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EllipsisPrinter extends Lambda implements Function1 {
    public static final EllipsisPrinter INSTANCE = new EllipsisPrinter();

    public EllipsisPrinter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Every item prints as "..." whatever its contents. A null item
        // fails the check.
        Intrinsics.checkNotNullParameter(obj, "it");
        return "...";
    }
}
