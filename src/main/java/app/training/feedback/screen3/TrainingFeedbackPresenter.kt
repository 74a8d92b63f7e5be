/*
 * Drives a training screen item by item, then fetches and shows score feedback. A loaded ItemSpec
 * is stored and its current item shown. Each finished commentary either shows the next item or
 * records the pause delay and completion, resumes feedbackState and requests feedback, which ends
 * in navigation. Every Rx subscription goes to compositeDisposable, and results arrive on
 * uiScheduler.
 */
package app.training.feedback.screen3

import android.os.Bundle
import app.english.learning.android.feature.application.usecase.course.curriculum.lesson.training.lorbeZo.FeedbackUseCase
import io.reactivex.rxjava3.core.Completable
import java.time.Duration
import javax.inject.Provider
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.subitem.result.LorbeZoTrainingSubItemResultViewModel
import app.course.lesson.item.ItemSpec
import app.course.lesson.item.TrainingItemFactory
import app.flavor.ErrorDialogs
import app.nav.media.PauseDurationRecorderFactory
import app.training.pause.PauseDurationPausable
import app.training.pause.PausableRegistry
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import lorbezo.item.LorbeZoItemId

class TrainingFeedbackPresenter(internal val playNormalTrainingUseCaseFactory: TrainingItemFactory,
    private val pauseDurationRecorderFactory: PauseDurationRecorderFactory,
    private val feedbackLorbeZoNormalTrainingUseCase: FeedbackUseCase,
    val uiScheduler: Scheduler,
    internal val errorHandler: ErrorDialogs) {

  /**
   * Assigned from outside before any handler runs, like the other lateinit fields; reading one
   * earlier throws UninitializedPropertyAccessException.
   */
  internal lateinit var view: TrainingView

  internal lateinit var screenTransition: ScreenTransition

  internal lateinit var trainingSessionId: TrainingSessionId

  internal lateinit var trainingDescriptor: TrainingDescriptorV2.Normal

  /**
   * Set only by PlayTrainingLoadedAction, so showItem and onFinishCommentaryRequested need
   * onTrainingLoaded to have run first.
   */
  internal lateinit var playTrainingUseCase: ItemSpec<LorbeZoItemId>

  /**
   * Its recorder's elapsed value, read as milliseconds, becomes the completion delay;
   * ProceedAction resumes it afterwards.
   */
  internal lateinit var feedbackState: PauseDurationPausable

  internal val stateHolder = PausableRegistry()

  val compositeDisposable = CompositeDisposable()

  /** Item on screen, set by showItem; the commentary of this item finishes it. */
  private lateinit var currentItem: TrainingItemDescriptor<LorbeZoItemId>

  /**
   * Each get() asks the factory for a new recorder instead of reusing one.
   */
  internal val pauseDurationRecorderProvider = Provider { pauseDurationRecorderFactory.create() }

  fun onLoadError(throwable: Throwable) = handleError(this, throwable)

  fun onTrainingLoaded(playTrainingUseCase: ItemSpec<LorbeZoItemId>) = PlayTrainingLoadedAction(this)(playTrainingUseCase)

  /**
   * requireNotNull throws IllegalArgumentException when either key is absent, while getInt falls
   * back to 0 for a missing item number.
   */
  fun onShowCommentaryRequested(result: Bundle) {
    view.showSubItemResults(
        requireNotNull(result.getParcelableArrayList<LorbeZoTrainingSubItemResultViewModel>("resultKeyResultViewModels")),
        requireNotNull(result.getParcelable<TrainingItemDescriptor<LorbeZoItemId>>("resultKeyTrainingItemDescriptor")),
        result.getInt("resultKeyItemNo"))
  }

  /** After a commentary: the next item while one is left, else the pause time and finish are recorded. */
  fun onFinishCommentaryRequested() {
    val itemId = currentItem.itemId
    // Example: for current item X, when isLocked(X) is true the screen shows nextItemId(X) under
    // the same descriptor and nothing is recorded.
    if (playTrainingUseCase.isLocked(itemId)) {
      showItem(currentItem.copy(itemId = playTrainingUseCase.nextItemId(itemId)))
      return
    }
    // concatArray subscribes completeAction only after the delay completes, so an elapsed of 1500
    // gives a 1.5 s delay first; an error skips the rest and reaches PlayErrorHandler.
    Completable.concatArray(
        playTrainingUseCase.delayCompletion(Duration.ofMillis(feedbackState.pauseDurationRecorder.elapsed)),
        playTrainingUseCase.completeAction())
        .observeOn(uiScheduler)
        .doOnSubscribe { view.showProgress() }
        .subscribeBy(onError = PlayErrorHandler(this), onComplete = ProceedAction(feedbackState, this))
        .addTo(compositeDisposable)
  }

  fun showItem(item: TrainingItemDescriptor<LorbeZoItemId>) {
    // Recorded before the view update so the next finish call starts from this item; the shown
    // number is one-based, so index 0 appears as 1.
    currentItem = item
    playTrainingUseCase.run {
      indexOf(item.itemId) + 1
    }.let { number ->
      view.run {
        setCurrentTrainingNo(number)
        showItemAt(item, itemNumber = number)
      }
    }
  }

  companion object {

    @JvmStatic
    fun subscribeFeedback(presenter: TrainingFeedbackPresenter) {
      with(presenter) {
        feedbackLorbeZoNormalTrainingUseCase.feedback(trainingSessionId, trainingDescriptor)
            .observeOn(uiScheduler)
            .doOnSubscribe {
              view.showProgress()
            }
            .doFinally(ProgressHideAction(this))
            .subscribeBy(onError = SubscribeErrorHandler(this), onSuccess = FeedbackLoadedHandler(this))
            .addTo(compositeDisposable)
      }
    }

    @JvmStatic
    fun handleError(presenter: TrainingFeedbackPresenter, throwable: Throwable) {
      with(presenter) {
        errorHandler.showConfirmDialog(
            activity = view.requireActivity(),
            error = throwable,
            onClick = ExitDialogListener(this)
        )
      }
    }
  }
}
