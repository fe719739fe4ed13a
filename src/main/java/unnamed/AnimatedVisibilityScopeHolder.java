/*
 * Wraps a visibility scope: it passes the argument to Preconditions.checkParameter and keeps no
 * field.
 */
package unnamed;

public final class AnimatedVisibilityScopeHolder implements VisibilityScope {
    public AnimatedVisibilityScopeHolder(VisibilityScope animatedVisibilityScope) {
        Preconditions.checkParameter("animatedVisibilityScope", animatedVisibilityScope);
    }
}
