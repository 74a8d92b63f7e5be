/*
 * Action that calls emit() on the view model's disposables when run; ErrorWithForceStopHandler
 * attaches it to error dialogs.
 */
package app.stt.frame

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.CaldenixTrainingSttFrameViewModel

internal class ForceStopReference(
        private val viewModel: CaldenixTrainingSttFrameViewModel)
    : () -> Unit {
    override fun invoke() {
        viewModel.disposables.emit()
    }
}
