package unnamed;

public final class TypedString implements TypedEntry {

    public final String value;

    public TypedString(final String value) {
        this.value = value;
    }

    @Override
    public final int getType() {
        // Every TypedString reports this same fixed type, whatever its value.
        return 1852994675;
    }
}
