/*
 * Runs a review multiple-question training by wiring a presenter to this view and showing child
 * item or commentary screens as the presenter asks. onAttach injects the presenter and gives it
 * this view, the host activity as transition target, and the session id and descriptor from the
 * arguments. onViewCreated then listens for results from child screens, registers pause-duration
 * recording and starts loading the review session. Android lifecycle and training pause/resume
 * calls are passed to the presenter's pausable manager. onDetach clears those pausables and
 * disposes the presenter's subscriptions.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.multipleQuestion

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.commit

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

import app.curriculum.lessongroup.lesson.training.multiplequestion.item.MonologueId
import app.training.injection.TrainingInjector
import app.databinding.FrameBinding
import lesson.type.LessonType
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import app.training.pause.PauseDurationPausable
import app.training.pause.PauseMode
import app.review.training.feedback.CommentaryFinishListener
import app.review.training.feedback.FeedbackErrorAction
import app.review.training.feedback.PlayTrainingStartHandler
import app.review.training.feedback.ResultErrorConsumer
import app.review.training.feedback.ReviewFeedbackPresenter
import app.review.training.feedback.ReviewFeedbackTransition
import app.review.training.feedback.ReviewFeedbackView
import app.review.training.feedback.ShowCommentaryListener

import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.MultipleQuestionTrainingItemFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.commentary.MultipleQuestionTrainingItemCommentaryFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.subitem.result.MultipleQuestionTrainingSubItemResultViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel

import com.google.android.material.R

class MultipleQuestionTorveRiaFragment : TrainingFragment(), ReviewFeedbackView {

  /**
   * The arguments are set only by newInstance. requireArguments throws if the fragment was created
   * any other way.
   */
  private val trainingSessionId: TrainingSessionV2Id by lazy {
    requireArguments().getSerializable("trainingSessionId") as TrainingSessionV2Id
  }
  private val trainingDescriptor: TrainingDescriptorV2.Review by lazy {
    requireNotNull(requireArguments().getParcelable<TrainingDescriptorV2.Review>("trainingDescriptor"))
  }

  /**
   * Assigned in onCreateContentView. Calling showLoading or hideLoading before inflation would
   * throw UninitializedPropertyAccessException.
   */
  private lateinit var binding: FrameBinding

  /**
   * Injected in onAttach, so any use before attach fails on the uninitialized lateinit.
   */
  @Inject
  lateinit var presenter: ReviewFeedbackPresenter

  override val pauseMode: PauseMode
    get() = PauseMode.TorveRia

  override fun onAttach(context: Context) {
    super.onAttach(context)
    val application = activity?.application
    // A null activity or application also fails this check, so both cases throw the same
    // ClassCastException.
    if (application !is ContainerApplication) {
      throw ClassCastException("application must implement ContainerApplication")
    }
    application.getComponent(TrainingInjector::class.java)
        .injectMultipleQuestionTorveRiaFragment(this)
    val presenter = presenter
    // The host must implement ReviewFeedbackTransition or the cast throws.
    // MultipleQuestionTorveRiaActivity does implement it.
    val transition = context as ReviewFeedbackTransition
    val sessionId = this.trainingSessionId
    val trainingDescriptor = this.trainingDescriptor
    // These must be set here, before onViewCreated, which reads the session id, descriptor and
    // view from the presenter.
    presenter.view = this
    presenter.screenTransition = transition
    presenter.trainingSessionId = sessionId
    presenter.trainingDescriptor = trainingDescriptor
  }

  override fun onDetach() {
    val presenter = presenter
    // Drops the PauseDurationPausable added in onViewCreated, then disposes the presenter's
    // subscriptions, including the session load.
    presenter.pausableManager.pausables.clear()
    presenter.compositeDisposable.dispose()
    super.onDetach()
  }

  /**
   * The manager is paused before super and resumed after it, so the two calls nest in mirror order
   * around the base class.
   */
  override fun onPause() {
    presenter.pausableManager.onPause()
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    presenter.pausableManager.onResume()
  }

  /**
   * Same mirror order as onPause and onResume, applied to training-level pause.
   */
  override fun onPauseTraining() {
    presenter.pausableManager.pause()
    super.onPauseTraining()
  }

  override fun onResumeTraining() {
    super.onResumeTraining()
    presenter.pausableManager.resume()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The child item and commentary fragments report through fragment results under these keys.
    // Tying the listeners to viewLifecycleOwner removes them when the view is destroyed.
    childFragmentManager.setFragmentResultListener(
        "requestKeyMultipleQuestionTrainingItemFragmentShowCommentary",
        viewLifecycleOwner,
        ShowCommentaryListener(this),
    )
    childFragmentManager.setFragmentResultListener(
        "requestKeyMultipleQuestionTrainingItemCommentaryFragmentFinishCommentary",
        viewLifecycleOwner,
        CommentaryFinishListener(this)
    )
    val presenter = presenter
    // A new recorder is created each time the view is created. It is kept on the presenter and
    // added to the manager so that pause and resume calls reach it.
    val pauseDurationPausable = PauseDurationPausable(presenter.pauseDurationRecorderFactory.create())
    presenter.pausableManager.add(pauseDurationPausable)
    presenter.pauseDurationPausable = pauseDurationPausable
    // Loads the review training and hands the outcome to the presenter; progress is shown while loading.
    presenter.playTorveRiaUseCaseFactory
        .createReviewSession(presenter.trainingSessionId, presenter.trainingDescriptor, MonologueId::class.java)
        .observeOn(presenter.uiScheduler)
        .doOnSubscribe { presenter.view.showLoading() }
        .doFinally { presenter.view.hideLoading() }
        .subscribeBy(FeedbackErrorAction(presenter), PlayTrainingStartHandler(presenter))
        .addTo(presenter.compositeDisposable)
  }

  override fun onCreateContentView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    // Inflated without attaching to the container; the caller adds the returned root.
    val binding = FrameBinding.inflate(inflater, container, false)
    this.binding = binding
    return binding.root
  }

  /**
   * Called to advance: it shows the next item while the presenter reports more. Otherwise it calls
   * finishFeedback, which the host activity handles by finishing.
   */
  fun proceedToNext() {
    val presenter = presenter
    if (presenter.hasNext()) {
      presenter.showNextItem()
    } else {
      presenter.screenTransition.finishFeedback(presenter.view)
    }
  }

  /**
   * progressLayout sits inside the included state layout of the frame binding.
   */
  override fun showLoading() {
    binding.state.progressLayout.visibility = View.VISIBLE
  }

  override fun hideLoading() {
    binding.state.progressLayout.visibility = View.GONE
  }

  override fun showTrainingTitle(title: String) {
    setTitle(title)
  }

  override fun showCorrectCount(totalCount: Int) {
    setNumOfTrainings(totalCount)
  }

  override fun showItemNumber(number: Int) {
    setCurrentTrainingNo(number)
  }

  /**
   * The item and commentary screens replace each other under one tag, so the container holds only
   * one of them at a time.
   */
  override fun showItem(trainingItemDescriptor: TrainingItemDescriptor<MonologueId>, itemNo: Int) {
    childFragmentManager.commit {
      replace(
          R.id.container,
          MultipleQuestionTrainingItemFragment.newInstance(
              trainingSessionId,
              trainingItemDescriptor,
              LessonType.Review,
              itemNo,
          ),
          "TAG_TRAINING_ITEM_FRAGMENT",
      )
    }
  }

  /**
   * The result list is copied into an ArrayList for newInstance. The voice state may be null and
   * is passed through unchanged.
   */
  override fun showMultipleQuestionResult(
      resultViewModels: List<MultipleQuestionTrainingSubItemResultViewModel>,
      trainingVoiceStateViewModel: TrainingVoiceStateViewModel?,
      currentItemDescriptor: TrainingItemDescriptor<MonologueId>,
      itemNo: Int
  ) {
    this.childFragmentManager.commit {
      replace(
          R.id.container,
          MultipleQuestionTrainingItemCommentaryFragment.newInstance(
              trainingSessionId,
              currentItemDescriptor,
              LessonType.Review,
              ArrayList(resultViewModels),
              trainingVoiceStateViewModel,
              itemNo,
          ),
          "TAG_TRAINING_ITEM_FRAGMENT"
      )
    }
  }

  companion object {

    const val DEFAULT_VALUE = 0

    /**
     * The bundle keys here must match the ones read by the lazy properties above.
     */
    @JvmStatic
    fun newInstance(
        trainingSessionId: TrainingSessionV2Id,
        trainingDescriptor: TrainingDescriptorV2.Review
    ): MultipleQuestionTorveRiaFragment {
      return MultipleQuestionTorveRiaFragment().apply {
        arguments = bundleOf(
            "trainingSessionId" to trainingSessionId,
            "trainingDescriptor" to trainingDescriptor,
        )
      }
    }
  }

}
