/*
 * Shows the shadowing training start screen and wires it to StartTrainingPresenter. onAttach
 * injects the presenter and gives it this view, the host activity as its ScreenTransition, and the
 * descriptor from the arguments. onCreateView routes each button either to the presenter or to
 * that ScreenTransition. onViewCreated loads the session data, and the result comes back through
 * showTrainingInfo. The load subscription is kept in the presenter's compositeDisposable, which is
 * disposed in onDetach.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.start

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentShadowingTrainingStartBinding
import app.training.injection.TrainingInjector
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.presentation.curriculum.training.start.ResultViewHideConsumer
import app.presentation.curriculum.training.start.ShowErrorAction
import app.presentation.curriculum.training.start.ShowTrainingInfoAction
import app.presentation.curriculum.training.start.StartTrainingPresenter
import app.presentation.curriculum.training.start.ScreenTransition
import app.presentation.curriculum.training.start.StartTrainingView
import app.presentation.curriculum.training.start.ViewStopRunnable
import app.training.start.model.TrainingStartModel
import app.preferences.sound.SoundEffect
import jp.prideno.ecp.android.shared.setClickAction
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.ecp.base.BaseFragment
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.studysapurienglish.everyday.R

class ShadowingTrainingStartFragment : BaseFragment(), StartTrainingView {

    @Inject
    internal lateinit var presenter: StartTrainingPresenter

    private lateinit var binding: FragmentShadowingTrainingStartBinding

    private val trainingDescriptor by lazy {
        requireNotNull(requireArguments().getParcelable<TrainingDescriptorV2.Normal>("trainingDescriptor"))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = activity?.application
        if (application is ContainerApplication) {
            // Injection must run before the assignments below, because presenter is lateinit and
            // reading it earlier throws.
            application.getComponent(TrainingInjector::class.java)
                .injectShadowingTrainingStartFragment(this)
            presenter.view = this
            // The cast means the host activity must implement ScreenTransition; otherwise
            // attaching throws ClassCastException.
            presenter.screenTransition = context as ScreenTransition
            presenter.trainingDescriptor = trainingDescriptor
        } else {
            throw ClassCastException("application must implement ContainerApplication")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentShadowingTrainingStartBinding.inflate(
            inflater,
            container,
            false
        )

        binding.startButton.setClickAction { presenter.startTraining(false) }
        // The stop, settings and how-to taps go straight to the host activity through
        // presenter.screenTransition, without passing through presenter methods.
        binding.stopButton.setClickAction { presenter.screenTransition.returnToCurriculum(presenter.view) }
        binding.settingTextView.setClickAction {
            presenter.screenTransition.showTrainingError(
                presenter.view,
                presenter.trainingDescriptor.trainingId
            )
        }
        binding.howToMovieTextViewContainer.setClickAction {
            SoundEffect.ButtonTap.play()
            presenter.screenTransition.navigateBack(presenter.view)
        }
        binding.silentStartButton.setClickAction {
            // This makes the same call as the start button but passes true, so the flag is the
            // only difference between the two starts.
            presenter.startTraining(true)
        }
        binding.settingTextView.visibility = View.VISIBLE
        binding.settingNoteView.visibility = View.VISIBLE

        return binding.root
    }

    override fun onDetach() {
        // Disposing cancels an unfinished load. A CompositeDisposable that has been disposed also
        // disposes anything added to it afterwards.
        presenter.compositeDisposable.dispose()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Callbacks run on uiScheduler. ResultViewHideConsumer runs at subscription, and
        // ViewStopRunnable runs after success, error or disposal. The result goes to
        // ShowErrorAction or ShowTrainingInfoAction.
        presenter.getStartTrainingUseCase.loadSessions(presenter.trainingDescriptor)
            .observeOn(presenter.uiScheduler)
            .doOnSubscribe(ResultViewHideConsumer(presenter))
            .doFinally(ViewStopRunnable(presenter))
            .subscribeBy(
                onError = ShowErrorAction(presenter),
                onSuccess = ShowTrainingInfoAction(presenter)
            )
            .addTo(presenter.compositeDisposable)
    }

    override fun showTrainingInfo(viewModel: TrainingStartModel) {
        binding.countText.text = viewModel.title
        binding.subtitleText.text = viewModel.description
        binding.durationText.text =
            requireContext().getString(R.string.training_start__num_of_trainings, viewModel.numOfTrainings)
        binding.iconView.setIconViewModel(viewModel.curriculumIconViewModel)
    }
}
