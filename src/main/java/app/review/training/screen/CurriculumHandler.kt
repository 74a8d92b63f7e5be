/*
 * Unpacks a section with its training review states and the curriculum. It builds a review summary
 * from them, using the current flavor model, and shows that summary on the presenter's view.
 */
package app.review.training.screen

import app.curriculum.Curriculum
import app.lesson.section.LessonSection
import app.training.review.TrainingFunctionsKt
import training.item.review.TrainingItemReviewState

internal class CurriculumHandler(
    private val presenter: TorveRiaPresenter
) : (Pair<Pair<LessonSection<*>, List<TrainingItemReviewState>>, Curriculum>) -> Unit {

    override fun invoke(data: Pair<Pair<LessonSection<*>, List<TrainingItemReviewState>>, Curriculum>) {

        // The outer pair's first element is itself a pair of section and review states.
        val section = data.first.first
        val trainingStates = data.first.second
        val curriculum = data.second

        val viewModel = TrainingFunctionsKt.buildReviewSummary(
            section,
            trainingStates,
            curriculum,
            presenter.appFlavorProvider.get()
        )

        with(presenter) {
            view.showCurriculum(viewModel)
        }
    }
}
