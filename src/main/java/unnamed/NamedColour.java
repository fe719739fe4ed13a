/*
 * Immutable value that pairs a colour name with a colour and the colour drawn on it, with value
 * equality and a readable string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NamedColour {
    public final String name;
    public final long colour;
    public final long onColour;

    public NamedColour(String name, long colour, long onColour) {
        this.name = name;
        this.colour = colour;
        this.onColour = onColour;
    }

    /**
     * Equal only when name, colour and onColour all match. The name comparison through areEqual
     * also treats two null names as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedColour)) {
            return false;
        }
        String otherName = ((NamedColour) obj).name;
        if (!Intrinsics.areEqual(this.name, otherName)) {
            return false;
        }
        // Colours are compared by their packed values.
        if (this.colour != ((NamedColour) obj).colour) {
            return false;
        }
        if (this.onColour != ((NamedColour) obj).onColour) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (name.hashCode() * 31 + Long.hashCode(colour)) * 31 + Long.hashCode(onColour).
        // Long.hashCode XORs the high and low halves of the long, so 0x0000000100000002 gives 1 ^
        // 2 = 3.
        int nameHash = this.name.hashCode() * 31;
        int colourHash = (nameHash + Long.hashCode(this.colour)) * 31;
        return Long.hashCode(this.onColour) + colourHash;
    }

    @Override
    public final String toString() {
        // Both colours are written as Compose writes a colour before being added to the text.
        String colourText = ColourSwatchParts.format(this.colour);
        String onColourText = ColourSwatchParts.format(this.onColour);
        StringBuilder builder = new StringBuilder("NamedColour(name=");
        builder.append(this.name).append(", colour=").append(colourText).append(", onColour=");
        return builder.append(onColourText).append(")").toString();
    }
}
