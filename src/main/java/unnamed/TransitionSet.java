/*
 * Groups child transitions and forwards most settings and lifecycle calls to each child in list
 * order. Setting the interpolator, start, propagation or path motion records a bit in setFlags, so
 * addTransition can replay those settings on children added later. Capture passes reach only
 * children that accept the view, and each such child is recorded on the TransitionValues.
 * runAnimators either runs all children at once or chains them in order through ChainStep
 * listeners, with pendingChildren counting them. clone copies each child and reparents the copy to
 * the cloned set.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class TransitionSet extends Transition {
    /**
     * Distinct single-bit masks for setFlags, so several of them can be set together and tested
     * independently.
     */
    private static final int FLAG_SET_INTERPOLATOR = 1;
    private static final int FLAG_SET_PROPAGATION = 4;
    private static final int FLAG_SET_START = 2;
    private static final int FLAG_SET_PATHMOTION = 8;

    /**
     * List order matters: sequential runs follow it, and createAnimators treats index 0 specially
     * when playTogether is false.
     */
    public ArrayList<Transition> children = new ArrayList<>();
    public boolean playTogether = true;
    public boolean started = false;
    public int setFlags = 0;
    /**
     * Set to the child count just before any child runs, and the shared CounterListener is given
     * this set.
     */
    public int pendingChildren;

    @Override
    public final void setPathMotion(final BaseHolder matrix_or_direction) {
        // Kept in pathMotion_ so addTransition can hand it to children added after this call.
        pathMotion_ = matrix_or_direction;
        setFlags |= FLAG_SET_PATHMOTION;
        final int size = children.size();
        for (int i = 0; i < size; ++i) {
            Transition child = children.get(i);
            child.setPathMotion(matrix_or_direction);
        }
    }

    @Override
    public final void setInterpolator(final TimeInterpolator interpolator) {
        setFlags |= FLAG_SET_INTERPOLATOR;
        if (children != null) {
            final int size = children.size();
            for (int i = 0; i < size; ++i) {
                Transition child = children.get(i);
                child.setInterpolator(interpolator);
            }
        }
        // Stored after forwarding, and addTransition reads interpolator_ when the interpolator bit
        // is set.
        interpolator_ = interpolator;
    }

    @Override
    public final void setPropagation(final Propagation propagation) {
        super.setPropagation(propagation);
        setFlags |= FLAG_SET_PROPAGATION;
        if (children != null) {
            for (int i = 0; i < children.size(); ++i) {
                Transition child = children.get(i);
                child.setPropagation(propagation);
            }
        }
    }

    @Override
    public final void start() {
        // The flag makes addTransition also start any child added after this call.
        setFlags |= FLAG_SET_START;
        final int size = children.size();
        for (int i = 0; i < size; ++i) {
            Transition child = children.get(i);
            child.start();
        }
    }

    @Override
    public final void setDuration(long duration) {
        // Only stored on this set, not forwarded; createAnimators later adds it to the children's
        // durations.
        this.duration = duration;
    }

    @Override
    public final String toStringIndented(String indent) {
        String result = super.toStringIndented(indent);
        final int size = children.size();
        for (int i = 0; i < size; ++i) {
            // Each nesting level adds two spaces of indent, so a tree of sets prints as an
            // indented outline.
            result += "\n" + children.get(i).toStringIndented(indent + "  ");
        }
        return result;
    }

    /**
     * Adds {@code transition} to this TransitionSet and applies to it the
     * start delay, interpolator, start, propagation and path motion already
     * set on this set.
     *
     * @param transition A non-null Transition to be added to the
     * set of child transitions.
     */
    public final void addTransition(Transition transition) {
        children.add(transition);
        transition.parent = this;
        long startDelay = this.startDelay;
        // A negative start delay is not passed on, and the child keeps its own.
        if (startDelay >= 0) {
            transition.setStartDelay(startDelay);
        }
        // Replays the recorded settings in a fixed order: interpolator, start, propagation, then
        // path motion.
        if ((setFlags & FLAG_SET_INTERPOLATOR) != 0) {
            transition.setInterpolator(interpolator_);
        }
        if ((setFlags & FLAG_SET_START) != 0) {
            transition.start();
        }
        if ((setFlags & FLAG_SET_PROPAGATION) != 0) {
            transition.setPropagation(propagation_);
        }
        if ((setFlags & FLAG_SET_PATHMOTION) != 0) {
            transition.setPathMotion(pathMotion_);
        }
    }


    @Override
    public final void addListener(TransitionListener listener) {
        super.addListener(listener);
    }

    @Override
    public final void addTarget(View target) {
        for (int i = 0; i < children.size(); ++i) {
            Transition child = children.get(i);
            child.addTarget(target);
        }
        // The set's own target list is updated after every child has been updated.
        targets.add(target);
    }

    @Override
    public final void cancel() {
        super.cancel();
        final int size = children.size();
        for (int i = 0; i < size; ++i) {
            Transition child = children.get(i);
            child.cancel();
        }
    }

    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        // A view is offered to the children only if this set accepts it, and a child that rejects
        // the view captures nothing and is not recorded.
        if (isValidTarget(view)) {
            for (Transition child : children) {
                if (child.isValidTarget(view)) {
                    child.captureStartValues(transitionValues);
                    transitionValues.targetedTransitions.add(child);
                }
            }
        }
    }

    @Override
    public final void capturePropagationValues(TransitionValues transitionValues) {
        final int size = children.size();
        for (int i = 0; i < size; ++i) {
            Transition child = children.get(i);
            child.capturePropagationValues(transitionValues);
        }
    }

    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (isValidTarget(view)) {
            for (Transition child : children) {
                if (child.isValidTarget(view)) {
                    child.captureEndValues(transitionValues);
                    transitionValues.targetedTransitions.add(child);
                }
            }
        }
    }

    @Override
    public final Transition clone() {
        TransitionSet clone = (TransitionSet) super.clone();
        // A fresh list keeps the clone from sharing or mutating the original's children.
        clone.children = new ArrayList<>();
        final int size = children.size();
        for (int i = 0; i < size; ++i) {
            Transition childClone = children.get(i).clone();
            clone.children.add(childClone);
            childClone.parent = clone;
        }
        return clone;
    }

    @Override
    public final void createAnimators(ViewGroup sceneRoot, TransitionValuesMap startValues,
                                      TransitionValuesMap endValues,
                                      ArrayList startValuesList,
                                      ArrayList endValuesList) {
        // The set's own duration acts as an offset added to the child's duration. For example, set
        // 100 and child 250 give 350, and set 100 and child 0 give 100. It applies to every child
        // when playing together but only to the first when sequential, and a set duration of 0 or
        // less leaves the children unchanged.
        long startDelay = duration;
        final int size = children.size();
        for (int i = 0; i < size; ++i) {
            Transition child = children.get(i);
            if (startDelay > 0 && (playTogether || i == 0)) {
                long childStartDelay = child.duration;
                if (childStartDelay > 0) {
                    child.setDuration(startDelay + childStartDelay);
                } else {
                    child.setDuration(startDelay);
                }
            }
            child.createAnimators(sceneRoot, startValues, endValues, startValuesList,
                    endValuesList);
        }
    }

    @Override
    public final void pause(View sceneroot) {
        // The set pauses itself before its children, and resume and cancel follow the same order.
        super.pause(sceneroot);
        final int size = children.size();
        for (int i = 0; i < size; ++i) {
            Transition child = children.get(i);
            child.pause(sceneroot);
        }
    }

    @Override
    public final void removeListener(TransitionListener listener) {
        super.removeListener(listener);
    }

    @Override
    public final void removeTarget(View target) {
        for (int i = 0; i < children.size(); ++i) {
            Transition child = children.get(i);
            child.removeTarget(target);
        }
        targets.remove(target);
    }

    @Override
    public final void resume(ViewGroup sceneRoot) {
        super.resume(sceneRoot);
        final int size = children.size();
        for (int i = 0; i < size; ++i) {
            Transition child = children.get(i);
            child.resume(sceneRoot);
        }
    }

    @Override
    public final void runAnimators() {
        // An empty set still fires onStart and then onEnd, so its listeners see a complete run.
        if (children.isEmpty()) {
            onStart();
            onEnd();
            return;
        }

        // One shared counter listener is attached to every child before any child runs.
        CounterListener counterListener = new CounterListener(this);
        for (Transition child : children) {
            child.addListener(counterListener);
        }
        pendingChildren = children.size();
        if (!playTogether) {
            // Setup sequence with listeners
            for (int i = 1; i < children.size(); ++i) {
                Transition previousTransition = children.get(i - 1);
                Transition currentTransition = children.get(i);
                previousTransition.addListener(new ChainStep(this, 2, currentTransition));
            }
            Transition firstTransition = children.get(0);
            if (firstTransition != null) {
                firstTransition.runAnimators();
            }
        } else {
            // In parallel mode every child is run immediately, in list order.
            for (Transition child : children) {
                child.runAnimators();
            }
        }
    }

    @Override
    public final void setStartDelay(long startDelay) {
        // The value is stored even when negative, but only a value of 0 or more is forwarded to
        // the children.
        this.startDelay = startDelay;
        if (startDelay >= 0) {
            final ArrayList<Transition> children = this.children;
            if (children != null) {
                final int size = children.size();
                for (int i = 0; i < size; ++i) {
                    Transition child = children.get(i);
                    child.setStartDelay(startDelay);
                }
            }
        }
    }

}
