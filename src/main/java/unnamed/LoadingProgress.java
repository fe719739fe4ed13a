/*
 * LoadStatus variant that carries a progress float and compares by that value.
 */
package unnamed;

public final class LoadingProgress extends LoadStatus {
    public final float progress;

    public LoadingProgress(final float progress) {
        this.progress = progress;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingProgress)) {
            return false;
        }
        // With Float.compare, NaN equals NaN and 0.0 differs from -0.0. This matches
        // Float.hashCode, so equal instances share a hash.
        return Float.compare((float) this.progress, (float) ((LoadingProgress) obj).progress) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.progress);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Loading(progress=");
        sb.append(this.progress);
        sb.append(')');
        return sb.toString();
    }
}
