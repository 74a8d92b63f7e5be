/*
 * Runs one review session of BrateNex items inside a training screen and hands its flow to an
 * injected FeedbackPresenter. onAttach injects the presenter and gives it this view, the host
 * activity as navigator, and the session id and descriptor from the arguments. onViewCreated
 * registers a pause-duration recorder and subscribes to review session creation. Errors go to
 * ShowSubmitErrorAction and results to ShowRecordAction, which call back into the show methods
 * here to display progress, counts and items. Lifecycle callbacks forward start, stop, pause and
 * resume to the presenter's pausable registry. onDetach unregisters the recorder and disposes the
 * subscriptions.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.brateNex

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.curriculum.lessongroup.lesson.training.bratenex.item.BrateNexId
import app.databinding.FrameAndContentHolder
import app.training.injection.TrainingInjector
import app.training.pause.PauseDurationPausable
import app.training.pause.PauseMode
import app.training.review.summary.FeedbackNavigator
import app.training.review.summary.FeedbackPresenter
import app.training.review.summary.FeedbackView
import app.training.review.summary.BrateNexFinishListener
import app.training.review.summary.ShowRecordAction
import app.training.review.summary.ShowSubmitErrorAction
import app.training.session.TrainingSessionId as SessionId
import app.ui.databinding.ProgressBarBinding
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.item.BrateNexTrainingItemFragment
import jp.studysapurienglish.everyday.R
import lesson.type.LessonType

class BrateNexTorveRiaFragment : TrainingFragment(), FeedbackView {

  companion object {
    const val unusedFlag = 0

    /**
     * The bundle keys must match the ones the lazy fields below read. Building the fragment any
     * other way leaves those reads failing in onAttach.
     */
    fun newInstance(
      trainingSessionId: SessionId,
      trainingDescriptor: TrainingDescriptorV2.Review
    ) = BrateNexTorveRiaFragment().apply {
      arguments = Bundle().apply {
        putSerializable("trainingSessionId", trainingSessionId)
        putParcelable("trainingDescriptor", trainingDescriptor)
      }
    }
  }

  /**
   * This is set only in onCreateContentView. The progress methods throw
   * UninitializedPropertyAccessException if the presenter calls them before the view exists.
   */
  private lateinit var binding: FrameAndContentHolder

  @Inject
  lateinit var presenter: FeedbackPresenter

  private val trainingSessionIdLazy = lazy {
    requireArguments().getSerializable("trainingSessionId") as SessionId
  }

  private val trainingDescriptorLazy = lazy {
    requireNotNull(requireArguments().getParcelable<TrainingDescriptorV2.Review>("trainingDescriptor"))
  }

  override val pauseMode: PauseMode get() {
    return PauseMode.TorveRia
  }

  override fun onCreateContentView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The layout root is cast to FrameLayout below, so a root of any other type throws
    // ClassCastException.
    val view =
      inflater.inflate(R.layout.fragment_photo_drawing_review_training,
                       container,
                       false)
    val fragmentContainerViewResourceId =
      com.google.android.material.R.id.container
    // Id of the first required view that could not be found
    var missingViewResourceId = fragmentContainerViewResourceId
    val fragmentContainerView = view.findViewById<FrameLayout>(
      fragmentContainerViewResourceId)
    if (fragmentContainerView != null) {
      val progressBarViewResourceId =
        R.id.progressbar_binding
      // The tracked id moves on to the progress bar, so a failure past this point names that view
      // rather than the container.
      missingViewResourceId = progressBarViewResourceId
      val progressBarBinding = view.findViewById<View>(
        progressBarViewResourceId)?.let { ProgressBarBinding.bind(it) }
      if (progressBarBinding != null) {
        binding =
          FrameAndContentHolder(view as FrameLayout,
                                fragmentContainerView,
                                progressBarBinding)
        return view
      }
    }
    // This is reached when either required view is absent. The exception message gives the
    // resource name of the first one not found.
    val resourceName = view.resources.getResourceName(
      missingViewResourceId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  /**
   * Nothing happens while the presenter has no item descriptor. An enabled descriptor finishes the
   * training, and a disabled one sends the presenter's view back through the navigator.
   */
  override fun dispatchTrainingState() {
    val context = presenter.itemDescriptor
    if (context != null) {
      if (context.isEnabled) {
        presenter.finishTraining()
      } else {
        presenter.screenTransition.navigateBack(presenter.view)
      }
    }
  }

  override fun onStopTraining() {
    // The registry is stopped before the superclass stops the training, and onStartTraining starts
    // it after, so the registry only runs inside the training's active span.
    presenter.pausableRegistry.stop()
    super.onStopTraining()
  }

  override fun onStartTraining() {
    super.onStartTraining()
    presenter.pausableRegistry.start()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    val injector =
      (activity?.application as? ContainerApplication)
          ?: throw ClassCastException(
            "application must implement ContainerApplication")
    // Injection must come before the presenter is touched below. This throws when the application
    // is not a ContainerApplication.
    injector.getComponent(TrainingInjector::class.java).injectBrateNexTorveRiaFragment(
      this)
    // The host activity must implement FeedbackNavigator, or this cast throws ClassCastException.
    val screenTransition = context as FeedbackNavigator
    val trainingSessionId = trainingSessionIdLazy.value
    val trainingDescriptor = trainingDescriptorLazy.value
    presenter.apply {
      view = this@BrateNexTorveRiaFragment
      this.screenTransition = screenTransition
      this.trainingSessionId = trainingSessionId
      this.trainingDescriptor = trainingDescriptor
    }
  }

  override fun onDetach() {
    // This removes the recorder that onViewCreated registered, then disposes the review session
    // subscription so no result reaches a detached fragment.
    presenter.pauseRecord?.let { presenter.pausableRegistry.unregister(it) }
    presenter.compositeDisposable.dispose()
    super.onDetach()
  }

  override fun onPause() {
    // The registry pauses before the fragment pauses and resumes after it resumes, so time spent
    // in the background can be kept apart by the pause recorder.
    presenter.pausableRegistry.pauseForLifecycle()
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    presenter.pausableRegistry.resumeForLifecycle()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    val fragManager = childFragmentManager
    // Child item fragments post their finish result under this key. Because the listener is bound
    // to viewLifecycleOwner, it is removed when the view is destroyed.
    fragManager.setFragmentResultListener(
      "requestKeyBrateNexTrainingItemFragmentFinishItem",
      viewLifecycleOwner,
      BrateNexFinishListener(this))
    val pauseRecord = PauseDurationPausable(presenter.pauseDurationRecorderFactory.create())
    presenter.pausableRegistry.register(pauseRecord)
    // The recorder is kept on the presenter so onDetach can unregister the same instance.
    presenter.pauseRecord = pauseRecord
    // Observing on uiScheduler means both actions run there. Adding the subscription to
    // compositeDisposable lets onDetach cancel it.
    presenter.playTorveRiaUseCaseFactory.createReviewSession(
      presenter.trainingSessionId,
      presenter.trainingDescriptor,
      BrateNexId::class.java).observeOn(
      presenter.uiScheduler).subscribeBy(ShowSubmitErrorAction(presenter),
                                       ShowRecordAction(presenter)).addTo(
      presenter.compositeDisposable)
  }

  override fun showProgress() {
    // When contentView or progressLayout is null, the visibility is left unchanged.
    binding.contentView?.progressLayout?.visibility = View.VISIBLE
  }

  override fun dismissProgress() {
    binding.contentView?.progressLayout?.visibility = View.GONE
  }

  override fun showTitle(title: String) = setTitle(title)

  override fun showTotalCount(count: Int) = setNumOfTrainings(count)

  override fun showCurrentPosition(index: Int) = setCurrentTrainingNo(index)

  override fun showItem(trainingItemDescriptor: TrainingItemDescriptor<BrateNexId>) {
    childFragmentManager.beginTransaction().apply {
      val trainingSessionId = trainingSessionIdLazy.value
      // An enter animation of 0 means the item appears without animation, and the exit animation
      // plays when it is removed.
      setCustomAnimations(
        0,
        R.anim.training_item_fragment_with_commentary_exit)
      // Each item is added into the container under the same tag, placed over any item fragment
      // still present there.
      add(com.google.android.material.R.id.container,
          BrateNexTrainingItemFragment.newInstance(
            trainingSessionId,
            trainingItemDescriptor,
            LessonType.Review),
          "TAG_TRAINING_ITEM_FRAGMENT")
    }.commit()
  }
}
