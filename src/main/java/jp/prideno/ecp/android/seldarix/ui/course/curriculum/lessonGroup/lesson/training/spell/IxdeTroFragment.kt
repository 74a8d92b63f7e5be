/*
 * Runs a normal spelling training session as a container of child fragments, driven by an injected
 * TrainingFeedbackPresenter. onAttach injects the presenter and gives it this view, the host's
 * FeedbackScreenTransition, the session id and the descriptor. onViewCreated then sets up pause
 * tracking and asks the presenter's use case for the items, whose result comes back through
 * showItem or showCompletion. Child item and result fragments report back through fragment
 * results, lifecycle callbacks drive the presenter's pause recorder, and onDetach tears down the
 * recorder and the subscriptions.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import app.lesson.spell.item.SpellItemId as IxdeTroItemId
import app.training.injection.TrainingInjector
import jp.prideno.ecp.android.seldarix.databinding.FragmentIxdeTroBinding
import lesson.type.LessonType
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment
import app.training.pause.PauseDurationPausable
import app.training.pause.PauseMode
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.IxdeTroItemFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.result.IxdeTroResultFragment
import app.training.toolbar.model.TrainingToolbarModel
import jp.studysapurienglish.everyday.R
import app.training.result.feedback.CloseErrorHandler
import app.training.result.feedback.ShowNextItemHandler
import app.training.result.feedback.SpellItemFinishListener
import app.training.result.feedback.SpellResultFragmentListener
import app.training.result.feedback.FeedbackScreenTransition
import app.training.result.feedback.TrainingFeedbackPresenter
import app.training.result.feedback.TrainingFeedbackView

class IxdeTroFragment : TrainingFragment(), TrainingFeedbackView {
    /**
     * Arguments are set only by newInstance; a fragment created any other way fails here on first
     * access.
     */
    private val sessionId: TrainingSessionV2Id by lazy {
        requireArguments().getSerializable("trainingSessionId") as TrainingSessionV2Id
    }
    private val descriptor: TrainingDescriptorV2.Normal by lazy {
        requireArguments().getParcelable<TrainingDescriptorV2.Normal>("trainingDescriptor") as TrainingDescriptorV2.Normal
    }

    private lateinit var binding: FragmentIxdeTroBinding

    @Inject
    lateinit var presenter: TrainingFeedbackPresenter

    override val pauseMode: PauseMode
        get() = PauseMode.Normal

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * The keys put here must match those read by sessionId and descriptor.
         */
        fun newInstance(
            trainingSessionId: TrainingSessionV2Id,
            trainingDescriptor: TrainingDescriptorV2.Normal
        ): IxdeTroFragment = IxdeTroFragment().apply {
            arguments = Bundle().apply {
                putSerializable("trainingSessionId", trainingSessionId)
                putParcelable("trainingDescriptor", trainingDescriptor)
            }
        }
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept for the progress bar, so showProgress and dismissProgress work only
        // after this has run.
        return FragmentIxdeTroBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner, so the listener stops when the view is destroyed and is
        // registered again with the next view; the child item fragment must post its result under
        // exactly this key.
        childFragmentManager.setFragmentResultListener(
            "requestKeyIxdeTroItemFragmentFinishItem",
            viewLifecycleOwner,
            SpellItemFinishListener(this)
        )

        // Same arrangement for the result fragment that showCompletion puts in place.
        childFragmentManager.setFragmentResultListener(
            "requestKeyIxdeTroResultFragmentFinishItem",
            viewLifecycleOwner,
            SpellResultFragmentListener(this)
        )

        // The pausable is added to the shared pauseRecorder, so the start, resume, pause and stop
        // calls further down also reach it.
        val pauseRecorderSpec = presenter.pauseDurationRecorderFactory.create()

        val pauseDurationPausable = PauseDurationPausable(pauseRecorderSpec).also {
            presenter.pauseRecorder.add(it)
        }

        // Inside run, trainingSessionId and trainingDescriptor are the presenter's properties set
        // in onAttach, which the fragment lifecycle runs before onViewCreated.
        presenter.run {
            repository = pauseDurationPausable
            // Items arrive on uiScheduler so the handlers can touch views. Success goes to
            // ShowNextItemHandler and any error goes to CloseErrorHandler. The subscription joins
            // compositeDisposable so that onDetach can cancel it.
            playNormalTrainingUseCaseFactory
                .createItems(trainingSessionId, trainingDescriptor, IxdeTroItemId::class.java)
                .observeOn(uiScheduler)
                .subscribeBy(onSuccess = ShowNextItemHandler(this), onError = CloseErrorHandler(this))
                .addTo(compositeDisposable)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection requires the application to implement ContainerApplication; any other
        // application type throws ClassCastException here.
        val trainingInjector = when (val app = activity?.application) {
            is ContainerApplication -> app.getComponent(TrainingInjector::class.java)
            else -> throw ClassCastException("application must implement ContainerApplication")
        }
        trainingInjector.injectIxdeTroFragment(this)
        // The host context must implement FeedbackScreenTransition, as IxdeTroActivity does;
        // otherwise this cast throws.
        val transition = requireContext() as FeedbackScreenTransition
        val sessionId = this.sessionId
        val descriptor = this.descriptor
        presenter.apply {
            view = this@IxdeTroFragment
            screenTransition = transition
            trainingSessionId = sessionId
            trainingDescriptor = descriptor
        }
        presenter
    }

    override fun onStartTraining() {
        super.onStartTraining()
        presenter.pauseRecorder.start()
    }

    override fun onResume() {
        super.onResume()
        presenter.pauseRecorder.resume()
    }

    override fun onPause() {
        // Pause and stop run before their super calls, while start and resume run after theirs, so
        // the recorder mirrors the base class order.
        presenter.pauseRecorder.pause()
        super.onPause()
    }

    override fun onStopTraining() {
        presenter.pauseRecorder.stop()
        super.onStopTraining()
    }

    override fun onDetach() {
        // Clearing pausables drops the one added in onViewCreated. Disposing compositeDisposable
        // cancels a pending item load, and in RxJava any disposable added to it afterwards is
        // disposed at once.
        presenter.pauseRecorder.pausables.clear()
        presenter.compositeDisposable.dispose()
        super.onDetach()
    }

    override fun showMessage(title: String) {
        // Only the title varies; the other toolbar values are fixed here.
        updateToolbar(TrainingToolbarModel(title, 0, 0, 8))
    }

    /**
     * A null title is shown as an empty string.
     */
    override fun showTitle(title: String?) = setTitle(title.orEmpty())

    override fun setTotalCount(totalCount: Int) = setNumOfTrainings(totalCount)

    override fun setCurrentIndex(index: Int) = setCurrentTrainingNo(index)

    override fun showProgress() {
        binding.progressbarBinding.progressBar.visibility = View.VISIBLE
    }

    override fun dismissProgress() {
        binding.progressbarBinding.progressBar.visibility = View.GONE
    }

    fun navigateBack() {
        // Goes through the presenter's transition, which for IxdeTroActivity finishes the
        // activity.
        presenter.screenTransition.navigateBack(presenter.view)
    }

    override fun showCompletion() {
        // This and showItem both replace the child in R.id.container under the same tag, so at
        // most one item or result fragment sits there at a time.
        childFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.training_item_fragment_enter_delay,
                R.anim.training_item_fragment_exit_delay
            )
            .replace(
                R.id.container,
                IxdeTroResultFragment.newInstance(
                    sessionId,
                    descriptor,
                    LessonType.Normal
                ),
                "TAG_TRAINING_ITEM_FRAGMENT"
            )
            .commit()
    }

    override fun showItem(trainingItemDescriptor: TrainingItemDescriptor<IxdeTroItemId>) {
        childFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.training_item_fragment_enter_delay,
                R.anim.training_item_fragment_exit_delay
            )
            .replace(
                R.id.container,
                IxdeTroItemFragment.newInstance(
                    sessionId,
                    trainingItemDescriptor,
                    LessonType.Normal
                ),
                "TAG_TRAINING_ITEM_FRAGMENT"
            )
            .commit()
    }
}
