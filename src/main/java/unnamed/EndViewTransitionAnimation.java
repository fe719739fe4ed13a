/*
 * Wraps one animation so the container's endViewTransition for the view runs only after the
 * animation has stopped and a posted check sees no newer frame. Each getTransformation call sets
 * pending. run clears it and re-posts itself until the animation has ended. Once done is set,
 * getTransformation returns false.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class EndViewTransitionAnimation extends AnimationSet implements Runnable {
    public final ViewGroup container;
    public boolean done;
    public boolean ended;
    public boolean pending;
    public final View view;
    
    public EndViewTransitionAnimation(Animation animation, ViewGroup container, View view) {
        // Passing false means the added child keeps its own interpolator.
        super(false);
        pending = true;
        this.container = container;
        this.view = view;
        this.addAnimation(animation);
        container.post(this);
    }
    
    @Override
    public final boolean getTransformation(long time, Transformation transformation) {
        pending = true;
        if (ended) {
            // After the end, this keeps returning true so frames keep coming until run has ended
            // the transition. Once done, it returns false.
            return done ^ true;
        }
        if (!super.getTransformation(time, transformation)) {
            ended = true;
            AnimationHelper.schedule(container, this);
        }
        return true;
    }
    
    @Override
    public final boolean getTransformation(long time, Transformation transformation, float scale) {
        pending = true;
        if (ended) {
            return done ^ true;
        }
        if (!super.getTransformation(time, transformation, scale)) {
            ended = true;
            AnimationHelper.schedule(container, this);
        }
        return true;
    }
    
    @Override
    public final void run() {
        // Keep re-posting while the animation is still producing frames
        if (!ended && pending) {
            // Clearing pending lets the next posted run tell whether another frame arrived in
            // between.
            pending = false;
            container.post(this);
            return;
        }
        // The view leaves the container's transition only here, so done is set only after this
        // call.
        container.endViewTransition(view);
        done = true;
    }
}
