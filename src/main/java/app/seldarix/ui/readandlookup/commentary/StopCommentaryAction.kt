/*
 * Zero-argument callback that forwards to onForceStopRequested; CommentaryErrorHandler uses it as
 * the error dialog's retry action.
 */
package app.seldarix.ui.readandlookup.commentary

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.commentary.ReadAndLookUpTrainingCommentaryViewModel
import kotlin.jvm.internal.Lambda

class StopCommentaryAction(
    private val viewModel: ReadAndLookUpTrainingCommentaryViewModel
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        viewModel.onForceStopRequested()
    }
}
