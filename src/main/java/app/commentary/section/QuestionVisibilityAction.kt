/*
 * Callback that shows the choices list when given true and sets it to GONE otherwise, which
 * removes it from the layout rather than only hiding it.
 */
package app.commentary.section

import android.view.View
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.view.CompositionTrainingQuestionView

class QuestionVisibilityAction(
    private val view: CompositionTrainingQuestionView,
) : (Boolean) -> Unit {
    override fun invoke(isCorrect: Boolean) {
        if (isCorrect) {
            view.binding.choicesList.visibility = View.VISIBLE
        } else {
            view.binding.choicesList.visibility = View.GONE
        }
    }
}
