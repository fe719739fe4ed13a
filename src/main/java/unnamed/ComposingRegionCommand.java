/*
 * A text-edit command that replaces the buffer's composing region with the stored start and end,
 * clamped into the buffer and accepted in either order; equality and hashing use both bounds.
 */
package unnamed;

public final class ComposingRegionCommand implements TextEditCommand {
    public final int start;
    public final int end;

    public ComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override // unnamed.TextEditCommand
    public final void applyTo(TextEditBuffer editBuffer) {
        // Drop any existing composition before setting the new one
        if (editBuffer.compositionStart != -1) {
            editBuffer.compositionStart = -1;
            editBuffer.compositionEnd = -1;
        }
        // Both bounds are clamped to 0..length: with length 5, start 7 and end 2 become 5 and 2,
        // and the swap below sets the composition to 2..5.
        int clampedStart = MathUtils.clamp(this.start, 0, editBuffer.length());
        int clampedEnd = MathUtils.clamp(this.end, 0, editBuffer.length());
        // An empty range after clamping leaves the buffer with no composition at all, because the
        // old one was already dropped.
        if (clampedStart == clampedEnd) {
            return;
        }
        if (clampedStart < clampedEnd) {
            editBuffer.setComposition(clampedStart, clampedEnd);
        } else {
            editBuffer.setComposition(clampedEnd, clampedStart);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposingRegionCommand)) {
            return false;
        }
        ComposingRegionCommand other = (ComposingRegionCommand) obj;
        return this.start == other.start && this.end == other.end;
    }

    @Override
    public final int hashCode() {
        // For example, start 2 and end 5 hash to 67.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetComposingRegionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        return StringConcat.appendAndClose(sb, this.end, ')');
    }
}
