/*
 * Shows the summary of a normal lecture training before it starts, and lets the user start or
 * cancel. The host activity supplies the descriptor as a fragment argument. onAttach injects the
 * presenter and sets its view, screen transition and descriptor. onViewCreated then loads the
 * sessions through the presenter's use case, and listener objects built around the presenter
 * handle progress, errors and success. The loaded info comes back through showTrainingInfo, and
 * the presenter's subscriptions are disposed on detach.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lecture.start

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentTrainingStartBinding
import app.training.injection.TrainingInjector
import app.training.lecture.start.listeners.ErrorDialogHandler
import app.training.lecture.start.listeners.ProgressHideAction
import app.training.lecture.start.listeners.ProgressShowConsumer
import app.training.lecture.start.listeners.ScreenTransition
import app.training.lecture.start.listeners.ScreenTransitionClickListener
import app.training.lecture.start.listeners.StartTrainingClickListener
import app.training.lecture.start.listeners.TrainingInfoHandler
import app.training.lecture.start.listeners.SeldaRixState
import app.training.lecture.start.listeners.SeldaRixView
import app.training.start.model.TrainingStartModel
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.ecp.base.BaseFragment
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.studysapurienglish.everyday.R

class LectureNormalTrainingStartFragment : BaseFragment(), SeldaRixView {

    /**
     * Lazy, so the arguments bundle is first read in onAttach, after the host has set it; a
     * missing descriptor throws IllegalArgumentException.
     */
    private val trainingDescriptor by lazy {
        requireNotNull(arguments?.getParcelable<TrainingDescriptorV2.Normal>("trainingDescriptor"))
    }

    @Inject
    lateinit var presenter: SeldaRixState

    private lateinit var binding: FragmentTrainingStartBinding

    override fun showTrainingInfo(viewModel: TrainingStartModel) {
        binding.hintText.text = viewModel.title
        binding.descriptionText.text = viewModel.description
        // The count fills the format argument of the string resource, so a numOfTrainings of 5 is
        // inserted as 5 into that text.
        binding.startLabel.text = requireContext().getString(R.string.training_start__num_of_trainings, viewModel.numOfTrainings)
        binding.iconView.setIconViewModel(viewModel.curriculumIconViewModel)
        binding.startLabel.visibility = View.VISIBLE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as? ContainerApplication
            ?: throw ClassCastException("application must implement ContainerApplication"))
            .getComponent(TrainingInjector::class.java)
            .injectLectureNormalTrainingStartFragment(this)
        // Injection has to come first, because the lateinit presenter throws if it is used before
        // it is set; the cast throws ClassCastException if the host activity does not implement
        // ScreenTransition.
        val screenTransition = context as ScreenTransition
        presenter.view = this
        presenter.screenTransition = screenTransition
        presenter.trainingDescriptor = trainingDescriptor
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTrainingStartBinding.inflate(inflater, container, false)
            .also { binding ->
                binding.startButton.setOnClickListener(StartTrainingClickListener(this))
                binding.cancelButton.setOnClickListener(ScreenTransitionClickListener(this))
                // Both views start INVISIBLE rather than GONE, so they keep their layout space;
                // the start label shows with the loaded info.
                binding.startLabel.visibility = View.INVISIBLE
                binding.contentLayout.visibility = View.INVISIBLE
            }
        return binding.root
    }

    override fun onDetach() {
        // Disposing here cancels a load that is still running, so its handlers do not run against
        // a detached fragment; a disposed CompositeDisposable also disposes anything added to it
        // later.
        presenter.compositeDisposable.dispose()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Relies on onAttach having already set presenter.trainingDescriptor, since attach always
        // comes before view creation. Results arrive on the presenter's UI scheduler, and the
        // progress indicator is shown on subscription and hidden on success, error or disposal.
        presenter.getStartTrainingUseCase.loadSessions(presenter.trainingDescriptor)
            .observeOn(presenter.uiScheduler)
            .doOnSubscribe(ProgressShowConsumer(presenter))
            .doFinally(ProgressHideAction(presenter))
            .subscribeBy(
                onError = ErrorDialogHandler(presenter),
                onSuccess = TrainingInfoHandler(presenter),
            )
            .addTo(presenter.compositeDisposable)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
