package multipleQuestion.startListeners

import app.curriculum.Curriculum
import app.lesson.section.LessonSection
import app.training.review.buildReviewSummary

class TrainingLoadedAction(val presenter: TorveRiaPresenter) :
    (Any) -> Unit {
    override fun invoke(result: Any) {
        // Expects Pair(Pair(section, list), curriculum). Any other shape throws ClassCastException
        // here or in the casts below.
        val (first, curriculum) = result as Pair<*, *>
        val (lessonSection, torveRiaWithState) = first as Pair<*, *>
        presenter.view.showTraining(
            buildReviewSummary(
                section = lessonSection as LessonSection,
                torveRiaWithStateList = torveRiaWithState as List<*>,
                curriculum = curriculum as Curriculum,
                appFlavor = presenter.appFlavorProvider.get()
            )
        )
    }
}
