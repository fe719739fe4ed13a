/*
 * Tracks a TransitionGroup's running children. The first event begins the group once, guarded by
 * started. Each end lowers pendingChildren, and the group is finished and marked not started when
 * the count reaches zero.
 */
package unnamed;

public final class CounterListener extends NoOpLifecycleObserver {
    public final TransitionGroup host;

    public CounterListener(TransitionGroup host) {
        this.host = host;
    }

    @Override
    public void onEnd(TransitionNode transition) {
        TransitionGroup transitionSet = this.host;
        --transitionSet.pendingChildren;
        if(transitionSet.pendingChildren == 0) {
            transitionSet.started = false;
            transitionSet.finish();
        }

        // The listener detaches from a transition only after that transition's end has been
        // counted.
        transition.removeListener(this);
    }

    @Override
    public void onEvent(TransitionNode transition) {
        TransitionGroup transitionSet = this.host;
        if(!transitionSet.started) {
            transitionSet.begin();
            transitionSet.started = true;
        }
    }
}
