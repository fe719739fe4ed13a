/*
 * Mutable record holding one double. copy makes a new holder with the same value, and set takes
 * the value from another record, which must be a DoubleValueHolder or the cast fails.
 */
package unnamed;

public final class DoubleValueHolder extends ValueRecord {
    public double value;

    public DoubleValueHolder(double value) {
        super();
        this.value = value;
    }

    @Override
    public final void set(ValueRecord other) {
        Preconditions.checkNotNullParameter("value", other);
        this.value = ((DoubleValueHolder)other).value;
    }

    @Override
    public final ValueRecord copy() {
        return new DoubleValueHolder(this.value);
    }
}
