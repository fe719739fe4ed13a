/*
 * A value wrapper around a Composer2; equality, hash and text form all go through the wrapped
 * composer.
 */
package unnamed;

public final class SkippableUpdater {
    public final Composer2 composer;

    public SkippableUpdater(Composer2 composer) {
        this.composer = composer;
    }

    /**
     * Factory that wraps the given composer without any check.
     */
    public static final SkippableUpdater a(Composer2 composer) {
        return new SkippableUpdater(composer);
    }

    /**
     * Only hands the composer to RuntimeChecks.checkParameter under the name "composer"; it
     * creates and returns nothing.
     */
    public static void b(Composer2 composer) {
        RuntimeChecks.checkParameter("composer", composer);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof SkippableUpdater)) {
            return false;
        }
        return RuntimeChecks.equal(this.composer, ((SkippableUpdater) other).composer);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if the wrapped composer is null, whereas equals goes through
        // RuntimeChecks.equal.
        return this.composer.hashCode();
    }

    @Override
    public final String toString() {
        return "SkippableUpdater(composer=" + this.composer + ')';
    }
}
