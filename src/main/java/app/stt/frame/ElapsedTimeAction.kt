/*
 * Tick callback that copies each Long it receives into the frame view model's timerLd value;
 * StartFrameAction sets it as the pause timer's tick listener.
 */
package app.stt.frame

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.CaldenixTrainingSttFrameViewModel

class ElapsedTimeAction(
    private val viewModel: CaldenixTrainingSttFrameViewModel
) : (Long) -> Unit {
    override fun invoke(it: Long) {
        viewModel.timerLd.value = it
    }
}
