/*
 * Runs one review training session on screen. The fragment reads a session id and a review
 * descriptor from its arguments, then in onAttach wires itself, the host activity and both values
 * into an injected TorveRiaPresenter. In onViewCreated it asks the presenter's factory for a
 * review session and hands the result to HandleError or OnPlayUseCaseReady. The presenter calls
 * back through the TorveRiaView methods to show progress, the title, counts, an item or its
 * sub-item results, and each item view replaces the previous one in the same child container. A
 * pause state registered with the presenter's tracker gets dialog and lifecycle pauses, and
 * onDetach unregisters it and disposes the presenter's subscriptions.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.lorbeZo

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
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import lorbezo.item.LorbeZoItemId
import app.training.injection.TrainingInjector
import app.databinding.FrameItemHolder
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.LorbeZoTrainingItemFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.commentary.LorbeZoTrainingItemCommentaryFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.subitem.result.LorbeZoTrainingSubItemResultViewModel
import app.training.pause.PauseDurationPausable
import app.training.pause.PauseMode
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.lorbeZo.presenter.*
import jp.studysapurienglish.everyday.R

class LorbeZoTorveRiaFragment : TrainingFragment(), TorveRiaView {

    /**
     * Lazy, so arguments are read only on first use. requireArguments throws IllegalStateException
     * when none are set, and a missing id fails the non-null cast.
     */
    private val trainingSessionId by lazy {
        requireArguments().getSerializable("trainingSessionId") as TrainingSessionV2Id
    }

    private val trainingDescriptor by lazy {
        requireNotNull(requireArguments().getParcelable<TrainingDescriptorV2.Review>("trainingDescriptor"))
    }

    @Inject
    lateinit var presenter: TorveRiaPresenter

    /**
     * Set in onCreateContentView, so showProgress and hideProgress work only once the content view
     * exists.
     */
    private lateinit var binding: FrameItemHolder

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_long_sentence_blank_review_training, container, false)
        binding = FrameItemHolder.bind(root)
        return root
    }

    override fun dispatchTrainingState() {
        with (presenter) {
            // While a training is running, Stop records its time and shows the result; otherwise
            // it leaves straight away.
            if (playTrainingUseCase.isEnabled) {
                commitPauseDuration()
            } else {
                screenTransition.navigateBackToHome(view)
            }
        }
    }

    override fun onPauseTraining() {
        presenter.pauseTracker.pauseForDialog()
        super.onPauseTraining()
    }

    override fun onResumeTraining() {
        super.onResumeTraining()
        presenter.pauseTracker.resumeForDialog()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection fills presenter, and this block then gives it the view, the screen transition
        // and both argument values. onViewCreated needs all of these to build the session.
        val application = activity?.application
        if (application is ContainerApplication) {
            application.getComponent(TrainingInjector::class.java)
                .injectLorbeZoTorveRiaFragment(this)
            // The host activity must implement TorveRiaScreenTransition, or this throws
            // ClassCastException.
            val screenTransition = context as TorveRiaScreenTransition
            presenter.apply {
                view = this@LorbeZoTorveRiaFragment
                this.screenTransition = screenTransition
                this.trainingSessionId = this@LorbeZoTorveRiaFragment.trainingSessionId
                this.trainingDescriptor = this@LorbeZoTorveRiaFragment.trainingDescriptor
            }
        } else {
            throw ClassCastException("application must implement ContainerApplication")
        }
    }

    override fun onDetach() {
        with (presenter) {
            // pauseState is null if onViewCreated never ran, and then there is nothing to
            // unregister. Disposing also cancels a session request still in flight.
            pauseState?.let { pauseTracker.unregister(it) }
            compositeDisposable.dispose()
        }
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both listeners are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        // Child fragments report showing and finishing commentary through these request keys.
        childFragmentManager.setFragmentResultListener("requestKeyLorbeZoTrainingItemFragmentShowCommentary", viewLifecycleOwner, ShowCommentaryResultListener(this))
        childFragmentManager.setFragmentResultListener("requestKeyLorbeZoTrainingItemCommentaryFragmentFinishCommentary", viewLifecycleOwner, FinishCommentaryResultListener(this))
        presenter.apply {
            val pauseState = PauseDurationPausable(pauseDurationRecorderFactory.create())
            pauseTracker.register(pauseState)
            // Stored on the presenter so that onDetach unregisters this same instance.
            this.pauseState = pauseState
            // doOnSubscribe shows the progress layout as soon as the request starts, and doFinally
            // hides it after success, error or disposal. Results are delivered on uiScheduler. The
            // subscription joins compositeDisposable, so onDetach cancels it.
            playTorveRiaUseCaseFactory
                .createReviewSession(trainingSessionId, trainingDescriptor, LorbeZoItemId::class.java)
                .observeOn(uiScheduler)
                .doOnSubscribe { this.view.showProgress() }
                .doFinally { this.view.hideProgress() }
                .subscribeBy(onError = HandleError(this), onSuccess = OnPlayUseCaseReady(this))
                .addTo(compositeDisposable)
        }
    }

    override fun onPause() {
        // Lifecycle pauses use separate tracker calls from the dialog pauses in onPauseTraining
        // and onResumeTraining.
        presenter.pauseTracker.pauseForLifecycle()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.pauseTracker.resumeForLifecycle()
    }

    override fun showProgress() {
        binding.item.progressLayout.visibility = View.VISIBLE
    }

    override fun showTitle(title: String) = setTitle(title)

    override fun showTotalCount(count: Int) = setNumOfTrainings(count)

    override fun showCurrentPosition(position: Int) = setCurrentTrainingNo(position)

    override fun hideProgress() {
        binding.item.progressLayout.visibility = View.GONE
    }

    override fun showTrainingItem(
        trainingItemDescriptor: TrainingItemDescriptor<LorbeZoItemId>,
        itemNo: Int
    ) {
        // Uses the same container and tag as showSubItemResults, so an item and its commentary
        // take turns in one slot. Either one can be found by that tag.
        childFragmentManager.commit {
            replace(
                R.id.container,
                LorbeZoTrainingItemFragment.newInstance(trainingSessionId, trainingItemDescriptor, itemNo),
                "TAG_TRAINING_ITEM_FRAGMENT"
            )
        }
    }

    override fun showSubItemResults(
        resultViewModels: List<LorbeZoTrainingSubItemResultViewModel>,
        currentItemDescriptor: TrainingItemDescriptor<LorbeZoItemId>,
        itemNo: Int
    ) {
        childFragmentManager.commit {
            val fragment = LorbeZoTrainingItemCommentaryFragment().apply {
                // The list is copied into an ArrayList because ArrayList is Serializable, which
                // bundleOf accepts.
                arguments = bundleOf(
                    "trainingSessionId" to trainingSessionId,
                    "trainingItemDescriptor" to currentItemDescriptor,
                    "lorbeZoTrainingSubItemResultViewModels" to ArrayList(resultViewModels),
                    "itemNo" to itemNo
                )
            }
            replace(R.id.container, fragment, "TAG_TRAINING_ITEM_FRAGMENT")
        }
    }

    /**
     * Reported to TrainingFragment as this screen's pause mode.
     */
    override val pauseMode: PauseMode = PauseMode.TorveRia
}
