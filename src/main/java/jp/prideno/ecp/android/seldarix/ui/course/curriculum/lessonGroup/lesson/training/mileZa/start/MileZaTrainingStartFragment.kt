/*
 * Shows the start card for one training and loads its sessions. In onAttach the fragment is
 * injected from the application's TrainingInjector component, then gives the presenter itself as
 * view, the host context as ScreenTransition and the descriptor read from its arguments.
 * onCreateView inflates the card and wires each control to a listener built with this fragment.
 * onViewCreated subscribes to loadSessions through the presenter and routes the result to
 * ErrorAction or TrainingLoadAction. The subscription sits in the presenter's composite, which is
 * cleared in onDestroyView and disposed in onDetach.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.start

import app.ui.mileza.start.listener.ErrorAction
import app.ui.mileza.start.listener.TrainingLoadAction
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.ecp.base.BaseFragment
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import app.training.injection.TrainingInjector
import app.databinding.AbstractTrainingCardBinding
import app.training.start.model.TrainingStartModel
import jp.studysapurienglish.everyday.R
import app.ui.mileza.start.listener.ButtonTapListener
import app.ui.mileza.start.listener.ScreenTransition
import app.ui.mileza.start.listener.StartScreenPrimaryClickListener
import app.ui.mileza.start.listener.StartToggleFalseListener
import app.ui.mileza.start.listener.StartToggleTrueListener
import app.ui.mileza.start.listener.StartTrainingClickListener
import app.ui.mileza.start.listener.TrainingStartPresenter
import app.ui.mileza.start.listener.TrainingView

class MileZaTrainingStartFragment : BaseFragment(), TrainingView {

    /**
     * Read lazily on first use, which is in onAttach. requireArguments throws if no arguments were
     * set, and requireNotNull throws if the "trainingDescriptor" entry is missing.
     */
    private val trainingDescriptor: TrainingDescriptorV2.Normal by lazy {
        requireNotNull(requireArguments().getParcelable<TrainingDescriptorV2.Normal>("trainingDescriptor"))
    }

    /**
     * Filled by the injector call in onAttach, so any presenter access before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: TrainingStartPresenter
    /**
     * Set in onCreateView; showTraining writes through it, so that method needs the view to have
     * been created first.
     */
    private lateinit var binding: AbstractTrainingCardBinding

    /// Lifecycle ///////////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun onAttach(context: Context) {
        // If the application is not a ContainerApplication, the safe-call chain below yields null
        // and the elvis throws ClassCastException. Injection must finish before the presenter
        // lines that follow.
        super.onAttach(context)
        (activity?.application as? ContainerApplication)
            ?.getComponent(TrainingInjector::class.java)
            ?.injectMileZaTrainingStartFragment(this)
            ?: throw ClassCastException("application must implement ContainerApplication")

        presenter.view = this
        // Unchecked cast: the hosting activity must implement ScreenTransition or attaching throws
        // ClassCastException.
        presenter.screenTransition = context as ScreenTransition
        // This is the first read of the lazy descriptor, so missing arguments fail here at attach
        // time.
        presenter.trainingDescriptor = trainingDescriptor
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is not attached to the container, because the fragment returns the root and
        // the framework adds it.
        binding = AbstractTrainingCardBinding.inflate(
            inflater, container, false
        ).apply {
            // Every listener receives this fragment.
            startButton.setOnClickListener(StartToggleFalseListener(this@MileZaTrainingStartFragment))
            stopButton.setOnClickListener(StartScreenPrimaryClickListener(this@MileZaTrainingStartFragment))
            settingTextView.setOnClickListener(StartTrainingClickListener(this@MileZaTrainingStartFragment))
            howToMovieContainer.setOnClickListener(ButtonTapListener(this@MileZaTrainingStartFragment))
            silentStartButton.setOnClickListener(StartToggleTrueListener(this@MileZaTrainingStartFragment))
        }

        // Forces the setting text visible whatever the layout's default visibility is.
        binding.settingTextView.isVisible = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Results are observed on the presenter's uiScheduler, so both callbacks run there. Adding
        // the subscription to the composite lets onDestroyView cancel a load that is still
        // running.
        presenter.getStartTrainingUseCase.loadSessions(presenter.trainingDescriptor)
            .observeOn(presenter.uiScheduler)
            .subscribeBy(onError = ErrorAction(presenter), onSuccess = TrainingLoadAction(presenter))
            .addTo(presenter.compositeDisposable)
    }

    override fun onDestroyView() {
        // clear() cancels the current subscriptions but leaves the composite usable for the next
        // view.
        presenter.compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onDetach() {
        // After dispose(), any disposable added to the composite is disposed at once.
        presenter.compositeDisposable.dispose()
        super.onDetach()
    }

    /// Setup ///////////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun showTraining(viewModel: TrainingStartModel) {
        binding.apply {
            titleTextView.text = viewModel.title
            descriptionTextView.text = viewModel.description
            // The training count is passed as the format argument of the string resource.
            numOfTrainingsTextView.text =
                requireContext().getString(R.string.training_start__num_of_trainings, viewModel.numOfTrainings)
            iconView.setIconViewModel(viewModel.curriculumIconViewModel)
        }
    }

    /// Function ////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
