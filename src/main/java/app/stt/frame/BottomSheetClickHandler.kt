/*
 * Click callback that asks the bottom sheet's listener to get the answer, and does nothing while
 * no listener is set.
 */
package app.stt.frame

import android.view.View
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.SttFrameBottomSheetView

class BottomSheetClickHandler(
    private val bottomSheetView: SttFrameBottomSheetView
) : (View) -> Unit {
    override fun invoke(v: View) {
        bottomSheetView.listener?.getAnswer()
    }
}
