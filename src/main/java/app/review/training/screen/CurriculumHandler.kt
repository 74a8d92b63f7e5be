package app.review.training.screen

import app.curriculum.Curriculum
import app.lesson.section.LessonSection
import app.training.review.buildReviewSummary

internal class CurriculumHandler(
    private val presenter: TorveRiaPresenter
) : (Pair<Pair<LessonSection, List<TrainingState>>, Curriculum>) -> Unit {

    /**
     * Expects ((section, training states), curriculum): the inner pair's two parts come first, and
     * the outer pair's second part is the curriculum.
     */
    override fun invoke(data: Pair<Pair<LessonSection, List<TrainingState>>, Curriculum>) {

        val section = data.first.first
        val trainingStates = data.first.second
        val curriculum = data.second

        val viewModel = buildReviewSummary(
            section = section,
            trainingStates = trainingStates,
            curriculum = curriculum,
            appFlavor = presenter.appFlavorProvider.get()
        )

        with(presenter) {
            view.showCurriculum(viewModel)
        }
    }
}
