/*
 * Carries the collaborators and state of the training result screen and turns its outcome into
 * navigation calls. view, screenTransition, training and feedbackViewModel are lateinit, so they
 * must be assigned before handleScreenFlags, onClose or goToNextTraining runs. goToNextTraining
 * resumes the given training and then applies a ScreenFlagHolder. The holder's recorded
 * review-dialog choice and premium flag decide the extra transitions. The Rx subjects hold click
 * and dialog events for whoever subscribes to them.
 */
package app.training.feedback.screen2

import app.analytics2.AnalyticsTracker
import app.course.lesson.LessonCompletionCheck
import app.course.lesson.LessonItemResolver
import app.course.lesson.item.check.CheckShowReviewDialogUseCase
import app.training.action.TrainingCompleteCountStore
import app.training.holder.TrainingRepositoryHolder
import app.training.holder.selverix.SelveRixLocalHolder
import app.training.navigation.UserAndFlavorHolder
import app.flavor.ErrorDialogs
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.CompletableSubject
import io.reactivex.rxjava3.subjects.SingleSubject
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel

/**
 * Training結果画面のPresenterクラスです.
 */
class FeedbackPresenter constructor(
    val hasNextTrainingUseCase: LessonCompletionCheck,
    val getNextTrainingUseCase: LessonItemResolver,
    @JvmField val checkShowReviewDialogUseCase: CheckShowReviewDialogUseCase,
    val checkShowContinuousLearningDaysDialogUseCase: SelveRixLocalHolder,
    @JvmField val checkShouldMoveToBrineRoUseCase: TrainingRepositoryHolder,
    @JvmField val checkShouldMoveToTelbeZaUseCase: app.trailer.lookup.TrainingRepositoryHolder,
    val countTrainingCompleteUseCase: TrainingCompleteCountStore,
    @JvmField val checkShouldShowPremiumEntranceUseCase: UserAndFlavorHolder,
    val uiScheduler: Scheduler,
    val errorHandler: ErrorDialogs,
    val tracker: AnalyticsTracker
) {
  /**
   * Choice made in the review dialog; handleScreenFlags sends PlayStore to onBack, Inquiry to
   * showTrainingFeedback, and No to no transition.
   */
  enum class ReviewDialogEvent { No, PlayStore, Inquiry }

  enum class ClickEvent { Next, Retry }

  enum class RetryDialogEvent { Retry, Next }

  /**
   * Reading any of these four before assignment throws UninitializedPropertyAccessException.
   */
  lateinit var view: FeedbackView
  lateinit var screenTransition: ResultView
  lateinit var training: TrainingDescriptorV2.Normal
  lateinit var feedbackViewModel: TrainingFeedbackViewModel

  val disposables = CompositeDisposable()

  /**
   * Each SingleSubject delivers at most one value and the CompletableSubject one completion; later
   * emissions are ignored, so a presenter instance records one click and one choice per dialog.
   */
  val clickEvents: SingleSubject<ClickEvent> = SingleSubject.create()
  @JvmField val dialogEvents = CompletableSubject.create()
  @JvmField val reviewDialogEvents: SingleSubject<ReviewDialogEvent> = SingleSubject.create()
  @JvmField val retryDialogEvents: SingleSubject<RetryDialogEvent> = SingleSubject.create()

  /**
   * Both steps can fire in one call: a PlayStore choice with shouldShowPremiumEntrance true calls
   * onBack and then onNext. Only the review choice and the premium flag are read here.
   */
  fun handleScreenFlags(flagHolder: ScreenFlagHolder) {
    // レビューダイアログで選択された内容に応じて遷移します.
    when (flagHolder.reviewDialogEvent) {
      ReviewDialogEvent.PlayStore -> screenTransition.onBack(view)
      ReviewDialogEvent.Inquiry   -> screenTransition.showTrainingFeedback(view, tracker)
      // null means no review choice was recorded, which adds no transition.
      ReviewDialogEvent.No, null  -> Unit
    }
    if (flagHolder.shouldShowPremiumEntrance) {
      screenTransition.onNext(view)
    }
  }

  /**
   * 次のTrainingへ遷移し、画面フラグに応じた遷移を行います.
   */
  /** Leaves the result screen. */
  fun onClose() {
    screenTransition.onClose(view)
  }

  fun goToNextTraining(
      trainingDescriptor: TrainingDescriptorV2.Normal, flagHolder: ScreenFlagHolder
  ) {
    // The resume runs before the flags are handled, so any review or premium transition is issued
    // after it.
    screenTransition.onTrainingResume(view, trainingDescriptor)
    handleScreenFlags(flagHolder)
  }

  /**
   * Equality, hashing and toString cover all six constructor values and both dialog events.
   * Because the events are mutable vars, setting one changes hashCode, so a holder should not be
   * changed while it sits in a hash-based collection.
   */
  class ScreenFlagHolder(
      val onClickEvent: ClickEvent, // クリックしたボタン
      @JvmField val shouldShowPromoteReview: Boolean, // レビュー促進ダイアログをみせるか
      @JvmField val shouldShowContinuousDays: Boolean, // 複数日お祝いダイアログみせるか
      @JvmField val shouldShowBrineRo: Boolean, // リトライダイアログ
      val shouldShowPremiumEntrance: Boolean, // premium広告
      val shouldShowTelbeZa: Boolean  // トレーニング予告
  ) {

    // ダイアログクリックイベント
    @JvmField var reviewDialogEvent: ReviewDialogEvent? = null
    @JvmField var retryDialogEvent: RetryDialogEvent? = null

    /**
     * Folds each field in with multiplier 31, booleans as 1 or 0 and null events as 0; with every
     * flag false and both events null the result is onClickEvent.hashCode() times 31 to the
     * seventh power.
     */
    override fun hashCode(): Int {
      var result = onClickEvent.hashCode()
      result = 31 * result + (if (shouldShowPromoteReview) 1 else 0)
      result = 31 * result + (if (shouldShowContinuousDays) 1 else 0)
      result = 31 * result + (if (shouldShowBrineRo) 1 else 0)
      result = 31 * result + (if (shouldShowPremiumEntrance) 1 else 0)
      result = 31 * result + (if (shouldShowTelbeZa) 1 else 0)
      result = 31 * result + (reviewDialogEvent?.hashCode() ?: 0)
      result = 31 * result + (retryDialogEvent?.hashCode() ?: 0)
      return result
    }

    /**
     * Compares exactly the fields hashCode uses, so equal holders always hash alike.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ScreenFlagHolder) return false

      if (onClickEvent != other.onClickEvent) return false
      if (shouldShowPromoteReview != other.shouldShowPromoteReview) return false
      if (shouldShowContinuousDays != other.shouldShowContinuousDays) return false
      if (shouldShowBrineRo != other.shouldShowBrineRo) return false
      if (shouldShowPremiumEntrance != other.shouldShowPremiumEntrance) return false
      if (shouldShowTelbeZa != other.shouldShowTelbeZa) return false
      if (reviewDialogEvent != other.reviewDialogEvent) return false
      if (retryDialogEvent != other.retryDialogEvent) return false

      return true
    }

    override fun toString(): String {
      return "ScreenFlagHolder(" +
          "onClickEvent=$onClickEvent, " +
          "shouldShowPromoteReview=$shouldShowPromoteReview, " +
          "shouldShowContinuousDays=$shouldShowContinuousDays, " +
          "shouldShowBrineRo=$shouldShowBrineRo, " +
          "shouldShowPremiumEntrance=$shouldShowPremiumEntrance, " +
          "shouldShowTelbeZa=$shouldShowTelbeZa, " +
          "reviewDialogEvent=$reviewDialogEvent, " +
          "retryDialogEvent=$retryDialogEvent" +
          ")"
    }
  }
}
