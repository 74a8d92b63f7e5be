/*
 * Bottom sheet callback that closes a half-expanded sheet once it slides low while not being
 * dragged. onStateChanged keeps a bounded history of recent states, and onSlide reads it to choose
 * hidden or collapsed.
 */
package app.stt.frame

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.SttFrameBottomSheetView

class SttFrameBottomSheetCallback(
    private val bottomSheetView: SttFrameBottomSheetView
) : BottomSheetBehavior.BottomSheetCallback() {

    /**
     * Holds at most capacity states; the oldest entries are dropped first.
     */
    private val stateHistory = SttFrameBottomSheetView.RecentValues()

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Most recent settled state in the history
        val candidate = stateHistory.queue.findLast {
            it in listOf(
                BottomSheetBehavior.STATE_COLLAPSED,
                BottomSheetBehavior.STATE_HALF_EXPANDED,
                BottomSheetBehavior.STATE_EXPANDED,
                BottomSheetBehavior.STATE_HIDDEN
            )
        } ?: BottomSheetBehavior.STATE_HIDDEN

        // For the history [EXPANDED, HALF_EXPANDED, SETTLING] and an offset of 0.2, the last
        // settled state is HALF_EXPANDED and the latest is not DRAGGING, so the sheet is hidden if
        // hideable and collapsed if not. An empty history counts as HIDDEN and never triggers
        // this.
        if (candidate == BottomSheetBehavior.STATE_HALF_EXPANDED
            && (stateHistory.queue.peekLast() ?: BottomSheetBehavior.STATE_HIDDEN) != BottomSheetBehavior.STATE_DRAGGING
            && slideOffset < 0.3f
        ) {
            if (bottomSheetView.behavior.isHideable) {
                bottomSheetView.behavior.state = BottomSheetBehavior.STATE_HIDDEN
            } else {
                bottomSheetView.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // A while loop, not a single poll, trims the history back below capacity before each add.
        while (stateHistory.queue.size >= stateHistory.capacity) {
            stateHistory.queue.pollFirst()
        }
        stateHistory.queue.add(newState)
    }
}
