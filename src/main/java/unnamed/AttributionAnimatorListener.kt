/*
 * Copies each frame's float value of a ValueAnimator into the horizontal offset of one of two
 * views on the host. The variant given at construction picks the view, and a view that is null at
 * that frame is skipped.
 */
package unnamed

import android.animation.ValueAnimator

// variant 0 moves the attribution view, any other value the video attribution view
final class AttributionAnimatorListener(private val host: AttributionHost, private val variant: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (variant) {
            0 -> {
                // The view is read again on every frame, so a view set or cleared during the
                // animation takes effect from the next frame.
                val v = host.attributionView
                if (v != null) {
                    // The cast requires a Float-valued animator, for example one built with
                    // ofFloat; any other value type throws ClassCastException.
                    val temp = animator.animatedValue as Float
                    v.translationX = temp
                }
            }
            else -> {
                val v = host.videoAttributionView
                if (v != null) {
                    val temp = animator.animatedValue as Float
                    v.translationX = temp
                }
            }
        }
    }
}
