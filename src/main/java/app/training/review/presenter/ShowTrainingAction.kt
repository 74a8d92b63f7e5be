/*
 * Unpacks the combined section, review states and curriculum result. It records the section on the
 * presenter for startReviewSession to check later, then shows a summary built from all three and
 * the flavor provider's value.
 */
package app.training.review.presenter

import app.curriculum.Curriculum
import app.lesson.section.LessonSection
import app.training.review.TrainingFunctionsKt
import training.item.review.TrainingItemReviewState

internal class ShowTrainingAction(
    private val presenter: TorveRiaPresenter
) : (Pair<Pair<LessonSection<*>, List<TrainingItemReviewState>>, Curriculum>) -> Unit {

    override fun invoke(pair: Pair<Pair<LessonSection<*>, List<TrainingItemReviewState>>, Curriculum>) {
        val section = pair.first.first
        val items = pair.first.second
        val curriculum = pair.second

        // Until this runs, reviewState stays null, and a session start that completes would end in
        // the mismatch dialog.
        presenter.reviewState = section

        presenter.view.showTrainingItem(
            TrainingFunctionsKt.buildReviewSummary(
                section, items, curriculum, presenter.appFlavorProvider.get()
            )
        )
    }
}
