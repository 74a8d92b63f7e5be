/*
 * Runs a training result screen. attachView must run first, because it fills the lateinit view,
 * transition, view models and item number and sets the session and item that start needs. start
 * then loads a PlayItemUseCase, delivers the result on the UI scheduler, and passes success to
 * PlayItemUseCaseHandler and errors to ErrorHandlingFunction. finishForce depends on that loaded
 * use case and on the pausable made by itemComplete. Dialog and lifecycle pauses go through one
 * PausableRegistry, and release clears the shared CompositeDisposable and unregisters the
 * pausable.
 */
package app.lorbezo.commentary.listeners

import app.english.learning.android.feature.application.usecase.course.curriculum.lesson.training.lorbeZo.item.PlayItemUseCase
import app.english.learning.android.feature.application.usecase.course.curriculum.lesson.training.lorbeZo.item.PlayItemUseCaseFactory
import app.review.subitem.SubItemReviewCheckState
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.flavor.ErrorDialogs
import app.nav.media.PauseDurationRecorderFactory
import lorbezo.item.LorbeZoItemId
import app.review.subitem.SubItemReviewCheckStore
import app.training.pause.PauseDurationPausable
import app.training.pause.PausableRegistry
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.subitem.result.LorbeZoTrainingSubItemResultViewModel
import kotlin.properties.Delegates

class LorbeZoResultPresenter(
  val playLorbeZoItemUseCaseFactory: PlayItemUseCaseFactory,
  val pauseDurationRecorderFactory: PauseDurationRecorderFactory,
  val reviewCheckTutorialStatePreference: SubItemReviewCheckStore,
  @JvmField val uiScheduler: io.reactivex.rxjava3.core.Scheduler,
  @JvmField val errorHandler: ErrorDialogs
) {

  lateinit var view: TrainingResultView
  lateinit var screenTransition: ScreenTransition
  /**
   * Holds the session id passed to attachView and stays null until then.
   */
  var stateStore: TrainingSessionId? = null
  @JvmField var trainingItem: TrainingItemDescriptor<LorbeZoItemId>? = null
  lateinit var resultViewModels: MutableList<LorbeZoTrainingSubItemResultViewModel>
  /**
   * Holds the pausable made by itemComplete. While it is null, finishForce returns early and
   * release has nothing to unregister.
   */
  @JvmField var sentenceCache: PauseDurationPausable? = null
  /**
   * Reading this before attachView sets it throws IllegalStateException.
   */
  var itemNo by Delegates.notNull<Int>()
  val pauseDurations = PausableRegistry()
  lateinit var playItemUseCase: PlayItemUseCase
  /**
   * Every subscription the presenter makes is added here so that release can stop them together.
   */
  @JvmField val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

  fun attachView(
    view: TrainingResultView,
    screenTransition: ScreenTransition,
    sessionId: TrainingSessionId,
    trainingItem: TrainingItemDescriptor<LorbeZoItemId>,
    resultViewModels: MutableList<LorbeZoTrainingSubItemResultViewModel>,
    itemNo: Int
  ) {
    this.view = view
    this.screenTransition = screenTransition
    this.stateStore = sessionId
    this.trainingItem = trainingItem
    this.resultViewModels = resultViewModels
    this.itemNo = itemNo
  }

  /** Loads the item's use case; progress shows while it loads, then the results are shown. */
  fun start() {
    // requireNotNull throws IllegalArgumentException if attachView has not set the session or
    // item.
    playLorbeZoItemUseCaseFactory.create(requireNotNull(stateStore), requireNotNull(trainingItem))
      .observeOn(uiScheduler)
      .doOnSubscribe(PlayStartConsumer(this))
      .doFinally(ItemCompleteAction(this))
      .subscribeBy(onError = ErrorHandlingFunction(this), onSuccess = PlayItemUseCaseHandler(this))
      .addTo(disposables)
  }

  /** Starts measuring the time spent on the commentary, paused with the screen. */
  fun itemComplete() {
    // Each call makes a fresh recorder. The newest pausable replaces sentenceCache and joins the
    // registry, so later dialog and lifecycle pauses apply to it.
    val pausable = PauseDurationPausable(pauseDurationRecorderFactory.create())
    sentenceCache = pausable
    pauseDurations.register(pausable)
  }

  /** Records the commentary's pause time in the session, then asks the training to close. */
  fun finishForce() {
    // Nothing is recorded when itemComplete has not run yet.
    val pausable = sentenceCache ?: return
    // Needs playItemUseCase, which PlayItemUseCaseHandler sets on success. elapsed is read as
    // milliseconds, so 2500 becomes a Duration of 2.5 seconds.
    playItemUseCase.pauseSession(java.time.Duration.ofMillis(pausable.pauseDurationRecorder.elapsed))
      .observeOn(uiScheduler)
      .subscribe(PauseResetAction(pausable, this), DialogErrorConsumer(this))
      .addTo(disposables)
  }

  /**
   * Dialog and lifecycle pauses use separate registry calls, so each pause call pairs with its own
   * resume call.
   */
  fun pauseTraining() = pauseDurations.pauseForDialog()

  fun resumeTraining() = pauseDurations.resumeForDialog()

  fun pause() = pauseDurations.pauseForLifecycle()

  fun resume() = pauseDurations.resumeForLifecycle()

  fun setReviewTutorialPreference() {
    // Once this is SHOWN, PlayItemUseCaseHandler no longer sets up the review checkbox.
    reviewCheckTutorialStatePreference.subItemReviewCheckState = SubItemReviewCheckState.SHOWN
  }

  fun release() {
    // clear disposes the pending subscriptions but keeps the composite usable, so start could add
    // new ones later.
    disposables.clear()
    sentenceCache?.let { pauseDurations.unregister(it) }
  }
}
