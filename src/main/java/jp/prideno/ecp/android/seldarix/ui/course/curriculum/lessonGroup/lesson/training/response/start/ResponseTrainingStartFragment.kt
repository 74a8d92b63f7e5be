/*
 * Shows the start screen for one training. It loads the training's sessions through the injected
 * presenter, shows progress during the load and renders the resulting model's title, description,
 * training count and icon. onAttach must run first, because it injects the presenter and gives it
 * the view, the host's ScreenTransition and the descriptor, all of which onViewCreated relies on.
 * Button clicks go to listener classes that receive this fragment. The load subscription is kept
 * both locally and in the presenter's disposables, so it is cancelled when the view goes and also
 * on detach.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.start

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentTrainingStartBinding
import app.training.injection.TrainingInjector
import app.training.start.model.TrainingStartModel
import app.training.start.screen.CurriculumLoadedAction
import app.training.start.screen.ErrorHandlingRetryAction
import app.training.start.screen.HideProgressAction
import app.training.start.screen.ProgressStartConsumer
import app.training.start.screen.ScreenTransition
import app.training.start.screen.ScreenTransitionClickListener
import app.training.start.screen.ScreenTransitionHideClickListener
import app.training.start.screen.StartTrainingClickListener
import app.training.start.screen.StartTrainingPresenter
import app.training.start.screen.StartView
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.ecp.base.BaseFragment
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.studysapurienglish.everyday.R

class ResponseTrainingStartFragment : BaseFragment(), StartView {
    @Inject
    lateinit var presenter: StartTrainingPresenter

    lateinit var binding: FragmentTrainingStartBinding

    private var loadDisposable: Disposable? = null

    private val trainingDescriptor: TrainingDescriptorV2.Normal by lazy {
        // Throws if the arguments are missing or lack the descriptor.
        // ResponseTrainingStartActivity sets them before committing the fragment, so they are
        // present by onAttach.
        requireNotNull(requireArguments().getParcelable<TrainingDescriptorV2.Normal>("trainingDescriptor"))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = activity?.application
        // Injection goes through the application's component, so an application that is not a
        // ContainerApplication fails here at once with an explicit message.
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        application
            .getComponent<TrainingInjector>(TrainingInjector::class.java)
            .injectResponseTrainingStartFragment(this)
        // The host must implement ScreenTransition or this cast throws ClassCastException;
        // ResponseTrainingStartActivity implements it.
        val screenTransition = context as ScreenTransition
        presenter.view = this
        presenter.screenTransition = screenTransition
        presenter.training = trainingDescriptor
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTrainingStartBinding.inflate(inflater, container, false)
        val root = binding.root

        binding.startButton.setOnClickListener(StartTrainingClickListener(this))
        binding.cancelButton.setOnClickListener(ScreenTransitionHideClickListener(this))

        // The content area starts invisible, while the subtitle starts visible and clickable.
        binding.contentLayout.visibility = View.INVISIBLE
        binding.subtitleText.visibility = View.VISIBLE
        binding.subtitleText.setOnClickListener(ScreenTransitionClickListener(this))
        return root
    }

    override fun onDestroyView() {
        // Only the session load is cancelled here; the presenter's other disposables stay alive
        // until onDetach.
        loadDisposable?.dispose()
        loadDisposable = null
        super.onDestroyView()
    }

    override fun onDetach() {
        presenter.disposables.dispose()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Results are moved onto the presenter's UI scheduler before the callbacks touch views.
        // Progress is shown on subscribe and hidden in doFinally, which runs on success, on error
        // and on disposal.
        val result = presenter.getStartTrainingUseCase.loadSessions(presenter.training)
                .observeOn(presenter.uiScheduler)
                .doOnSubscribe(ProgressStartConsumer(presenter))
                .doFinally(HideProgressAction(presenter))

        // ErrorHandlingRetryAction is passed as the error callback, and CurriculumLoadedAction
        // fills the next positional callback.
        val cancelAction = result.subscribeBy(
                ErrorHandlingRetryAction(presenter),
                CurriculumLoadedAction(presenter))
        presenter.disposables.addAll(cancelAction)
        loadDisposable = cancelAction
    }

    override fun render(viewModel: TrainingStartModel) {
        binding.hintText.text = viewModel.title
        binding.descriptionText.text = viewModel.description

        binding.startLabel.text = requireContext().getString(R.string.training_start__num_of_trainings, viewModel.numOfTrainings)
        binding.iconView.setIconViewModel(viewModel.curriculumIconViewModel)
    }
}
