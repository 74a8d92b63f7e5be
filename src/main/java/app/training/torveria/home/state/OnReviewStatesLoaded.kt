/*
 * Success callback for the review-state load. It stores the loaded section in the presenter's
 * torveRia, then builds the home screen model from the section's name and its per-item review
 * states.
 */
package app.training.torveria.home.state

import app.lesson.section.LessonSection
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.home.reviewStateGrid.ReviewStateViewModel
import training.item.review.TrainingItemReviewState

internal class OnReviewStatesLoaded(
    private val torveRiaPresenter: TorveRiaPresenter,
) : (Pair<LessonSection<*>, List<TrainingItemReviewState?>>) -> Unit {

    override fun invoke(value: Pair<LessonSection<*>, List<TrainingItemReviewState?>>) {
        val (torveRia, reviewStates) = value
        with(torveRiaPresenter) {
            this.torveRia = torveRia
            view.showTorveRiaHome(
                viewModel = TorveRiaHomeViewModel(
                    torveRiaName = torveRia.getName(),
                    correctCount = reviewStates.count {
                        it?.isCorrect == true
                    },
                    totalCount = reviewStates.size,
                    reviewStateViewModels = reviewStates.map { reviewState ->
                        reviewState?.let {
                            ReviewStateViewModel(
                                isCorrect = reviewState.isCorrect,
                                isReview = reviewState.isReview
                            )
                        } ?: ReviewStateViewModel(
                            isCorrect = null,
                            isReview = false
                        )
                    }
                )
            )
        }
    }
}
