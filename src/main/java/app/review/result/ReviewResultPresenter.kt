/*
 * Holds what the review result screen works with: use cases, a UI scheduler and error dialogs come
 * through the constructor, while view, router and argument are assigned afterwards and a
 * CompositeDisposable collects subscriptions.
 */
package app.review.result

import app.flavor.ErrorDialogs
import app.training.review.state.TrainingPatternUpdater
import app.mileza.sessions.SessionStarter as TrainingSessionElapsedTimeRecorder
import app.training.session.repository.CurriculumReviewSessionStarter
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.TorveRiaResultContract

class ReviewResultPresenter(
  val storeTorveRiaPatternUseCase: TrainingPatternUpdater,
  @JvmField val startTorveRiaSessionV2UseCase: CurriculumReviewSessionStarter,
  val recordStartTrainingSessionV2TotalElapsedTimeUseCase: TrainingSessionElapsedTimeRecorder,
  @JvmField val uiScheduler: Scheduler,
  @JvmField val errorHandler: ErrorDialogs
) {

  /**
   * lateinit: this and screenTransition must be set before ReviewResultDialogAction runs, because
   * it reads both and an unset lateinit throws.
   */
  lateinit var view: ReviewResultView

  lateinit var screenTransition: ReviewResultRouter

  lateinit var arg: TorveRiaResultContract.Arg

  /**
   * Created with the presenter, so subscriptions added here share its lifetime until they are
   * disposed.
   */
  val disposables = CompositeDisposable()

}
