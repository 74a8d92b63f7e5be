/*
 * Takes a play use case, given as an untyped value, and shares it with the item presenter and its
 * question and result presenters. It then builds the item's view model and binds it on the UI
 * scheduler once the item start time has been recorded.
 */
package app.training.response.item.finish

import app.training.response.item.finish.view.ChoiceViewModelMapper
import app.training.response.usecase.PlayResponseItemUseCase
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit
import lesson.response.item.ResponseItem
import lesson.response.item.choice.RandomChoice
import lesson.response.item.choice.ResponseChoice

class PlayResponseItemHandler(private val presenter: ResponseItemPresenter) : (Any?) -> Unit {
    /**
     * The argument must be a PlayResponseItemUseCase; any other value, or null, makes the cast
     * throw before anything is assigned.
     */
    override fun invoke(playItemUseCase: Any?) {
        (playItemUseCase as PlayResponseItemUseCase).let {
            presenter.playResponseItemUseCase = it
            presenter.questionPresenter.playItemUseCase = it
            presenter.resultPresenter.playItemUseCase = it
        }

        val context = presenter.view.requireContext()

        val (
            responseItemId, directive, timeout, soundPath,
            soundPathFast, soundPathSlow, choices
        ) = playItemUseCase.getItem()
        // The timeout is in seconds, so 15 becomes 15000 ms; a null timeout uses
        // ResponseItem.TIMEOUT_MILLIS instead.
        val timeoutMillis = timeout?.run { TimeUnit.SECONDS.toMillis(this) } ?: ResponseItem.TIMEOUT_MILLIS

        // A RandomChoice is appended after the item's choices with the next index, so three
        // choices get 0 to 2 and the random choice gets 3.
        val choiceViewModels = choices
            .mapIndexed { index: Int, responseChoice: ResponseChoice ->
                ChoiceViewModelMapper.map(context, responseChoice, index, null)
            }
            .plus(ChoiceViewModelMapper.map(context, RandomChoice(), choices.size, null))

        val viewModel = ResponseTrainingItemViewModel(
            responseItemId, directive, timeoutMillis, soundPath,
            soundPathFast, soundPathSlow, choiceViewModels
        )
        presenter.playResponseItemUseCase?.recordStartItemTime()
            ?.observeOn(presenter.uiScheduler)
            ?.subscribe(
                ViewModelSetupAction(presenter, viewModel),
                ErrorConsumer(presenter),
            )
            ?.addTo(presenter.compositeDisposable)
    }
}
