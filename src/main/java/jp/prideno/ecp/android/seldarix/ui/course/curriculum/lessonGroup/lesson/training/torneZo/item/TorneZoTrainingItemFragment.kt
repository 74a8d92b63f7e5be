/*
 * Shows one TorneZo training item. onAttach injects a TorneZoFeedbackPresenter and fills it with
 * this view, the host's ScreenTransition and the item arguments. onCreateContentView then builds
 * the layout and subscribes to the presenter's use case that loads and plays the item.
 * playTrainingItem, called through FeedbackView, installs the pager adapter that holds the item's
 * pages. Lifecycle and training pause callbacks forward pause, resume and particle calls to the
 * presenter's feedback converter and to the phrases page, and onDetach releases the presenter's
 * services and subscriptions.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.rxjava3.kotlin.addTo
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import dialogue.check.item.DialogueItemId
import app.training.injection.TrainingInjector
import jp.prideno.ecp.android.seldarix.databinding.FragmentTorneZoTrainingBinding
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment
import app.training.pause.PauseDurationPausable
import app.training.pause.PauseMode
import app.seldarix.torneZo.feedback.CommitPauseClickListener as ButtonClickListener
import app.seldarix.torneZo.feedback.PlayItemStartConsumer
import app.seldarix.torneZo.feedback.RecoverErrorConsumer
import app.seldarix.torneZo.feedback.TorneZoFeedbackPresenter
import app.seldarix.torneZo.feedback.TorneZoPagerAdapter
import app.seldarix.torneZo.feedback.FeedbackView
import app.seldarix.torneZo.feedback.ScreenTransition

class TorneZoTrainingItemFragment : TrainingFragment(), FeedbackView {

    companion object {
        const val INITIAL_VALUE: Int = 0
    }

    /**
     * Arguments are read lazily from the keys the activity writes, "trainingSessionId" and
     * "trainingDescriptor"; a missing descriptor makes requireNotNull throw.
     */
    private val trainingSessionId: TrainingSessionId by lazy {
        requireArguments().getSerializable("trainingSessionId") as TrainingSessionId
    }

    private val trainingItemDescriptor: TrainingItemDescriptor<DialogueItemId> by lazy {
        requireNotNull(requireArguments().getParcelable<TrainingItemDescriptor<DialogueItemId>>("trainingDescriptor"))
    }

    /**
     * Set by injection in onAttach, which runs before onCreateContentView; any use before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: TorneZoFeedbackPresenter

    /**
     * Assigned in onCreateContentView; onStopTraining, onResumeTraining, the progress methods and
     * playTrainingItem all assume the view already exists.
     */
    lateinit var binding: FragmentTorneZoTrainingBinding

    override val pauseMode: PauseMode
        get() = PauseMode.Normal

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTorneZoTrainingBinding.inflate(inflater, container, false)
        binding.run {
            // setupWithViewPager builds tabs from whatever adapter the pager holds. The adapter is
            // only set later by playTrainingItem, and the tabs follow it when it changes.
            tabLayout.setupWithViewPager(viewPager)
            nextButton.setOnClickListener(ButtonClickListener(nextButton, this@TorneZoTrainingItemFragment))

            // Register the pause tracker, then load the item and start playing it
            val holderSpec = presenter.pauseDurationRecorderFactory.newHolderSpec()
            // apply returns the pausable and the first run returns the Disposable from subscribe.
            // The last run therefore adds that subscription to the presenter's composite, which
            // onDetach disposes.
            PauseDurationPausable(holderSpec).apply {
                presenter.feedbackConverter.pausable(this)

                presenter.compositionFeedbackService = this
            }.run {
                // The use case reads the id and descriptor that onAttach copied into the
                // presenter. Results arrive on the presenter's UI scheduler, and failures go to
                // RecoverErrorConsumer.
                presenter.playTorneZoTrainingItemUseCaseFactory
                    .create(
                        presenter.trainingSessionId,
                        presenter.trainingItemDescriptor
                    )
                    .observeOn(presenter.uiScheduler)
                    .subscribe(
                        PlayItemStartConsumer(presenter),
                        RecoverErrorConsumer(presenter)
                    )
            }.run {
                addTo(presenter.compositeDisposable)
            }

            return root
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val application = activity?.application
        // Injection needs the application's component container; any other Application type stops
        // attachment with a ClassCastException.
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        application.getComponent(TrainingInjector::class.java)
            .injectTorneZoTrainingItemFragment(this)

        // The host activity must implement ScreenTransition or this cast throws;
        // TorneZoTrainingItemActivity does.
        val screenTransition = (context as ScreenTransition)

        presenter.view = this
        presenter.screenTransition = screenTransition
        presenter.trainingSessionId = trainingSessionId
        presenter.trainingItemDescriptor = trainingItemDescriptor
    }

    override fun onResume() {
        super.onResume()

        presenter.feedbackConverter.resume()
    }

    override fun onPause() {
        // The converter is paused before super.onPause, mirroring onResume, where it resumes only
        // after super.onResume.
        presenter.feedbackConverter.pause()

        super.onPause()
    }

    override fun dispatchTrainingState() {
        // TorneZoTrainingItemActivity handles retry by finishing the screen.
        presenter.screenTransition.retry(presenter.view)
    }

    override fun onStopTraining() {
        presenter.feedbackConverter.dismissParticle()

        (binding.viewPager.adapter as? TorneZoPagerAdapter)?.let { adapter ->
            adapter.phrasesFragment?.let {
                it.presenter.pausableManager.dismissParticle()
            }
        }

        super.onStopTraining()
    }

    override fun onResumeTraining() {
        super.onResumeTraining()

        // Particles restart after super.onResumeTraining, the reverse order of onStopTraining,
        // which dismisses them before calling super.
        presenter.feedbackConverter.playParticle()

        (binding.viewPager.adapter as? TorneZoPagerAdapter)?.let { adapter ->
            adapter.phrasesFragment?.let {
                it.presenter.pausableManager.playParticle()
            }
        }
    }

    override fun onDetach() {
        presenter.run {
            // When present, the legacy service is unregistered and its target stopped before the
            // reference is dropped. All remaining pausables are then cleared, and disposing the
            // composite cancels the playback subscription.
            legacyFeedbackService?.let { service ->
                feedbackConverter.remove(service)
                service.target.stop()
                legacyFeedbackService = null
            }
            feedbackConverter.pausables.clear()
            compositeDisposable.dispose()
        }

        super.onDetach()
    }

    override fun showTitle(title: String) = setTitle(title)

    override fun showProgress() {
        binding.progressbarBinding.progressBar.visibility = View.VISIBLE
    }

    override fun dismissProgress() {
        // GONE rather than INVISIBLE also frees the space the bar took in the layout.
        binding.progressbarBinding.progressBar.visibility = View.GONE
    }

    override fun playTrainingItem(
        trainingSessionId: TrainingSessionId,
        trainingItemDescriptor: TrainingItemDescriptor<DialogueItemId>
    ) {
        // A new adapter on the child fragment manager replaces any earlier one, so its pages are
        // child fragments of this one.
        val adapter = TorneZoPagerAdapter(
            childFragmentManager,
            requireContext(),
            trainingSessionId,
            trainingItemDescriptor
        )
        binding.viewPager.adapter = adapter
    }
}
