/*
 * Converts each timer tick in milliseconds into a Duration for timerLd. For example, a tick of
 * 1500 becomes 1.5 seconds.
 */
package app.training.frame.nextbutton

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.nextButton.CaldenixTrainingNextButtonFrameViewModel

class ProgressTimeHandler(
    private val viewModel: CaldenixTrainingNextButtonFrameViewModel
) : (Long) -> Unit {

    override fun invoke(timer: Long) {
        viewModel.timerLd.value = java.time.Duration.ofMillis(timer)
    }

}
