/*
 * Animator listener that acts only when an animation ends: it resets the row's height to
 * wrap_content and passes the row position to the removal callback.
 */
package app.selverix.studyprogress.listeners

import android.animation.Animator
import android.view.ViewGroup

internal class CollapseAnimationListener(
    private val holder: DetailedSearchConditionViewHolder,
    private val onRemove: (Int) -> Unit,
    private val position: Int
) : Animator.AnimatorListener {

    // Restores the row's wrap_content height once collapsed, then removes it.
    override fun onAnimationEnd(animator: Animator) {
        val layout = holder.binding.root.layoutParams
        layout.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The position is the value given at construction and is not looked up again when the
        // animation ends.
        onRemove.invoke(position)
    }

    /**
     * Android calls onAnimationEnd after a cancel as well, so a cancelled collapse still removes
     * the row.
     */
    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
