/*
 * Shows the start screen for a multiple-question review and lets the user pick which questions to
 * train. onAttach injects a TorveRiaPresenter and gives it this view, the host as
 * ScreenTransition, and the session id and Review read from the fragment arguments. onViewCreated
 * then uses those presenter fields to load the review state and curriculum together. The
 * presenter's handlers get the result and call back into showTraining. The load runs in the
 * presenter's compositeDisposable, which onDetach disposes.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.multipleQuestion.start

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.ecp.base.BaseFragment
import jp.prideno.ecp.android.shared.setClickAction
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import app.lesson.section.CheckMode
import app.training.injection.TrainingInjector
import app.databinding.FragmentTorveRiaStartBinding
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import review.training.start.TorveRiaStartViewModel
import multipleQuestion.startListeners.*
import jp.studysapurienglish.everyday.R

class MultipleQuestionTorveRiaStartFragment : BaseFragment(),
  TorveRiaView {
  @Inject
  lateinit var presenter: TorveRiaPresenter
  private lateinit var binding: FragmentTorveRiaStartBinding

  /**
   * Throws if the fragment has no arguments or the key is missing. The start activity sets both
   * keys before adding the fragment.
   */
  private val trainingSessionIdLazy: Lazy<TrainingSessionV2Id> = lazy {
    requireArguments().getSerializable("trainingSessionId") as TrainingSessionV2Id
  }

  private val trainingDescriptorLazy: Lazy<TrainingDescriptorV2.Review> = lazy {
    requireArguments().getParcelable<Parcelable>("trainingDescriptor") as TrainingDescriptorV2.Review
  }

  /**
   * Disposes the pending zipped load, so its handlers do not run after the fragment is detached.
   */
  override fun onDetach() {
    presenter.compositeDisposable.dispose()
    super.onDetach()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    val application: Application? = activity?.application
    // A null activity also lands here, because its null application fails the type check.
    if (application !is ContainerApplication) {
      throw ClassCastException("application must implement ContainerApplication")
    }
    val injector: TrainingInjector = application.getComponent(TrainingInjector::class.java)
    injector.injectMultipleQuestionTorveRiaStartFragment(this)
    // The host activity must implement ScreenTransition, or this cast throws.
    val screenTransition: ScreenTransition = requireContext() as ScreenTransition
    val trainingSessionId: TrainingSessionV2Id = trainingSessionIdLazy.value
    val review: TrainingDescriptorV2.Review = trainingDescriptorLazy.value
    // These fields must be set before onViewCreated, which reads trainingSessionId and review from
    // the presenter.
    presenter.view = this
    presenter.screenTransition = screenTransition
    presenter.trainingSessionId = trainingSessionId
    presenter.review = review
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FragmentTorveRiaStartBinding.inflate(inflater, container, false)
    // Each choice starts the review in its own mode: this row uses Incorrect, the next uses
    // Checked, and the title text uses All.
    binding.firstLayout.setClickAction { presenter.startTorveRia(CheckMode.Incorrect) }
    binding.secondLayout.setClickAction { presenter.startTorveRia(CheckMode.Checked) }
    binding.titleText.setClickAction { presenter.startTorveRia(CheckMode.All) }
    binding.fourthText.setOnClickListener(ContinueClickListener(this))
    // thirdText is forced visible, whatever visibility the layout gives it.
    binding.thirdText.setVisibility(View.VISIBLE)
    binding.thirdText.setOnClickListener(StartClickListener(this))
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Loads the review training together with its curriculum.
    val loadReviewState = presenter.getTorveRiaWithReviewStateUseCase.loadReviewState(presenter.trainingSessionId, presenter.review)
    // The curriculum is looked up through the descriptor's parent, not the review itself.
    val curriculum = presenter.getCurriculumUseCase.execute(presenter.review.parentDescriptor.curriculumId)
    // zip emits one pair only when both loads succeed. If either fails, the whole load goes to the
    // error handler. subscribeBy takes onError first and onSuccess second, so
    // CurriculumErrorHandler handles failures and TrainingLoadedAction handles the pair. doFinally
    // runs on success, error or disposal.
    val disposable: Disposable = Singles.zip(loadReviewState, curriculum)
      .observeOn(presenter.uiScheduler)
      .doOnSubscribe(StartErrorConsumer(presenter))
      .doFinally(StartDoneAction(presenter))
      .subscribeBy(CurriculumErrorHandler(presenter), TrainingLoadedAction(presenter))
    disposable.addTo(presenter.compositeDisposable)
  }

  /**
   * Each row shows its count through a format string and is enabled by its own flag. The
   * all-questions button is enabled by canStart, not by a count. For example,
   * incorrectTrainingsNum 3 with hasIncorrectTrainings false shows the count in firstText but
   * leaves that row disabled.
   */
  override fun showTraining(viewModel: TorveRiaStartViewModel) {
    binding.fifthText.setText(viewModel.title)
    binding.subtitleText.setText(viewModel.description)
    binding.firstText.text = getString(R.string.review_training_select_training_pattern__incorrect, viewModel.incorrectTrainingsNum)
    binding.firstLayout.setEnabled(viewModel.hasIncorrectTrainings)
    binding.secondText.text = getString(R.string.review_training_select_training_pattern__reviewable, viewModel.reviewableTrainingsNum)
    binding.secondLayout.setEnabled(viewModel.hasReviewableTrainings)
    binding.titleText.let {
      it.text = getString(R.string.review_training_select_training_pattern__all, viewModel.allTrainingsNum)
      it.setEnabled(viewModel.canStart)
    }
    binding.iconView.setIconViewModel(viewModel.iconViewModel)
  }

  companion object {
    @JvmField
    val DEFAULT_INDEX: Int = 0
    const val DEFAULT_VALUE = 0
  }
}
