/*
 * No-argument callback that sets model.elapsedTimeLd back to 0L; repeated calls leave it at 0L.
 */
package app.training.writing.textblank

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.WritingTextBlankTrainingViewModel

class ResetTrainingTimerFunction(
    private val model: WritingTextBlankTrainingViewModel
) : () -> Unit {

    override fun invoke() {
        model.elapsedTimeLd.setValue(0L)
    }

}
