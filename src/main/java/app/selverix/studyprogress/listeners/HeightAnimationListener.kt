/*
 * Update listener that applies the animator's current value on each frame as the card root's
 * height in pixels, then requests a layout.
 */
package app.selverix.studyprogress.listeners

import android.animation.ValueAnimator

internal class HeightAnimationListener(
    private val holder: DetailedSearchConditionViewHolder
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int values; a float animator makes this cast throw.
        val animatedValue = animation.animatedValue as Int
        val layout = holder.binding.root.layoutParams
        layout.height = animatedValue
        holder.binding.root.requestLayout()
    }
}
