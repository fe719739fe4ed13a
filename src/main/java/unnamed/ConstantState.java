package unnamed;

public final class ConstantState {
    public final Object value;
    public final boolean readOnly;

    public ConstantState(final Object o, final boolean b) {
        jw.r("value", o);
        this.value = o;
        this.readOnly = b;
    }

    public final Object getValue() {
        return this.value;
    }
}
