/*
 * Forwards a click to the bottom operation view's listener. The clicked View is ignored, and the
 * click is dropped when no listener is set.
 */
package app.training.frame.nextbutton

import android.view.View
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.nextButton.NextButtonFrameBottomOperationView

class NextButtonClickHandler(
    private val view: NextButtonFrameBottomOperationView
) : (View) -> Unit {

    override fun invoke(it: View) {
        view.listener?.onNextClicked()
    }

}
