/*
 * A singleton whose only behaviour is to print itself as SizeMode.Exact.
 */
package unnamed;

public final class SizeModeExact {
    public static final SizeModeExact INSTANCE = new SizeModeExact();

    @Override
    public final String toString() {
        return "SizeMode.Exact";
    }
}
