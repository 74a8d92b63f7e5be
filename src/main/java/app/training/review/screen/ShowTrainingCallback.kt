/*
 * Success handler for the loaded section, its review items and the curriculum. It records the
 * section on the presenter, then builds a review summary with the current app flavor and shows it.
 */
package app.training.review.screen

import app.curriculum.Curriculum
import app.lesson.section.LessonSection
import app.training.review.TrainingFunctionsKt.buildReviewSummary
import training.item.review.TrainingItemReviewState as ReviewVocabulary

class ShowTrainingCallback(private val presenter: TorveRiaPresenter) : (Pair<Pair<LessonSection<*>, List<ReviewVocabulary>>, Curriculum>) -> Unit {
    override fun invoke(trainingAndCurriculum: Pair<Pair<LessonSection<*>, List<ReviewVocabulary>>, Curriculum>) {
        val (first, curriculum) = trainingAndCurriculum
        val (trainingType, vocabularies) = first
        // saveReviewResult later branches on this value, so it must be set before that call.
        presenter.trainingType = trainingType
        presenter.view.showTraining(buildReviewSummary(
                trainingType,
                vocabularies,
                curriculum,
                presenter.appFlavorProvider.get()
        ))
    }
}
