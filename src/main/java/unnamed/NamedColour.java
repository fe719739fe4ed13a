package unnamed;

/**
 * Value type pairing a name with a colour and the colour used on top of it. Both colours are held
 * as longs.
 */
public final class NamedColour {
    public final String name;
    public final long colour;
    public final long onColour;

    public NamedColour(String name, long colour, long onColour) {
        this.name = name;
        this.colour = colour;
        this.onColour = onColour;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedColour)) {
            return false;
        }
        String otherName = ((NamedColour) obj).name;
        if (!Preconditions.isEqual(this.name, otherName)) {
            return false;
        }
        // Colours are compared through ColorUtils2.sameColour, not with ==.
        if (!ColorUtils2.sameColour(this.colour, ((NamedColour) obj).colour)) {
            return false;
        }
        if (!ColorUtils2.sameColour(this.onColour, ((NamedColour) obj).onColour)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences name, so it requires a non-null name.
        int nameHash = this.name.hashCode() * 31;
        int stability = ColorUtils2.stability;
        int colourHash = HashUtils.combine(this.colour, nameHash, 31);
        return Long.hashCode(this.onColour) + colourHash;
    }

    @Override
    public final String toString() {
        // Both colours are formatted by ColorUtils2 before being added to the text.
        String colourText = ColorUtils2.format(this.colour);
        String onColourText = ColorUtils2.format(this.onColour);
        StringBuilder builder = new StringBuilder("NamedColour(name=");
        AtomicHelper.appendAll(builder, this.name, ", colour=", colourText, ", onColour=");
        return TextBuilders.appendAndBuild(builder, onColourText, ")");
    }
}
