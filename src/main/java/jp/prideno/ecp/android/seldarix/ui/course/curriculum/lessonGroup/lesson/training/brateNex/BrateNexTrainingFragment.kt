/*
 * Shows a BrateNex training session and turns presenter callbacks into UI changes. onAttach
 * injects the presenter and hands it this view, the host as screen transition, and the session id
 * and descriptor from the arguments. onViewCreated adds a pause-duration pausable and subscribes
 * to the item stream on the UI scheduler. Delivered items reach showItem, which swaps in a child
 * BrateNexTrainingItemFragment, and item-finish results come back through the fragment result
 * listener. Pauses and resumes from dialogs and from the lifecycle are forwarded to the
 * presenter's trainingStateHolder. onDetach clears the pausables and disposes the subscriptions.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import app.curriculum.lessongroup.lesson.training.bratenex.item.BrateNexId as BrateNexTrainingItemId
import app.training.injection.TrainingInjector
import jp.prideno.ecp.android.seldarix.databinding.FragmentBrateNexTrainingBinding
import lesson.type.LessonType as TrainingType
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment
import lesson.type.LessonType
import app.training.pause.PauseDurationPausable
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.item.BrateNexTrainingItemFragment
import jp.studysapurienglish.everyday.R
import app.training.feedback.screen.FeedbackPresenter as BrateNexTrainingPresenter
import app.training.feedback.screen.ScreenTransition as BrateNexTrainingScreenTransition
import app.training.feedback.screen.FeedbackItemConsumer
import app.training.feedback.screen.FeedbackView
import app.training.feedback.screen.ItemFinishResultListener
import app.training.feedback.screen.ShowViewErrorHandler

class BrateNexTrainingFragment : TrainingFragment(), FeedbackView {

    /**
     * Fixed to Normal, the same value showItem passes to every item fragment (TrainingType is an
     * import alias of LessonType).
     */
    val trainingType: LessonType
        get() = LessonType.Normal

    // region Binding

    private lateinit var binding: FragmentBrateNexTrainingBinding

    // endregion

    // region Args

    private val sessionIdLazy: Lazy<TrainingSessionV2Id> = lazy {
        // The key must match the one createInstance writes. A missing value makes the cast throw.
        requireArguments().getSerializable("trainingSessionId") as TrainingSessionV2Id
    }

    private val descriptorLazy: Lazy<TrainingDescriptorV2.Normal> = lazy {
        // Throws IllegalArgumentException if the argument is absent and ClassCastException for a
        // non-Normal descriptor.
        requireNotNull(requireArguments().getParcelable<Parcelable>("trainingDescriptor"))
                as TrainingDescriptorV2.Normal
    }

    // endregion

    // region Presenter

    @Inject
    lateinit var presenter: BrateNexTrainingPresenter

    // endregion

    // region Lifecycle

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FragmentBrateNexTrainingBinding.inflate(inflater, container, false)
                    .also { binding = it }
                    .root

    /**
     * The presenter is fully wired here, before onViewCreated and onResume read its fields.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A non-ContainerApplication application and a null component both end in the same
        // ClassCastException.
        val trainingInjector = (activity?.application as? ContainerApplication)
                ?.getComponent(TrainingInjector::class.java)
                ?: throw ClassCastException("application must implement ContainerApplication")
        // Must run before the next lines, because reading the lateinit presenter earlier throws
        // UninitializedPropertyAccessException.
        trainingInjector.injectBrateNexTrainingFragment(this)

        // The host context must implement BrateNexTrainingScreenTransition, or this cast
        // throws.
        val screenTransition = requireContext() as BrateNexTrainingScreenTransition
        val trainingPresenter = presenter
        val trainingSessionId = sessionIdLazy.value
        val trainingDescriptor = descriptorLazy.value
        trainingPresenter.view = this
        trainingPresenter.screenTransition = screenTransition
        trainingPresenter.trainingSessionId = trainingSessionId
        trainingPresenter.trainingDescriptor = trainingDescriptor
    }

    /**
     * Sends control back through the host. Under BrateNexTrainingActivity, this finishes the
     * activity.
     */
    override fun dispatchTrainingState() {
        presenter.screenTransition.navigateBack(presenter.view)
    }

    override fun onDetach() {
        val trainingPresenter = presenter
        // Clearing the pausables first stops later pause and resume calls from reaching the
        // pausable added in onViewCreated.
        trainingPresenter.trainingStateHolder.pausables.clear()
        // Ends the item subscription, so no item or error is delivered to a detached fragment.
        trainingPresenter.compositeDisposable.dispose()
        super.onDetach()
    }

    /**
     * Dialog resume and pause are separate from the lifecycle pair below. Each pair is ordered to
     * mirror the other: super first on resume, super last on pause.
     */
    override fun onResumeTraining() {
        super.onResumeTraining()
        presenter.trainingStateHolder.resumeForDialog()
    }

    override fun onPauseTraining() {
        presenter.trainingStateHolder.pauseForDialog()
        super.onPauseTraining()
    }

    override fun onResume() {
        super.onResume()
        presenter.trainingStateHolder.resumeForLifecycle()
    }

    override fun onPause() {
        presenter.trainingStateHolder.pauseForLifecycle()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The request key must equal the one the item fragment uses when it reports a finished
        // item. Tying the listener to viewLifecycleOwner removes it when the view is destroyed.
        childFragmentManager.setFragmentResultListener("requestKeyBrateNexTrainingItemFragmentFinishItem", viewLifecycleOwner, ItemFinishResultListener(this))
        val trainingPresenter = presenter
        // Measures the training time, excluding the time spent paused
        val pauseDurationPausable = PauseDurationPausable(trainingPresenter.pauseDurationRecorderFactory.create())
        // Registered with the state holder so that dialog and lifecycle pauses reach it. The same
        // object also serves as the presenter's retryHandler.
        trainingPresenter.trainingStateHolder.add(pauseDurationPausable)
        trainingPresenter.retryHandler = pauseDurationPausable
        // Errors go to ShowViewErrorHandler and the other callback to FeedbackItemConsumer.
        // observeOn(uiScheduler) makes both run where they may touch views, and addTo links the
        // subscription to the disposal in onDetach.
        trainingPresenter.playNormalTrainingUseCaseFactory
                .createItems(trainingPresenter.trainingSessionId, trainingPresenter.trainingDescriptor, BrateNexTrainingItemId::class.java)
                .observeOn(trainingPresenter.uiScheduler)
                .subscribeBy(ShowViewErrorHandler(trainingPresenter), FeedbackItemConsumer(trainingPresenter))
                .addTo(trainingPresenter.compositeDisposable)
    }

    // endregion

    // region FeedbackView

    override fun showProgress() {
        // GONE also removes the bar from layout, unlike INVISIBLE.
        binding.progressbarBinding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressbarBinding.progressBar.visibility = View.GONE
    }

    override fun showTitle(title: String) = setTitle(title)

    /**
     * The presenter's progress value is shown through the inherited setNumOfTrainings.
     */
    override fun setProgress(progress: Int) = setNumOfTrainings(progress)

    override fun showItemNumber(number: Int) = setCurrentTrainingNo(number)

    override fun showItem(trainingItemDescriptor: TrainingItemDescriptor<BrateNexTrainingItemId>) {
        childFragmentManager.commit {
            // Enter animation 0 means the incoming item appears without animation, while the
            // outgoing item plays the commentary exit animation.
            setCustomAnimations(0, R.anim.training_item_fragment_with_commentary_exit)
            // Goes through the child fragment manager, so only the current item is held in this
            // fragment's container, under TAG_TRAINING_ITEM_FRAGMENT.
            replace(
                    R.id.container,
                    BrateNexTrainingItemFragment.createInstance(
                            trainingSessionId = sessionIdLazy.value,
                            trainingItemDescriptor = trainingItemDescriptor,
                            trainingType = TrainingType.Normal
                    ),
                    TAG_TRAINING_ITEM_FRAGMENT
            )
        }
    }

    // endregion

    companion object {
        private const val TAG_TRAINING_ITEM_FRAGMENT = "TAG_TRAINING_ITEM_FRAGMENT"

        /**
         * This is the only shown place that writes the arguments the lazies read. A fragment built
         * with the bare constructor fails in onAttach.
         */
        fun createInstance(
                trainingSessionId: TrainingSessionV2Id,
                trainingDescriptor: TrainingDescriptorV2.Normal
        ): BrateNexTrainingFragment =
                BrateNexTrainingFragment().apply {
                    arguments = bundleOf(
                            "trainingSessionId" to trainingSessionId,
                            "trainingDescriptor" to trainingDescriptor
                    )
                }
    }
}
