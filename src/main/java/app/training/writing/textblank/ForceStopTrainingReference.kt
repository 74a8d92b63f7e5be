package app.training.writing.textblank

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.WritingTextBlankTrainingViewModel

/**
 * Exposes the view model as a no-argument callback; every call emits a single model.errorCounter
 * event and nothing more.
 */
class ForceStopTrainingReference(
    private val model: WritingTextBlankTrainingViewModel
) : () -> Unit {

    override fun invoke() = model.errorCounter.emit()

}
