package app.stt.frame

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.CaldenixTrainingSttFrameViewModel

/**
 * Runs commitPauseAndFinish on the view model and takes no arguments.
 */
internal class ReloadTrainingAction(
        private val viewModel: CaldenixTrainingSttFrameViewModel)
    : () -> Unit {
    override fun invoke() {
        viewModel.commitPauseAndFinish()
    }
}
