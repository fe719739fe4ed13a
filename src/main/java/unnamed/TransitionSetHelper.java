/*
 * A knc subclass. Its c method passes each of three target objects that is not null, with its
 * list, to owner.s, in the order enter, overlay, exit. Its a method only calls v(this) on the
 * transition it receives.
 */
package unnamed;

import java.util.ArrayList;

public final class TransitionSetHelper extends knc {
    public final nt4 owner;
    public final Object enterTarget;
    public final ArrayList enterTargets;
    public final Object overlayTarget;
    public final ArrayList overlayTargets;
    public final Object exitTarget;
    public final ArrayList exitTargets;

    public TransitionSetHelper(final nt4 owner, final Object enterTarget, final ArrayList enterTargets, final Object exitTarget, final ArrayList exitTargets) {
        this.owner = owner;
        this.enterTarget = enterTarget;
        this.enterTargets = enterTargets;
        // This constructor is the only one, and it always leaves the overlay pair null, so the
        // overlay step in c never runs.
        this.overlayTarget = null;
        this.overlayTargets = null;
        this.exitTarget = exitTarget;
        this.exitTargets = exitTargets;
    }

    @Override
    public final void a(final gnc transition) {
        transition.v(this);
    }

    @Override
    public final void c(final gnc transition) {
        final nt4 owner = this.owner;
        final Object enterTarget = this.enterTarget;
        // A null target is skipped, and every call to s gets null as its third argument.
        if (enterTarget != null) {
            owner.s(enterTarget, this.enterTargets, null);
        }
        final Object overlayTarget = this.overlayTarget;
        if (overlayTarget != null) {
            owner.s(overlayTarget, this.overlayTargets, null);
        }
        final Object exitTarget = this.exitTarget;
        if (exitTarget != null) {
            owner.s(exitTarget, this.exitTargets, null);
        }
    }
}
