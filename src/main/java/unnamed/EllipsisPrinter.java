package unnamed;

public final class EllipsisPrinter extends LambdaBase implements SuspendFunction1 {
    public static final EllipsisPrinter INSTANCE = new EllipsisPrinter();

    public EllipsisPrinter() {
        super(1);
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object obj) {
        // Every item prints as "..." whatever its contents. Anything that is not a TruncatedItem
        // fails the cast.
        Intrinsics.checkNotNullParameter("it", (TruncatedItem) obj);
        return "...";
    }
}
