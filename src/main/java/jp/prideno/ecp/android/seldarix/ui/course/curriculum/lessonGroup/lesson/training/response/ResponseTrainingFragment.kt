/*
 * Shows a response training session as a container that swaps in one item fragment at a time, with
 * a progress bar above it. In onAttach, the injected TrainingPresenter gets this fragment as its
 * view, the host activity as its screen transition, and the session id and descriptor. Injection
 * must come first, because the presenter is lateinit. onViewCreated registers a pausable with the
 * progress tracker, then asks the use case factory for the items. Results arrive on uiScheduler
 * and go to ShowNextItemAction or ShowErrorRetryAction. Pause and resume events are forwarded to
 * the tracker, and onDetach clears its pausables and the pending subscriptions.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.commit
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import study.response.item.ResponseTrainingItemId
import lesson.response.item.ResponseItemId
import app.training.injection.TrainingInjector
import app.databinding.FrameWithResourceHolder
import lesson.type.LessonType
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment
import app.training.pause.PauseDurationPausable
import app.training.pause.PauseMode
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.item.ResponseTrainingItemFragment
import app.ui.databinding.ProgressBarBinding
import jp.studysapurienglish.everyday.R
import app.training.feedback.ShowErrorRetryAction
import app.training.feedback.ShowNextItemAction
import app.training.feedback.FeedbackScreenTransition
import app.training.feedback.FinishItemResultListener
import app.training.feedback.TrainingPresenter
import app.training.feedback.TrainingView

class ResponseTrainingFragment : TrainingFragment(), TrainingView {
    // region instance variables

    lateinit var binding: FrameWithResourceHolder

    /**
     * Assigned only by injectResponseTrainingFragment in onAttach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: TrainingPresenter

    private val sessionId by lazy {
        // Filled from the arguments that ResponseTrainingActivity builds; the cast throws if the
        // key is absent.
        requireArguments().getSerializable("trainingSessionId") as TrainingSessionV2Id
    }
    private val descriptor by lazy {
        requireArguments().getParcelable<TrainingDescriptorV2.Normal>(
            "trainingDescriptor"
        ) ?: throw IllegalArgumentException("Required value was null.")
    }

    // endregion

    // region base class overrides

    override val pauseMode: PauseMode get() {
        return PauseMode.Normal
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds views by hand. missingId always holds the id of the lookup in progress, so the
        // error names the view that failed. For example, if the container is found but
        // progressbar_binding is not, the exception reports progressbar_binding. The layout root
        // must be a FrameLayout, or the cast below throws ClassCastException.
        val view = inflater.inflate(R.layout.fragment_response_training, container, false)
        var missingId = R.id.container
        val trainingItemContainerView = view.findViewById<FrameLayout>(R.id.container)
        if (trainingItemContainerView != null) {
            missingId = R.id.progressbar_binding
            val progressBarView = view.findViewById<View>(R.id.progressbar_binding)
            if (progressBarView != null) {
                val progressBar = ProgressBarBinding.bind(progressBarView)
                binding = FrameWithResourceHolder(view as FrameLayout, trainingItemContainerView, progressBar)

                return view
            }
        }
        // a required child view is missing from the inflated layout
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun onNextPressed() {
        // With ResponseTrainingActivity as the host, this finishes the activity.
        presenter.screenTransition.showQuestion(presenter.view)
    }

    override fun onPauseTraining() {
        super.onPauseTraining()
        // Runs after the base pause so the tracker stops counting along with the training.
        presenter.progressTracker.pause()
    }

    override fun onResumeTraining() {
        super.onResumeTraining()
        presenter.progressTracker.resume()
    }

    // endregion

    // region implemented training view methods

    override fun showProgress() {
        binding.resource.progressBar.apply {
            visibility = View.VISIBLE
        }
    }

    override fun dismissProgress() {
        binding.resource.progressBar.apply {
            visibility = View.GONE
        }
    }

    override fun showTitle(title: String) = setTitle(title)

    override fun setPageNumber(pageNumber: Int) = setNumOfTrainings(pageNumber)

    override fun setScore(score: Int) = setCurrentTrainingNo(score)

    override fun showItem(
        trainingItemDescriptor: TrainingItemDescriptor<ResponseItemId>,
        itemIndex: Int
    ) {
        childFragmentManager.commit {
            // An enter animation of 0 means the incoming item has no animation; only the outgoing
            // item plays the exit animation. Each call replaces the previous item fragment in the
            // container under the same tag.
            setCustomAnimations(0, R.anim.training_item_fragment_with_commentary_exit)

            replace(
                R.id.container,
                ResponseTrainingItemFragment.newInstance(
                    sessionId,
                    trainingItemDescriptor,
                    LessonType.Normal,
                    itemIndex
                ),
                "TAG_TRAINING_ITEM_FRAGMENT")
        }
    }

    // endregion

    // region lifecycle callbacks

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val application = activity?.application
        if (application is ContainerApplication) {
            // Fills presenter and the other injected fields; this must happen before the
            // presenter.run block below touches them.
            application.getComponent(TrainingInjector::class.java)
                .injectResponseTrainingFragment(this)
        } else {
            throw ClassCastException("application must implement ContainerApplication")
        }

        presenter.run {
            this.view = this@ResponseTrainingFragment
            // The host activity must implement FeedbackScreenTransition, or this cast throws
            // ClassCastException.
            this.screenTransition = context as FeedbackScreenTransition
            this.trainingSessionId = sessionId
            trainingDescriptor = descriptor
        }
    }

    override fun onDetach() {
        // Removes this fragment's pausables from the tracker and disposes any item request still
        // in flight, so no callback reaches a detached fragment. The container stays usable after
        // clear.
        presenter.run {
            progressTracker.pausables.clear()
            compositeDisposable.clear()
        }

        super.onDetach()
    }

    override fun onPause() {
        // The tracker is told before the base class pauses; on resume it is told after the base
        // class resumes.
        presenter.progressTracker.onHostPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.progressTracker.onHostResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner, so the listener for finished-item results lives only as long
        // as this view and is re-registered each time the view is recreated.
        childFragmentManager.setFragmentResultListener(
            "requestKeyResponseTrainingItemFragmentFinishItem",
            viewLifecycleOwner,
            FinishItemResultListener(this)
        )

        presenter.run {
            // paused/playing tracker
            val playing = PauseDurationPausable(pauseDurationRecorderFactory.create())
            progressTracker.add(playing)

            pendingFeedback = playing

            // play item
            playNormalTrainingUseCaseFactory.createItems(
                trainingSessionId,
                trainingDescriptor,
                ResponseItemId::class.java
            ).observeOn(uiScheduler).subscribeBy(
                onSuccess = ShowNextItemAction(this),
                onError = ShowErrorRetryAction(this)
            ).addTo(compositeDisposable)
        }
    }

    // endregion

    companion object {

        // region companion object static constants

        const val REQUEST_CODE_UNUSED = 0

        // endregion
    }
}
