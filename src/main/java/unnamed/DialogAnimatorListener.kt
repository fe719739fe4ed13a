/*
 * Mode 0 dismisses the dialog when its animation ends or is cancelled. Any other mode places the
 * view at its start offset and shows it when the animation starts. At the end, that mode clears
 * the translation and applies the target top margin.
 */
package unnamed

import android.animation.Animator
import android.view.View
import android.view.ViewGroup

class DialogAnimatorListener(private val dialog: AnimatedDialog, private val mode: Int) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        when(mode) {
            0 -> {}
            else -> {
                dialog.dialogView.translationY = dialog.startTranslationY
                dialog.dialogView.visibility = View.VISIBLE

            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when(mode) {
            0 -> dialog.dismissWith(false, false)
            else -> {
                // Zeroing the translation and moving the same offset into topMargin turns a
                // draw-time shift into a layout position. requestLayout is needed for the new
                // margin to take effect.
                dialog.dialogView.translationY = 0f
                val params = dialog.dialogView.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = dialog.targetTopMargin.toInt()
                dialog.dialogView.requestLayout()
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when(mode) {
            0 -> dialog.dismissWith(false, false)
            else -> {}
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        when(mode) {
            0 -> {}
            else -> {}
        }
    }

}
