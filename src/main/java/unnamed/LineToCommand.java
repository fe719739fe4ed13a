/*
 * Immutable line-to path segment holding an end point. Equality compares x, then y, with
 * Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, matching Float.hashCode.
 */
package unnamed;

public final class LineToCommand extends PathSegment {

    public final float x;

    public final float y;

    public LineToCommand(float x, float y) {
        super(false, false, 3);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineToCommand)) {
            return false;
        }
        LineToCommand lineToCommand = (LineToCommand) obj;
        if (Float.compare(this.x, lineToCommand.x) != 0) {
            return false;
        }
        return Float.compare(this.y, lineToCommand.y) == 0;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * hash(x) + hash(y).
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        // Produces, for example, LineTo(x=1.0, y=2.0).
        return ComposeUtils.appendAndFinish(new StringBuilder("LineTo(x=").append(this.x).append(", y="), this.y, ')');
    }
}
