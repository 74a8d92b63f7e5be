/*
 * Shows the review-start choices for one training session and sends the user's pick to an injected
 * ReviewPresenter. onAttach injects the presenter through the application's TrainingInjector
 * component and gives it this view, the host's ScreenTransition, and the session id and descriptor
 * from the arguments. onCreateView wires three selection rows and two text buttons. onViewCreated
 * then loads the review state and the curriculum through the presenter, and the loaded result
 * reaches showCurriculum. The presenter must be set up in onAttach before the later callbacks read
 * its fields, and its compositeDisposable is disposed in onDetach.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.reviewTraining.training.photoDrawing.start

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import jp.prideno.ecp.android.shared.setClickAction
import app.training.injection.TrainingInjector
import app.databinding.FragmentTorveRiaStartBinding
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import app.training.review.summary.presenter.ErrorHandlerAction
import app.training.review.summary.presenter.ReviewPresenter
import app.training.review.summary.presenter.ReviewStartErrorConsumer
import app.training.review.summary.presenter.ReviewStartNavigateClickListener
import app.training.review.summary.presenter.ReviewStartShowRunnable
import app.training.review.summary.presenter.ReviewStartViewClickListener
import app.training.review.summary.presenter.ReviewView
import app.training.review.summary.presenter.ScreenTransition
import app.training.review.summary.presenter.ShowCurriculumAction
import review.training.start.TorveRiaStartViewModel
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.ecp.base.BaseFragment
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.studysapurienglish.everyday.R

class BrateNexTorveRiaStartFragment : BaseFragment(), ReviewView {

  companion object {
    const val INITIAL_INDEX = 0
  }
  
  // region Binding & Presenter ===================================================================

  private val trainingSessionId by lazy { requireArguments().getSerializable("trainingSessionId") as TrainingSessionV2Id }
  /**
   * requireNotNull throws IllegalArgumentException if the arguments lack "trainingDescriptor".
   */
  private val trainingDescriptor by lazy { requireNotNull(requireArguments().getParcelable<TrainingDescriptorV2.Review>("trainingDescriptor")) }

  /**
   * Set by the injection in onAttach; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  @field:Inject lateinit var presenter: ReviewPresenter

  /**
   * Assigned in onCreateView, so showCurriculum can only run after the view exists.
   */
  lateinit var binding: FragmentTorveRiaStartBinding

  // endregion ====================================================================================
  
  override fun onAttach(context: Context) {
    super.onAttach(context)

    val application = activity?.application
    // A null activity also lands here, because a null application is not a ContainerApplication,
    // so detached use throws ClassCastException.
    if (application !is ContainerApplication) {
      throw ClassCastException("application must implement ContainerApplication")
    }
    // Injection must come before the presenter.apply block below, which writes into the injected
    // instance.
    application.getComponent(TrainingInjector::class.java)
      .injectBrateNexTorveRiaStartFragment(this)

    // The host context must implement ScreenTransition, as BrateNexTorveRiaStartActivity does; any
    // other host throws ClassCastException.
    val screenTransition = requireContext() as ScreenTransition
    val sessionId = trainingSessionId
    val descriptor = trainingDescriptor

    presenter.apply {
      view = this@BrateNexTorveRiaStartFragment
      this.screenTransition = screenTransition
      this.trainingSessionId = sessionId
      this.trainingDescriptor = descriptor
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FragmentTorveRiaStartBinding.inflate(inflater, container, false)

    binding.apply {
      // Indices 0, 1 and 2 map to CheckMode.Incorrect, Checked and All inside
      // SelectionClickListener.
      firstLayout.setClickAction(SelectionClickListener(0, this@BrateNexTorveRiaStartFragment))
      secondLayout.setClickAction(SelectionClickListener(1, this@BrateNexTorveRiaStartFragment))
      titleText.setClickAction(SelectionClickListener(2, this@BrateNexTorveRiaStartFragment))
      fourthText.setOnClickListener(ReviewStartNavigateClickListener(this@BrateNexTorveRiaStartFragment))
      thirdText.visibility = View.VISIBLE
      thirdText.setOnClickListener(ReviewStartViewClickListener(this@BrateNexTorveRiaStartFragment))
    }

    return binding.root
  }

  /**
   * The zip emits only when both loads succeed; an error from either goes to ErrorHandlerAction.
   * The success pair goes to ShowCurriculumAction on uiScheduler. doFinally runs
   * ReviewStartShowRunnable after success, error or disposal.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Loads the review state and the curriculum together, then shows them.
    Singles.zip(
      presenter.getTorveRiaWithReviewStateUseCase.loadReviewState(presenter.trainingSessionId, presenter.trainingDescriptor),
      presenter.getCurriculumUseCase.getCurriculum(presenter.trainingDescriptor.parentDescriptor.curriculumId)
    ).observeOn(presenter.uiScheduler)
      .doOnSubscribe(ReviewStartErrorConsumer(presenter))
      .doFinally(ReviewStartShowRunnable(presenter))
      .subscribeBy(ErrorHandlerAction(presenter), ShowCurriculumAction(presenter))
      .addTo(presenter.compositeDisposable)
  }

  override fun onDetach() {
    // Disposing cancels any load still pending, so no result reaches showCurriculum after detach.
    presenter.compositeDisposable.dispose()
    super.onDetach()
  }

  override fun showCurriculum(viewModel: TorveRiaStartViewModel) {
    binding.apply {
      fifthText.text = viewModel.title
      subtitleText.text = viewModel.description

      // Each row label formats its count into a string resource; for example,
      // incorrectTrainingsNum 3 is inserted into the "incorrect" pattern text.
      firstText.text = getString(R.string.review_training_select_training_pattern__incorrect, viewModel.incorrectTrainingsNum)
      firstLayout.isEnabled = viewModel.hasIncorrectTrainings

      secondText.text = getString(R.string.review_training_select_training_pattern__reviewable, viewModel.reviewableTrainingsNum)
      secondLayout.isEnabled = viewModel.hasReviewableTrainings

      titleText.text = getString(R.string.review_training_select_training_pattern__all, viewModel.allTrainingsNum)
      // The "all" row is enabled by canStart rather than by a count flag like the other two rows.
      titleText.isEnabled = viewModel.canStart

      iconView.setIconViewModel(viewModel.iconViewModel)
    }
  }
}
