/*
 * Starts one picture-choice training item when invoked with its PlayItemUseCase, driving the
 * shared presenter through every step. It builds the item, shows its directive, derives the
 * voice-speed state and turns the choices into view models. Then it creates a stopwatch and a
 * countdown timer and wraps each as a pausable in playerRegistry. It shows the item, timer and
 * speed, and records the start time asynchronously. It relies on the presenter's fields, factories
 * and view being ready before it runs.
 */
package app.bratenex.training.listeners

import app.course.lesson.item.usecase.play.PlayItemUseCase
import app.training.pause.StopWatchPausable
import app.training.pause.TimerPausable
import app.curriculum.lessongroup.lesson.training.bratenex.item.BrateNex
import app.training.voicespeed.choice.adapter.ChoiceViewModelFactory
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel

class BrateNexItemStarter(private val presenter: BrateNexPresenter) : (PlayItemUseCase) -> Unit {

  override fun invoke(playItem: PlayItemUseCase) {
    presenter.brateNexItem = playItem
    val brateNex = playItem.buildItem()
    presenter.view.showMessage(brateNex.directive)
    val voiceStateViewModelData =
        presenter.getTrainingVoiceStateUseCase.createState(
            presenter.trainingConfigType,
            brateNex.soundPath,
            brateNex.tip,
            brateNex.hint)
    presenter.voiceStateViewModel = voiceStateViewModelData.toViewModel()
    val context = presenter.view.requireContext()
    val itemViewModel = BrateNexTrainingItemViewModel(
        trainingItemId = brateNex.id,
        limitMills = BrateNex.timeLimitMillis,
        soundPath = brateNex.soundPath,
        picturePath = brateNex.imagePath,
        choiceViewModels = brateNex.choices.mapIndexed { index, choice ->
          ChoiceViewModelFactory.create(context, choice, index)
        })
    val playItem = presenter.brateNexItem ?: return
    // Both early returns come before any player, timer or view call, so a null here leaves nothing
    // registered or shown.
    val voiceStateViewModel = presenter.voiceStateViewModel ?: return
    presenter.preparePlayer()
    val stopWatch = presenter.stopWatchFactory.create()
    val timer = presenter.timerFactory.create()
    val soundController = TimerPausable(timer)
    presenter.playerRegistry.register(soundController)
    presenter.soundController = soundController
    val itemState = StopWatchPausable(stopWatch)
    presenter.playerRegistry.register(itemState)
    presenter.itemState = itemState
    timer.run {
      // The countdown and the view's timer both use the same limit, BrateNex.timeLimitMillis, so
      // they start in step; ticks go to ProgressUpdateHandler and expiry to ResetProgressHandler.
      reset(itemViewModel.limitMills)
      onTickListener = ProgressUpdateHandler(presenter)
      onFinishListener = ResetProgressHandler(presenter)
    }
    presenter.view.run {
      showItem(itemViewModel)
      showTimer(itemViewModel.limitMills)
      showVoiceState(voiceStateViewModel.currentSpeed)
    }
    // Completion and failure are handled on uiScheduler, and the subscription joins
    // compositeDisposable so it is disposed with the presenter's others.
    playItem.recordStartItemTime()
        .observeOn(presenter.uiScheduler)
        .subscribe(FinishPresenterAction(presenter), ErrorConsumer(presenter))
        .addTo(presenter.compositeDisposable)
  }
}
