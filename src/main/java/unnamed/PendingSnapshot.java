/*
 * Pairs a JPEG quality and a rotation with the completer that receives the snapshot. equals,
 * hashCode and toString each cover these three fields.
 */
package unnamed;

public final class PendingSnapshot {
    public final int jpegQuality;
    public final int rotationDegrees;

    public final FutureOptions completer;

    public PendingSnapshot(int jpegQuality, int rotationDegrees, FutureOptions completer) {
        this.jpegQuality = jpegQuality;
        this.rotationDegrees = rotationDegrees;
        this.completer = completer;
    }

    @Override
    public final boolean equals(Object object) {
        boolean isEqual = true;
        if (object == this) {
            return true;
        }
        if (object instanceof PendingSnapshot) {
            PendingSnapshot other = (PendingSnapshot) object;
            int otherJpegQuality = other.jpegQuality;

            // Both integers must match and the completers must be equal by their own equals. Two
            // snapshots with the same settings but different completers are therefore different.
            if (jpegQuality == otherJpegQuality &&
                    rotationDegrees == other.rotationDegrees &&
                    completer.equals(other.completer)) {
                return isEqual;
            }
        }
        isEqual = false;
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Folds jpegQuality, then rotationDegrees, then the completer's hash, using XOR and a
        // multiply by 1000003 at each step. A null completer throws here.
        return ((((0x000f4243 ^ jpegQuality) * 1000003) ^ rotationDegrees) * 1000003) ^ this.completer.hashCode();
    }

    @Override
    public final String toString() {
        return "PendingSnapshot{jpegQuality=" + jpegQuality + ", rotationDegrees=" + rotationDegrees + ", completer=" + completer + "}";
    }
}
