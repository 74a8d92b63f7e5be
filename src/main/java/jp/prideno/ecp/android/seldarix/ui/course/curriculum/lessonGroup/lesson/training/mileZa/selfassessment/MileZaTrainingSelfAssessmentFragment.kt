/*
 * Shows the per-item results of the speed read-aloud training in a RecyclerView and lets the user
 * close the screen. In onAttach the fragment injects its presenter and fills it with itself as
 * view, the host as SelfAssessmentListener, and the session id and descriptor from its arguments.
 * The host must therefore implement SelfAssessmentListener. onViewCreated registers a pausable
 * and, for a Normal descriptor, zips item creation with play use case creation and delivers the
 * outcome on the UI scheduler. Lifecycle callbacks forward start, stop, pause and resume to the
 * presenter's pause handler. onDetach releases the presenter and disposes its subscriptions.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.selfassessment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.SimpleItemAnimator
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import app.lesson.speedread.item.MileZaItemId
import app.training.injection.TrainingInjector
import app.databinding.RecyclerBinding
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment
import app.training.pause.PauseDurationPausable
import app.training.pause.PauseMode
import app.mileza.playback.listeners.ResultItemViewModel
import app.mileza.playback.listeners.ResultAdapter as MileZaTrainingItemResultAdapter
import jp.studysapurienglish.everyday.R
import app.mileza.training.result.listener.SelfAssessmentCloseListener
import app.mileza.training.result.listener.TorneZoView
import app.mileza.training.result.listener.SelfAssessmentFragmentHolder
import app.mileza.training.result.listener.SelfAssessmentFragmentRef
import app.mileza.training.result.listener.SelfAssessmentFragmentWrapper

/**
 * スピード音読トレーニングの自己評価画面
 */
class MileZaTrainingSelfAssessmentFragment : TrainingFragment(),
    SelfAssessmentView {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Injected in onAttach; touching it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: TorneZoView

    override val pauseMode: PauseMode
        get() = PauseMode.Normal


    /**
     * Set in onCreateContentView; showResults and updateResultItem depend on it, so they must not
     * run before the view exists.
     */
    lateinit var binding: RecyclerBinding

    /**
     * Each of these three objects wraps this fragment, and all three are handed to every adapter
     * built in showResults.
     */
    private val fragmentHolder = SelfAssessmentFragmentHolder(this)
    private val fragmentWrapper = SelfAssessmentFragmentWrapper(this)
    private val fragmentRef = SelfAssessmentFragmentRef(this)

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_speed_read_aloud_training_self_assessment, container, false)
        // Change animations are switched off next, so notifyItemChanged in updateResultItem
        // redraws a row in place without a cross-fade; the cast fails if the list's animator is
        // not a SimpleItemAnimator.
        binding = RecyclerBinding.bind(view)

        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        binding.submitButton.setOnClickListener(SelfAssessmentCloseListener(this))

        return binding.rootLayout
    }

    override fun onCloseClicked() {
        presenter.run {
            // With the activity above as host, this finishes the screen.
            screenTransition.closeSelfAssessment(view)
        }
    }

    override fun onStartTraining() {
        super.onStartTraining()
        presenter.run {
            // Paired with the stop in onStopTraining.
            pauseHandler.start()
        }
    }

    override fun onStopTraining() {
        super.onStopTraining()
        presenter.run {
            pauseHandler.stop()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = activity?.application
        // Injection needs the application's component, so any other Application type is rejected
        // here.
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        application.getComponent(TrainingInjector::class.java)
            .injectMileZaTrainingSelfAssessmentFragment(this)

        presenter.run {
            presenter.view = this@MileZaTrainingSelfAssessmentFragment
            // Throws ClassCastException if the host activity does not implement
            // SelfAssessmentListener.
            screenTransition = context as SelfAssessmentListener
            // These assignments must happen before onViewCreated, which reads both values from the
            // presenter.
            trainingSessionId = requireArguments().getSerializable("trainingSessionId") as TrainingSessionV2Id
            trainingDescriptor = requireNotNull(requireArguments().getParcelable<TrainingDescriptorV2>("trainingDescriptor"))
        }
    }

    override fun onDetach() {
        super.onDetach()
        presenter.run {
            // Disposing the composite cancels a pending zip, so its result handlers do not run
            // after detach.
            release()
            pauseHandler.pausables.clear()
            compositeDisposable.dispose()
        }
    }

    override fun onPause() {
        // Pausing happens before super.onPause, and resuming in onResume happens after
        // super.onResume.
        presenter.pauseHandler.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.pauseHandler.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.run {
            // The same pausable is kept on the presenter as well as registered with the pause
            // handler.
            val pausable = PauseDurationPausable(holderSource.newHolderSpec())
            pauseHandler.add(pausable)
            presenter.pausable = pausable

            when (val descriptor = trainingDescriptor) {
                is TrainingDescriptorV2.Normal ->
                    Singles.zip(
                        trainingItemFactory.createItems(trainingSessionId, descriptor, MileZaItemId::class.java),
                        playItemsUseCaseFactory.createPlayUseCase(trainingSessionId, trainingDescriptor)
                    )
                        .observeOn(uiScheduler)
                        .subscribeBy(
                            onError = ResultErrorHandler(presenter),
                            onSuccess = ResultSuccessHandler(presenter)
                        )
                        .addTo(compositeDisposable)


                is TrainingDescriptorV2.Review ->
                    throw SeldaRixModuleException.NotSupportedTorveRia()
            }
        }
    }

    override fun showResults(viewModels: List<ResultItemViewModel>) {
        with(binding.recyclerView) {
            // A new adapter is built from the full list on every call, replacing any earlier one.
            adapter = MileZaTrainingItemResultAdapter(requireContext(), fragmentWrapper, fragmentHolder, fragmentRef, viewModels)
        }
    }

    override fun updateResultItem(viewModel: ResultItemViewModel) {
        with(binding.recyclerView.adapter as MileZaTrainingItemResultAdapter) {
            // アダプター上の位置はリスト内の位置から2つずれている
            notifyItemChanged(viewModels.indexOf(viewModel) + 2)
        }
    }
}
