/*
 * Callback that calls forceStop on the commentary view model's pauseRecorder;
 * CommentaryForceStopErrorAction attaches it to its error dialog.
 */
package app.training.caldenix.stt.frame.commentary

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.commentary.CaldenixTrainingSttFrameCommentaryViewModel

class ForceStopAction(
    private val viewModel: CaldenixTrainingSttFrameCommentaryViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.pauseRecorder.forceStop()
    }
}
