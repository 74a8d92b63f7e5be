/*
 * Callback that writes the given elapsed time unchanged into model.elapsedTimeLd; for example,
 * invoking it with 1500L sets the value to 1500L.
 */
package app.training.writing.textblank

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.WritingTextBlankTrainingViewModel

class TrainingTimerUpdateFunction(
    private val model: WritingTextBlankTrainingViewModel
) : (Long) -> Unit {

    override fun invoke(elapsedTime: Long) {
        model.elapsedTimeLd.setValue(elapsedTime)
    }

}
