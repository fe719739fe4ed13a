/*
 * Builds a transition set with playTogether off that holds, in order, two fade transitions around
 * a bounds change.
 */
package unnamed;

public final class DefaultPipelineSetup extends TransitionSet {
    public DefaultPipelineSetup() {
        this.playTogether = false;
        addTransition(new FadeTransition(2));
        addTransition(new BoundsChangeTransition());
        addTransition(new FadeTransition(1));
    }
}
