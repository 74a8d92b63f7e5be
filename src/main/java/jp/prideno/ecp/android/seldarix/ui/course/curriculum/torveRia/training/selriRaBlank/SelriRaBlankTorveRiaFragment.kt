/*
 * Runs a review session as a series of item screens, driven by an injected feedback presenter that
 * calls back into this view. onAttach must come first: it injects the presenter and gives it this
 * view, the host as screen transition, and the session id and descriptor from the arguments.
 * onViewCreated then registers a pausable with the presenter's pause tracker and subscribes to the
 * review-session stream. Lifecycle callbacks start, stop, pause and resume the tracker, and
 * onDetach undoes the registration and disposes the subscriptions.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.selriRaBlank

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import app.training.sentence.SentenceId
import app.training.injection.TrainingInjector
import jp.prideno.ecp.android.seldarix.databinding.FragmentSelriRaBlankTorveRiaBinding
import lesson.type.LessonType
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment
import app.training.pause.PauseDurationPausable
import app.training.pause.PauseMode
import app.torveria.feedback.*
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.SelriRaBlankTrainingItemFragment
import jp.studysapurienglish.everyday.R

class SelriRaBlankTorveRiaFragment : TrainingFragment(),
                                                          TorveRiaFeedbackView {

  private val trainingSessionId: TrainingSessionV2Id by lazy {
    requireArguments().getSerializable("trainingSessionId") as TrainingSessionV2Id
  }
  private val trainingDescriptor: TrainingDescriptorV2.Review by lazy {
    requireArguments().getParcelable<TrainingDescriptorV2.Review>("trainingDescriptor")
        ?: throw IllegalArgumentException("Required value was null.".toString())
  }
  @Inject
  lateinit var presenter: FeedbackPresenter
  override val pauseMode: PauseMode
    get() = PauseMode.TorveRia

  /**
   * This is assigned in onCreateContentView, so the progress methods must not run before the
   * content view exists.
   */
  private lateinit var binding: FragmentSelriRaBlankTorveRiaBinding


  override fun onCreateContentView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    return FragmentSelriRaBlankTorveRiaBinding.inflate(inflater, container, false)
        .also { binding = it }
        .root
  }

  override fun dispatchTrainingState() {
    // With no item gate nothing happens; an enabled gate commits the pause and finishes, otherwise
    // the host's navigateBack leaves the screen.
    presenter.itemGate?.apply {
      when {
        isEnabled -> presenter.commitPauseAndFinish()
        else -> presenter.screenTransition.navigateBack(presenter.view)
      }
    }
  }

  /**
   * Tracking stops before the base class handles the stop and restarts after it handles the start,
   * so it only covers the time training runs.
   */
  override fun onStopTraining() {
    presenter.pauseTracker.stop()
    super.onStopTraining()
  }

  override fun onStartTraining() {
    super.onStartTraining()
    presenter.pauseTracker.start()
  }

  override fun showProgress() {
    binding.progressbarBinding.progressBar.visibility = View.VISIBLE
  }

  override fun dismissProgress() {
    binding.progressbarBinding.progressBar.visibility = View.GONE
  }

  override fun setSessionTitle(title: String) = setTitle(title)

  override fun setTotalItems(totalItemCount: Int) = setNumOfTrainings(totalItemCount)

  override fun setCurrentItemNumber(currentItemNumber: Int) = setCurrentTrainingNo(currentItemNumber)

  override fun showTrainingItem(
      trainingItemDescriptor: TrainingItemDescriptor<SentenceId>,
      index: Int
  ) {

    childFragmentManager.commit {
      // The zero enter animation shows the new item at once, while the outgoing item plays the
      // exit animation.
      setCustomAnimations(0, R.anim.training_item_fragment_with_commentary_exit)
      // Replacing the container's content under one fixed tag keeps a single item fragment on
      // screen.
      replace(
          R.id.container,
          SelriRaBlankTrainingItemFragment.get(
              trainingSessionId,
              trainingItemDescriptor,
              LessonType.Review,
              index
          ),
          "TAG_TRAINING_ITEM_FRAGMENT"
      )
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    (activity?.application as? ContainerApplication)?.apply {
      (getComponent(TrainingInjector::class.java) as TrainingInjector).injectSelriRaBlankTorveRiaFragment(this@SelriRaBlankTorveRiaFragment)
    } ?: throw ClassCastException("application must implement ContainerApplication")

    // The host activity must implement ScreenTransition or this cast throws.
    val screenTransition = context as ScreenTransition
    presenter.apply {
      view = this@SelriRaBlankTorveRiaFragment
      this.screenTransition = screenTransition
      sessionId = trainingSessionId
      this.trainingDescriptor = this@SelriRaBlankTorveRiaFragment.trainingDescriptor
    }
  }

  override fun onDetach() {
    presenter.apply {
      // Skips unregistering when no pausable was recorded.
      pauseRecord?.let { pauseTracker.unregister(it) }
      compositeDisposable.dispose()
    }
    super.onDetach()
  }

  override fun onPause() {
    presenter.pauseTracker.pauseForLifecycle()
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    presenter.pauseTracker.resumeForLifecycle()
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    // Item fragments report completion under this key on the child manager, and the view lifecycle
    // owner drops the listener when the view is destroyed.
    childFragmentManager.setFragmentResultListener(
        "requestKeySelriRaBlankTrainingItemFragmentFinishItem",
        viewLifecycleOwner,
        ItemFinishResultListener(this)
    )

    //  Pausable.
    val pausable = PauseDurationPausable(presenter.pauseDurationRecorderFactory.create())
    presenter.pauseTracker.register(pausable)
    // Keeping the instance on the presenter lets onDetach unregister the same pausable.
    presenter.pauseRecord = pausable

    val stream = presenter.playTorveRiaUseCase.createReviewSession(
        presenter.sessionId,
        presenter.trainingDescriptor,
        SentenceId::class.java
    ).observeOn(presenter.uiScheduler)

    // The error handler comes first and the ready handler second; both run on the UI scheduler,
    // and the disposable joins the composite that onDetach disposes.
    stream.subscribeBy(
        FeedbackLoadErrorDialogHandler(presenter),
        FeedbackReadyHandler(presenter)
    ).addTo(presenter.compositeDisposable)
  }

  companion object {
    const val defaultIndex = 0
  }
}
