/*
 * Success handler for loading the item's use case: it keeps the use case for later finish-time
 * recording, then updates the screen and starts audio.
 */
package app.training.multiplequestion.playback

import app.course.lesson.item.multiplequestion.usecase.PlayItemUseCase
import app.review.subitem.SubItemReviewCheckState

/**
 * Stores the use case, shows the results and starts playback
 */
internal class PlayItemResultAction(
    private val presenter: MultipleQuestionPresenter
) : (PlayItemUseCase) -> Unit {
    override fun invoke(it: PlayItemUseCase) {
        presenter.playItemUseCase = it
        presenter.view.showResults(presenter.currentIndex, presenter.resultViewModels)
        // Voice controls appear only if teardown has not already run.
        if (presenter.active) { presenter.view.showVoiceControls() }
        // The tutorial appears on every load until the stored state changes from NOT_SHOWN.
        if (presenter.reviewCheckTutorialStatePreference.subItemReviewCheckState == SubItemReviewCheckState.NOT_SHOWN) {
            presenter.view.showTutorial()
        }
        // Playback starts only after the screen is updated.
        presenter.startPlayback()
    }
}
