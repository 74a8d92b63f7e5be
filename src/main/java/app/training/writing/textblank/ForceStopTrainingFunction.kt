/*
 * Wraps the view model as a no-argument callback; each invocation emits one event on
 * model.errorCounter and does nothing else.
 */
package app.training.writing.textblank

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.WritingTextBlankTrainingViewModel

class ForceStopTrainingFunction(
    private val model: WritingTextBlankTrainingViewModel
) : () -> Unit {

    override fun invoke() = model.errorCounter.emit()

}
