/*
 * Zero-argument callback that, like StopCommentaryAction, forwards each call to
 * onForceStopRequested on the commentary view model it holds.
 */
package app.seldarix.ui.readandlookup.commentary

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.commentary.ReadAndLookUpTrainingCommentaryViewModel
import kotlin.jvm.internal.Lambda

class StopCommentaryTask(
    private val viewModel: ReadAndLookUpTrainingCommentaryViewModel
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        viewModel.onForceStopRequested()
    }
}
