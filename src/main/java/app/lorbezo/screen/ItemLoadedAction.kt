/*
 * Sets up the screen for a freshly loaded item. It stores the item on the presenter and builds the
 * sub-item and sentence view models for the view. It then swaps in new stopwatch and timer handles
 * and registers each one with the presenter's pausable registry. Order matters: the timer setup
 * reads presenter.currentItem, which is assigned first, and the last step reads both handles back
 * from the presenter. The item's markFinished result is observed on the UI scheduler and handled
 * by StopTimerRunnable, with errors going to PresenterErrorConsumer. The subscription is added to
 * the presenter's composite disposable.
 */
package app.lorbezo.screen

import jp.evvovex.app.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.fragment.SentenceFragmentViewModel
import subitem.adapter.SubItemViewModel
import app.english.learning.android.feature.application.usecase.course.curriculum.lesson.training.lorbeZo.item.PlayItemUseCase
import app.training.pause.StopWatchPausable
import app.training.pause.TimerPausable
import io.reactivex.rxjava3.kotlin.addTo
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.subitem.choice.ChoiceViewModel

internal class ItemLoadedAction(
    private val presenter: LorbeZoPresenter
) : (PlayItemUseCase) -> Unit {
    override fun invoke(newItem: PlayItemUseCase) {
        // This must come first, because the timer block and the final markFinished step both read
        // currentItem back from the presenter.
        presenter.currentItem = newItem
        presenter.view.showRetry()

        // 選択肢をセット
        newItem.getSubItems().map { subItem ->
            SubItemViewModel(
                subItemId = subItem.id,
                sentenceEn = subItem.question,
                choiceViewModels = subItem.choices.map { choice ->
                    ChoiceViewModel(
                        choiceId = choice.id,
                        sentenceEn = choice.sentenceEn,
                        sentenceJa = choice.sentenceJa,
                        isCorrect = choice.isCorrect,
                        isSelected = false
                    )
                }
            )
        }.also {
            // Stored before binding, so the presenter holds the same list that showQuestions receives.
            presenter.subItemViewModels = it
            // itemNo is a Delegates.notNull property, so reading it before the presenter assigns
            // it throws IllegalStateException.
            val itemNo = presenter.itemNo
            presenter.view.showQuestions(
                itemNo = itemNo,
                lorbeZoTrainingItemViewModel = newItem.getItem().run {
                    // The item's id and each fragment's text and blank flag are copied into the
                    // view model, one SentenceFragmentViewModel per fragment, in the same order.
                    LorbeZoTrainingItemViewModel(
                        lorbeZoTrainingItemId = id,
                        sentenceFragmentViewModels = sentenceFragments.map {
                            SentenceFragmentViewModel(
                                body = it.sentenceFragment,
                                isBlank = it.blank
                            )
                        }
                    )
                },
                viewModels = it
            )
        }

        presenter.view.setDirective(newItem.title)
        presenter.view.setUpTimer(newItem.timeLimitMillis)

        // Releasing first stops the previous item's stopwatch and unregisters it, so it does not
        // stay running or registered once the new handle replaces it.
        presenter.releaseStopWatch()
        StopWatchPausable(
            stopWatch = newItem.run {
                // newItem.run only opens a scope here; the factory call does not use the item.
                presenter.stopWatchFactory.create()
            }
        ).let {
            presenter.handleRegistry.register(it)
            presenter.playItemHandle = it
        }

        // The old timer is stopped and unregistered in the same way before the new one is built.
        presenter.releaseTimer()
        TimerPausable(
            timer = presenter.timerFactory.create().apply {
                // currentItem was set from newItem at the top, so the new timer is reset to this
                // item's time limit. If it were null, the timer would keep no limit or listeners.
                presenter.currentItem?.let { currentItem ->
                    reset(currentItem.timeLimitMillis)
                    onTickListener = { t ->
                        presenter.view.setRemain(t)
                    }
                    // Forces the display to 0 at the end, even if the last tick reported a higher
                    // remaining value.
                    onFinishListener = {
                        presenter.view.setRemain(0)
                    }
                }
            }
        ).let {
            presenter.handleRegistry.register(it)
            presenter.stopWatchHandle = it
        }

        // 出題開始時刻を記録してからストップウォッチとタイマーを開始する
        val stopWatch = presenter.playItemHandle?.target ?: return
        val timer = presenter.stopWatchHandle?.target ?: return
        presenter.currentItem?.let { currentItem ->
            currentItem.markFinished()
                .observeOn(presenter.uiScheduler)
                .subscribe(
                    StopTimerRunnable(stopWatch, timer),
                    PresenterErrorConsumer(presenter)
                )
                .run { addTo(presenter.compositeDisposable) }
        }
    }
}
