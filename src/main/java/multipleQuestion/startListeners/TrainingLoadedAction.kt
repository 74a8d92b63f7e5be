/*
 * Unpacks a loaded training result and shows the built review summary on the presenter's view.
 */
package multipleQuestion.startListeners

import app.curriculum.Curriculum
import app.lesson.section.LessonSection
import app.training.review.TrainingFunctionsKt.buildReviewSummary
import training.item.review.TrainingItemReviewState

class TrainingLoadedAction(val presenter: TorveRiaPresenter) :
    (Any) -> Unit {
    override fun invoke(result: Any) {
        // Expects nested pairs of the form ((lessonSection, itemStates), curriculum); any other
        // shape throws ClassCastException at these casts, and the list cast is unchecked.
        val (first, curriculum) = result as Pair<*, *>
        val (lessonSection, torveRiaWithState) = first as Pair<*, *>
        presenter.view.showTraining(
            buildReviewSummary(
                lessonSection as LessonSection<*>,
                torveRiaWithState as List<TrainingItemReviewState>,
                curriculum as Curriculum,
                presenter.appFlavorProvider.get()
            )
        )
    }
}
