package app.lorbezo.screen

import sentence.fragment.SentenceFragmentViewModel2
import subitem.adapter.SubItemViewModel
import app.lorbezo.usecase.PlayItemUseCase
import app.training.pause.StopWatchPausable
import app.training.pause.TimerPausable
import app.ui.helpers.ViewHelpers
import io.reactivex.rxjava3.kotlin.addTo
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.subitem.choice.ChoiceViewModel

/**
 * Applies a newly loaded item: stores it, binds its view models, replaces the previous stop-watch
 * and timer handles, then starts them once the start time is recorded.
 */
internal class ItemLoadedAction(
    private val presenter: LorbeZoPresenter
) : (PlayItemUseCase) -> Unit {
    override fun invoke(newItem: PlayItemUseCase) {
        // Must be set before the timer block below, which reads currentItem to reset and wire the
        // timer.
        presenter.currentItem = newItem
        presenter.view.showRetry()

        // 選択肢をセット
        newItem.subItems().map { subItem ->
            SubItemViewModel(
                id = subItem.id,
                questionText = subItem.questionText,
                choiceViewModels = subItem.choices.map { choice ->
                    ChoiceViewModel(
                        id = choice.id,
                        sentenceEn = choice.sentenceEn,
                        sentenceJa = choice.sentenceJa,
                        isCorrect = choice.isCorrect,
                        isSelected = false
                    )
                }
            )
        }.also {
            // Stored before binding, so the presenter holds the same list that bindItem receives.
            presenter.subItemViewModels = it
            val itemNo = presenter.itemNo
            presenter.view.bindItem(
                itemNo = itemNo,
                item = newItem.lorbeZoTrainingItem().run {
                    LorbeZoTrainingItemViewModel(
                        lorbeZoTrainingItemId = id,
                        sentenceFragmentViewModels = sentenceFragments.map {
                            SentenceFragmentViewModel2(
                                text = it.text,
                                blank = it.blank
                            )
                        }
                    )
                },
                subItems = it
            )
        }

        presenter.view.showDirective(newItem.directive())
        presenter.view.showTimeLimit(newItem.timeLimit())

        // Stops and unregisters the previous item's handle first, so only the new one stays in the
        // registry.
        presenter.releaseStopWatch()
        StopWatchPausable(
            target = newItem.run {
                ViewHelpers.newAdapterSpec(StopWatchFactory = presenter.stopWatchFactory)
            }
        ).let {
            presenter.handleRegistry.register(it)
            presenter.playItemHandle = it
        }

        // Same replacement for the timer handle.
        presenter.releaseTimer()
        TimerPausable(
            target = ViewHelpers.newLayoutSpec(presenter.timerFactory).apply {
                // currentItem was set above, so the timer is reset to this item's time limit.
                presenter.currentItem?.let { currentItem ->
                    reset(currentItem.timeLimit())
                    setOnTickListener { t ->
                        presenter.view.showRemainingTime(t)
                    }
                    setOnFinishListener {
                        presenter.view.showRemainingTime(0)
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
        // The subscription is added to compositeDisposable so it is disposed with the presenter's
        // other subscriptions.
        presenter.currentItem?.let { currentItem ->
            currentItem.recordStartItemTime()
                .observeOn(presenter.uiScheduler)
                .subscribe(
                    StopTimerRunnable(stopWatch, timer),
                    PresenterErrorConsumer(presenter)
                )
                .run { addTo(presenter.compositeDisposable) }
        }
    }
}
