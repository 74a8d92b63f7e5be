/*
 * Runs the item sequence of one single-blank training session and acts as the view for a
 * TrainingFeedbackPresenter. In onAttach it injects the presenter and attaches it, together with
 * the host activity as the FeedbackPresenterContract and the session id and descriptor from its
 * arguments. It then forwards pause, resume, stop and detach events to the presenter. Once the
 * view exists it listens for finish-item results from child fragments and asks the presenter to
 * load items. The presenter calls back through showProgress, showSentence, showItem and related
 * methods, and each showItem swaps a new SelriRaBlankTrainingItemFragment into the child
 * container.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import lesson.result.blank.item.SelriRaBlankTrainingItemId
import app.training.sentence.SentenceId
import app.training.injection.TrainingInjector
import jp.prideno.ecp.android.seldarix.databinding.FragmentSelriRaBlankTrainingBinding
import lesson.type.LessonType
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment
import app.training.pause.PauseMode
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.SelriRaBlankTrainingItemFragment
import jp.studysapurienglish.everyday.R
import app.selrira.training.FeedbackPresenterContract
import app.selrira.training.FeedbackViewContract
import app.selrira.training.FinishItemResultListener
import app.selrira.training.TrainingFeedbackPresenter

class SelriRaBlankTrainingFragment :
    TrainingFragment(),
    FeedbackViewContract
{

    // Assigned in onCreateContentView; reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var binding: FragmentSelriRaBlankTrainingBinding

    // Filled by the injector in onAttach, so no presenter call may come before that.
    @Inject
    lateinit var presenter: TrainingFeedbackPresenter

    // Read from the arguments bundle that newInstance builds; a fragment created any other way
    // throws here.
    private val trainingSessionId: TrainingSessionV2Id by lazy {
        (requireArguments().getSerializable(ARG_TRAINING_SESSION_ID) as TrainingSessionV2Id)
    }

    private val descriptor: TrainingDescriptorV2.Normal by lazy {
        requireNotNull(requireArguments().getParcelable<TrainingDescriptorV2.Normal>(ARG_TRAINING_DESCRIPTOR))
    }

    // Fixed to PauseMode.Normal for this training type.
    override val pauseMode: PauseMode
        get() = PauseMode.Normal

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentSelriRaBlankTrainingBinding
            .inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onStopTraining() {
        presenter.close()
    }

    override fun onPauseTraining() {
        // The presenter pauses before the base class, and on resume it restarts only after the
        // base class, which mirrors the pause order.
        presenter.pauseTraining()
        super.onPauseTraining()
    }

    override fun onResumeTraining() {
        super.onResumeTraining()
        presenter.resumeTraining()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A null activity gives a null application, which also fails the check and throws.
        val application = activity?.application
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        application.getComponent(TrainingInjector::class.java)
            .injectSelriRaBlankTrainingFragment(this)

        // The host activity must implement FeedbackPresenterContract, otherwise this cast throws
        // ClassCastException.
        val screenTransition = context as FeedbackPresenterContract
        // This first use of the lazy properties reads the arguments; both must be present at
        // attach time.
        presenter.attachView(this, screenTransition, trainingSessionId, descriptor)
    }

    override fun onDetach() {
        // The presenter detaches before the base class runs, so it does not keep a reference to
        // this fragment past attachment.
        presenter.detachView()
        super.onDetach()
    }

    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener is bound to viewLifecycleOwner, so it is removed with the view and
        // registered again each time the view is recreated.
        childFragmentManager.setFragmentResultListener(
            REQUEST_KEY_FINISH_ITEM,
            viewLifecycleOwner,
            FinishItemResultListener(this)
        )
        // Loading starts only after the listener is registered, so finish-item results from the
        // items it shows have a receiver.
        presenter.loadAndShowItems()
    }

    // FeedbackViewContract
    override fun showProgress() {
        binding.progressbarBinding.progressBar.visibility = View.VISIBLE
    }

    // FeedbackViewContract
    override fun dismissProgress() {
        binding.progressbarBinding.progressBar.visibility = View.GONE
    }

    // FeedbackViewContract
    override fun showSentence(sentence: String) = setTitle(sentence)

    // Forwards the score to the base class as the number of trainings.
    override fun setScore(score: Int) = setNumOfTrainings(score)

    // Forwards the index to the base class as the current training number.
    override fun setCurrentIndex(index: Int) = setCurrentTrainingNo(index)

    // FeedbackViewContract
    override fun showItem(trainingItemDescriptor: TrainingItemDescriptor<SentenceId>, trainingCount: Int) {
        childFragmentManager.commit {
            // An enter animation of 0 means the new item appears with no animation, and only the
            // outgoing item animates.
            setCustomAnimations(0, R.anim.training_item_fragment_with_commentary_exit)
            // replace removes the previous item fragment; the tag lets later code find the current
            // item.
            replace(
                R.id.container,
                SelriRaBlankTrainingItemFragment.newInstance(
                    trainingSessionId,
                    trainingItemDescriptor,
                    LessonType.Normal,
                    trainingCount
                ),
                TAG_TRAINING_ITEM_FRAGMENT
            )
        }
    }

    companion object {

        private const val ARG_TRAINING_SESSION_ID = "trainingSessionId"
        private const val ARG_TRAINING_DESCRIPTOR = "trainingDescriptor"
        private const val TAG_TRAINING_ITEM_FRAGMENT = "TAG_TRAINING_ITEM_FRAGMENT"
        private const val REQUEST_KEY_FINISH_ITEM = "requestKeySelriRaBlankTrainingItemFragmentFinishItem"
        const val NO_REQUEST_CODE = 0

        /**
         * Bundles both values under the ARG keys that the lazy properties above read back.
         */
        fun newInstance(trainingSessionId: TrainingSessionV2Id, trainingDescriptor: TrainingDescriptorV2.Normal) =
            SelriRaBlankTrainingFragment().apply {
                arguments = bundleOf(
                    ARG_TRAINING_SESSION_ID to trainingSessionId,
                    ARG_TRAINING_DESCRIPTOR to trainingDescriptor
                )
            }

    }
}
