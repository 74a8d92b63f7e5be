/*
 * Scroll listener that moves the fast scroller to match the list's scroll position. It fades the
 * scroller in if it is gone and restarts a one-second timer for the hide runnable.
 */
package app.course.curriculum

import android.view.View
import android.view.animation.AlphaAnimation
import androidx.recyclerview.widget.RecyclerView
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.LessonGroupAndLessonFastScroller

internal class LessonGroupAndLessonScrollListener(
    private val fastScroller: LessonGroupAndLessonFastScroller
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // While the user drags the scroller, pending fades and hides are dropped and its position
        // is left alone.
        if (fastScroller.isDragging) {
            fastScroller.currentAnimation?.cancel()
            fastScroller.hideHandler.removeCallbacksAndMessages(null)
            return
        }
        // Calls with no vertical movement change nothing.
        if (dy == 0) return

        fastScroller.targetRecyclerRef?.get()?.let {
            val verticalScrollOffset = it.computeVerticalScrollOffset()
            val verticalScrollRange = it.computeVerticalScrollRange()
            val movableHeight = (it.height - fastScroller.height).toFloat()
            // Example: list height 1000, scroller 100, so movable 900. With offset 0 and range
            // 3000, y = 450·900/3000 = 135. With offset 2100, y = 765.
            fastScroller.setY((movableHeight / 2f + verticalScrollOffset) * movableHeight / verticalScrollRange)
        }

        if (fastScroller.visibility == View.GONE) {
            fastScroller.currentAnimation?.cancel()
            val anim = AlphaAnimation(0f, 1f).apply {
                duration = 300L
                setAnimationListener(FastScrollerAnimationListener(fastScroller))
            }
            fastScroller.startAnimation(anim)
            fastScroller.currentAnimation = anim
        }

        // All earlier posts are cleared, so the hide runs 1000 ms after the last scroll.
        fastScroller.hideHandler.removeCallbacksAndMessages(null)
        fastScroller.hideHandler.postDelayed(
            LessonGroupFastScrollerHideRunnable(fastScroller),
            1000L
        )
    }
}
