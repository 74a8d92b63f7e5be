/*
 * Starts a selriRa blank training item once its play use case arrives. It stores the use case on
 * the presenter, builds the screen view model from the exercise, and wires up a timer and a
 * stopwatch before resuming playback. The presenter holds the shared state: this handler writes
 * playItemUseCase, screenModel, timerTickHandler and itemStartHandler onto it, and registers both
 * pausables in its timerResetHandler registry. The resume stream is observed on the UI scheduler
 * and is kept in the presenter's composite disposable.
 */
package app.selrira.training.animation

import app.course.lesson.item.shortblank.usecase.PlaySelriRaBlankItemUseCase
import t.a.a.a.b2.h.b.b.b1.a.g0.l0.selrira.choice.toChoiceViewModel
import app.training.pause.StopWatchPausable
import app.training.pause.TimerPausable
import app.training.sentence.SentenceExercise
import app.training.sentence.choice.GiveUpChoice
import jp.talrolor.client.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.ResumeTimerAction
import jp.talrolor.client.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.ShowErrorConsumer
import java.util.concurrent.TimeUnit
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.sentenceFragment.SentenceFragmentViewModel

class ItemStartHandler(
  private val presenter: SelriRaBlankResultPresenter
) :
  (PlaySelriRaBlankItemUseCase) -> Unit {
  override fun invoke(item: PlaySelriRaBlankItemUseCase) {
    presenter.playItemUseCase = item
    presenter.view.showPromptText(item.getItem().directive)
    val context = presenter.view.requireContext()
    item.run {
      val exercise = getItem()
      exercise.run {
        val exerciseId = id
        // The limit is converted to milliseconds because the exercise gives it in seconds, so 30
        // becomes 30000; when there is no limit, SentenceExercise.timeoutMillis is used.
        val timeLimit =
          timeLimit?.let { TimeUnit.SECONDS.toMillis(it) }
            ?: SentenceExercise.timeoutMillis
        val sentenceFragments =
          sentenceFragments.map {
            SentenceFragmentViewModel(
              it.sentenceFragment,
              it.blank
            )
          }
        val choices = choices.map {
          toChoiceViewModel(
            context,
            it
          )
        }

        // The give-up choice covers the ids of all regular choices.
        val allChoices = choices + toChoiceViewModel(
          context,
          GiveUpChoice(
            exercise.choices.map { it.id }
          )
        )

        val model = SelriRaBlankTrainingItemViewModel(
          exerciseId,
          timeLimit,
          sentenceFragments,
          allChoices
        )
        // Reads back the use case stored at the start of invoke; the rest of the setup runs only
        // while it is non-null.
        presenter.playItemUseCase?.let { playItem ->
          presenter.screenModel = model
          val stopwatch = presenter.stopWatchFactory.create()
          val timer =
            presenter.timerFactory.create()
          // The timer's pausable is registered in the shared registry and is also kept as
          // timerTickHandler, so it can be reached either way.
          TimerPausable(
            timer
          ).also {
            presenter.timerResetHandler.register(it)
            presenter.timerTickHandler = it
          }

          // The stopwatch's pausable goes into the same registry as the timer's, and it is stored
          // as the presenter's itemStartHandler.
          presenter.itemStartHandler = StopWatchPausable(stopwatch).also {
            presenter.timerResetHandler.register(it)
          }
          // The timer starts from the model's limit, which is the same value showTimeLimit
          // displays below.
          timer.reset(model.limitMills)
          // Each tick hands its elapsed value to the view unchanged.
          timer.onTickListener = { elapsedMills ->
            presenter.view.updateElapsedTime(elapsedMills)
          }
          // When the timer finishes, the view shows zero instead of the last tick value.
          timer.onFinishListener = {
            presenter.view.updateElapsedTime(0)
          }
          presenter.view.run {
            showTrainingItem(model)
            showTimeLimit(model.limitMills)
          }
          // Playback resumes only after the view shows the item. Because results are observed on
          // the UI scheduler, ResumeTimerAction and ShowErrorConsumer run there.
          val c = playItem.resume()
            .observeOn(presenter.uiScheduler)
            .subscribe(ResumeTimerAction(timer, stopwatch), ShowErrorConsumer(presenter))
          // Adding the subscription to the presenter's disposable means it is disposed together
          // with the presenter's other subscriptions.
          presenter.compositeDisposable.add(c)
        }
      }
    }
  }
}
