/*
 * Runs one review session of response items. It wires itself into an injected
 * ReviewFeedbackPresenter, loads the session and shows each item as a child fragment. onAttach
 * must run first, because it injects the presenter and fills in its view, router, session id and
 * descriptor. onViewCreated then registers a pause-duration tracker with the session controller
 * and subscribes to the review-session load, handing the result or error to presenter actions.
 * Lifecycle callbacks forward start, stop, pause and resume to the session controller, and
 * onDetach unregisters the tracker and disposes the presenter's subscriptions.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.response

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import app.databinding.FrameWithResourceBinding
import app.training.injection.TrainingInjector
import app.training.pause.PauseDurationPausable
import app.training.pause.PauseMode
import app.training.review.actions.ReviewFeedbackPresenter
import app.training.review.actions.ReviewFeedbackRouter
import app.training.review.actions.ReviewFeedbackView
import app.training.review.actions.ResponseFinishListener
import app.training.review.actions.ReviewLoadAction
import app.training.review.actions.ShowErrorAction
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import lesson.response.item.ResponseItemId
import lesson.type.LessonType
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.item.ResponseTrainingItemFragment
import jp.studysapurienglish.everyday.R

class ResponseTorveRiaFragment :
    TrainingFragment(),
    ReviewFeedbackView {

    override val pauseMode: PauseMode get() {
        return PauseMode.TorveRia
    }

    private val sessionId by lazy { requireArguments().getSerializable("trainingSessionId") as TrainingSessionId }
    private val trainingDescriptor by lazy {
        requireNotNull(
            requireArguments().getParcelable<TrainingDescriptorV2.Review>(
                "trainingDescriptor"
            )
        )
    }

    private lateinit var binding: FrameWithResourceBinding

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FrameWithResourceBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Does nothing while the presenter has no play use case. An enabled use case commits the pause
     * and finishes; otherwise the router is sent to retry, which the activity handles by
     * finishing.
     */
    override fun dispatchTrainingState() {
        presenter.playTrainingUseCase?.let {
            if (it.isEnabled) {
                presenter.commitPauseAndFinish()
            } else {
                presenter.screenTransition.navigateToRetry(presenter.view)
            }
        }
    }

    /**
     * The controller stops before the base stop handling, and onStartTraining reverses this order:
     * base handling first, then the controller starts.
     */
    override fun onStopTraining() {
        presenter.sessionController.stop()
        super.onStopTraining()
    }

    override fun onStartTraining() {
        super.onStartTraining()
        presenter.sessionController.start()
    }

    /**
     * トレーニング項目のフラグメントを子フラグメントとして表示する
     */
    override fun showItem(
        trainingItemDescriptor: TrainingItemDescriptor<ResponseItemId>,
        index: Int
    ) {
        val fragment = ResponseTrainingItemFragment.newInstance(
            sessionId,
            trainingItemDescriptor,
            LessonType.Review,
            index
        )
        // An enter animation of 0 means the incoming item does not animate, so only the outgoing
        // one does. Replacing under a fixed tag keeps a single item fragment in the container.
        childFragmentManager.commit {
            setCustomAnimations(
                0,
                R.anim.training_item_fragment_with_commentary_exit
            )
            replace(R.id.container, fragment, "TAG_TRAINING_ITEM_FRAGMENT")
        }
    }

    @Inject
    lateinit var presenter: ReviewFeedbackPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application must implement ContainerApplication to supply the injector component;
        // otherwise attaching fails with ClassCastException.
        val application = activity?.application
        val containerApplication = when (application) {
            is ContainerApplication -> application
            else -> throw ClassCastException("application must implement ContainerApplication")
        }
        val component = containerApplication.getComponent(TrainingInjector::class.java)
        component.injectResponseTorveRiaFragment(this)

        // The hosting context must implement ReviewFeedbackRouter. ResponseTorveRiaActivity does,
        // and any other host throws ClassCastException here.
        val screenTransition = context as ReviewFeedbackRouter
        presenter.view = this
        presenter.screenTransition = screenTransition
        // Reading sessionId and trainingDescriptor here forces their lazy lookup from the
        // arguments, so missing arguments fail at attach time.
        presenter.sessionId = sessionId
        presenter.trainingDescriptor = trainingDescriptor
    }

    override fun onDetach() {
        // Unregisters the tracker stored in onViewCreated, but only if one was stored.
        presenter.currentPauseState?.let { presenter.sessionController.unregister(it) }
        // Disposing cancels a session load from onViewCreated that is still pending.
        presenter.compositeDisposable.dispose()
        super.onDetach()
    }

    override fun onPause() {
        presenter.sessionController.pauseForLifecycle()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.sessionController.resumeForLifecycle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Item fragments report completion under this fragment-result key. The listener is bound
        // to the view lifecycle, so it goes away with the view.
        childFragmentManager.setFragmentResultListener(
            "requestKeyResponseTrainingItemFragmentFinishItem",
            viewLifecycleOwner,
            ResponseFinishListener(this)
        )

        // Each view gets a new recorder, and storing it in presenter.currentPauseState lets
        // onDetach unregister it.
        val pauseable =
            PauseDurationPausable(presenter.pauseDurationRecorderFactory.create())
        presenter.sessionController.register(pauseable)
        presenter.currentPauseState = pauseable

        // Results are observed on presenter.uiScheduler, so the success and error actions run on
        // that scheduler. Tying the subscription to compositeDisposable lets onDetach cancel it.
        presenter.playTorveRiaUseCaseFactory
            .createReviewSession(presenter.sessionId, presenter.trainingDescriptor, ResponseItemId::class.java)
            .observeOn(presenter.uiScheduler)
            .subscribeBy(
                onError = ShowErrorAction(presenter),
                onSuccess = ReviewLoadAction(presenter)
            ).addTo(presenter.compositeDisposable)
    }

    override fun showProgress() {
        binding.resource.progressLayout.isVisible = true
    }

    override fun dismissProgress() {
        binding.resource.progressLayout.isVisible = false
    }

    /**
     * Feedback text is shown through the base class's title.
     */
    override fun showFeedbackMessage(feedbackMessage: String) = setTitle(feedbackMessage)

    /**
     * The score is shown through the base class's training-count display.
     */
    override fun setScore(score: Int) = setNumOfTrainings(score)

    /**
     * The progress index is shown as the current training number.
     */
    override fun setProgressIndex(progressIndex: Int) = setCurrentTrainingNo(progressIndex)

    companion object {
        const val REQUEST_CODE = 0
    }
}
