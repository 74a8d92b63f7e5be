/*
 * Holds the shared state of a selriRa blank item screen: the factories and scheduler passed in,
 * the attached view, the current play use case and view model, and the pausables for the timer,
 * stopwatch and pause duration. Other classes, such as ItemStartHandler, fill these fields.
 * finishAfterPause reads them to report the recorded pause to the use case before it runs a finish
 * action. Errors end in showUnknownErrorDialog, which reattaches the view through screenTransition
 * once the dialog is confirmed.
 */
package app.selrira.training.animation

import app.course.lesson.item.shortblank.usecase.PlaySelriRaBlankItemUseCase
import app.course.lesson.item.shortblank.usecase.PlaySelriRaBlankItemUseCaseFactory
import app.flavor.ErrorDialogs
import app.nav.media.PauseDurationRecorderFactory
import app.nav.media.StopWatchFactory
import app.nav.media.TimerFactory
import app.review.check.ReviewCheckStore
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.training.pause.PauseDurationPausable
import app.training.pause.PausableRegistry
import app.training.pause.StopWatchPausable
import app.training.pause.TimerPausable
import app.training.session.TrainingSessionId
import app.training.sentence.SentenceId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import java.time.Duration
import kotlin.properties.Delegates

class SelriRaBlankResultPresenter(
  val playSelriRaBlankItemUseCaseFactory: PlaySelriRaBlankItemUseCaseFactory,
  val stopWatchFactory: StopWatchFactory,
  val timerFactory: TimerFactory,
  val pauseDurationRecorderFactory: PauseDurationRecorderFactory,
  val eachTimeReviewableReviewCheckTutorialStatePreference: ReviewCheckStore,
  val uiScheduler: Scheduler,
  val errorHandler: ErrorDialogs
) {
  lateinit var view: SelriRaBlankResultView
  lateinit var screenTransition: ScreenTransitionAttacher
  var itemResultProvider: TrainingSessionId? = null

  var trainingItem: TrainingItemDescriptor<SentenceId>? = null

  /**
   * itemNo has no initial value, so reading it before it is set throws IllegalStateException.
   */
  var itemNo: Int by Delegates.notNull<Int>()

  var playItemUseCase: PlaySelriRaBlankItemUseCase? = null
  var screenModel: SelriRaBlankTrainingItemViewModel? = null

  var itemStartHandler: StopWatchPausable? = null
  var timerTickHandler: TimerPausable? = null
  var finishItemForceRef: PauseDurationPausable? = null
  /**
   * This registry collects the timer and stopwatch pausables that are registered when an item
   * starts.
   */
  val timerResetHandler = PausableRegistry()

  /**
   * Holds this presenter's Rx subscriptions, such as the item resume and the pause report.
   */
  val compositeDisposable = CompositeDisposable()

  /**
   * Returns silently, without calling onFinish, when either the play use case or the
   * pause-duration pausable is unset.
   */
  internal fun finishAfterPause(onFinish: () -> Unit) {
    val item = playItemUseCase ?: return
      val pauseable = finishItemForceRef ?: return
      // The recorder's elapsed value is read as milliseconds, so 1500 becomes a Duration of 1.5
      // seconds.
      val pauseDuration = Duration.ofMillis(pauseable.pauseDurationRecorder.elapsed)
      compositeDisposable.add(
        item.pause(pauseDuration).observeOn(uiScheduler)
          .subscribe({
            // The recorder is cleared before onFinish runs, so the next pause starts counting from
            // zero.
            pauseable.pauseDurationRecorder.reset()
            onFinish()
          }, {
            // On failure, onFinish is not called and the recorder keeps its value.
            showUnknownErrorDialog(it)
          })
      )
  }

  /**
   * The view is read at once and screenTransition only when the dialog listener fires; if either
   * lateinit field is unset at that point, an UninitializedPropertyAccessException is thrown.
   */
  fun showUnknownErrorDialog(t: Throwable) {
    errorHandler.showConfirmDialog(view.getActivity2(), t) { _, _ ->
      screenTransition.attachView(view)
    }
  }
}
