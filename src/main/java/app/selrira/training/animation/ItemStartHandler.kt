package app.selrira.training.animation

import app.course.lesson.item.shortblank.PlaySelriRaBlankItemUseCase
import t.a.a.a.b2.h.b.b.b1.a.g0.l0.selrira.choice.ChoiceViewModelMapper
import app.training.pause.StopWatchPausable
import app.training.pause.TimerPausable
import app.training.sentence.SentenceExercise
import app.training.sentence.choice.GiveUpChoice
import app.ui.helpers.ViewHelpers
import java.util.concurrent.TimeUnit
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.sentenceFragment.SentenceFragmentViewModel

class ItemStartHandler(
  private val presenter: SelriRaBlankResultPresenter
) :
  (PlaySelriRaBlankItemUseCase) -> Unit {
  override fun invoke(item: PlaySelriRaBlankItemUseCase) {
    // Stored first, so the later null check sees this item.
    presenter.playItemUseCase = item
    presenter.view.showPromptText(item.exercise().directive)
    val context = presenter.view.requireContext()
    item.run {
      val exercise = exercise()
      exercise.run {
        val exerciseId = id
        // The exercise limit is in seconds. Example: 20 becomes 20000 ms. With no limit,
        // SentenceExercise.timeoutMillis is used.
        val timeLimit =
          timeLimit?.let { TimeUnit.SECONDS.toMillis(it) }
            ?: SentenceExercise.timeoutMillis
        val sentenceFragments =
          sentenceFragments.map {
            SentenceFragmentViewModel(
              it.sentenceFragment,
              it.isRequired
            )
          }
        val choices = choices.map {
          ChoiceViewModelMapper.toChoiceViewModel(
            context,
            it
          )
        }

        // The give-up choice covers the ids of all regular choices.
        val allChoices = choices + ChoiceViewModelMapper.toChoiceViewModel(
          context,
          GiveUpChoice(
            exercise.choices.map { it.choiceId }
          )
        )

        // The give-up choice is always last in the choice list.
        val model = SelriRaBlankTrainingItemViewModel(
          exerciseId,
          timeLimit,
          sentenceFragments,
          allChoices
        )
        presenter.playItemUseCase?.let { playItem ->
          presenter.screenModel = model
          val stopwatch = ViewHelpers.newAdapterSpec(presenter.stopWatchFactory)
          val timer =
            ViewHelpers.newLayoutSpec(
              presenter.timerFactory
            )
          // Registered so that pausing can reach the timer.
          TimerPausable(
            timer
          ).also {
            presenter.timerResetHandler.register(it)
            presenter.timerTickHandler = it
          }

          // The stopwatch is registered in the same registry as the timer.
          presenter.itemStartHandler = StopWatchPausable(stopwatch).also {
            presenter.timerResetHandler.register(it)
          }
          // The timer starts from the item's limit in milliseconds.
          timer.reset(model.limitMills)
          timer.setOnTickListener { elapsedMills ->
            presenter.view.updateElapsedTime(elapsedMills)
          }
          timer.setOnFinishListener {
            // Shows 0 once time runs out.
            presenter.view.updateElapsedTime(0)
          }
          presenter.view.run {
            // The item is shown before its time limit.
            showTrainingItem(model)
            showTimeLimit(model.limitMills)
          }
          // After the start time is recorded, TimerStopAction gets the timer and stopwatch on the
          // UI scheduler. Errors go to SentenceBlankErrorConsumer.
          val c = playItem.recordStartItemTime()
            .observeOn(presenter.uiScheduler)
            .subscribe(TimerStopAction(timer, stopwatch), SentenceBlankErrorConsumer(presenter))
          // Kept so it is released with the presenter's other subscriptions.
          presenter.compositeDisposable.add(c)
        }
      }
    }
  }
}
