/*
 * One-shot global layout listener that applies a scroll position stored on the layout manager once
 * layout has finished.
 */
package app.course.curriculum

import android.view.ViewTreeObserver
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.LessonGroupAndLessonLinearLayoutManager

class FastScrollerLayoutListener(
    private val observer: ViewTreeObserver,
    private val manager: LessonGroupAndLessonLinearLayoutManager
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removed first, so the listener runs once per registration.
        observer.removeOnGlobalLayoutListener(this)
        val position = manager.pendingPosition
        // A pendingPosition of -1 means nothing is pending.
        if (position != -1) {
            manager.scrollToPositionWithOffset(position, manager.pendingOffset)
            // Resetting both fields to their sentinels stops the same position from being applied
            // again.
            manager.pendingPosition = -1
            manager.pendingOffset = Int.MIN_VALUE
        }
    }
}
