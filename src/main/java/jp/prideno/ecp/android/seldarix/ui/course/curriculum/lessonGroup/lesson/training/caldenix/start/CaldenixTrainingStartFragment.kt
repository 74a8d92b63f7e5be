/*
 * Shows the training start content and wires it to an injected presenter. onAttach injects the
 * presenter and gives it this view, the host activity as ScreenTransition, and the descriptor.
 * onCreateView inflates the binding and sets the button listeners. onViewCreated subscribes to the
 * session load on the presenter's UI scheduler and collects the subscription in the presenter's
 * composite disposable, which onDetach disposes. The order matters: the presenter fields set in
 * onAttach must exist before onViewCreated reads them, and the binding must exist before render.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.start

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.ecp.base.BaseFragment
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import app.training.injection.TrainingInjector
import androidx.databinding.DataBindingUtil
import app.databinding.CurriculumTrainingBinding as FragmentCaldenixTrainingStartBinding
import app.caldenix.start.listeners.HowToMovieClickListener
import app.training.start.model.TrainingStartModel
import jp.studysapurienglish.everyday.R
import app.caldenix.start.listeners.ControlsHideClickListener
import app.caldenix.start.listeners.ControlsShowClickListener
import app.caldenix.start.listeners.ErrorHandlerAction
import app.caldenix.start.listeners.ScreenCloseClickListener
import app.caldenix.start.listeners.ScreenTransition
import app.caldenix.start.listeners.ShowTrainingContentAction
import app.caldenix.start.listeners.TrainingStartPresenter
import app.caldenix.start.listeners.TrainingView

class CaldenixTrainingStartFragment : BaseFragment(), TrainingView {

    private val trainingDescriptor: TrainingDescriptorV2.Normal by lazy {
        // Lazy. The first read happens in onAttach, and it throws if the arguments lack the key.
        requireArguments().getParcelable<TrainingDescriptorV2.Normal>("trainingDescriptor") ?: throw IllegalArgumentException("Required value was null.")
    }

    /**
     * Filled by injectCaldenixTrainingStartFragment in onAttach. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: TrainingStartPresenter

    /**
     * Assigned in onCreateView, so render needs the view to have been created.
     */
    lateinit var binding: FragmentCaldenixTrainingStartBinding

    override fun render(viewModel: TrainingStartModel) {
        binding.iconView.setIconViewModel(viewModel.curriculumIconViewModel)
        binding.footerText.setText(viewModel.title)
        binding.titleText.setText(viewModel.description)
        // numOfTrainings fills the format argument of the string resource, for example 5 is passed
        // as that argument.
        binding.progressText.setText(requireContext().getString(R.string.training_start__num_of_trainings, viewModel.numOfTrainings))

        // With no how-to movie, the content layout keeps its inflated visibility and gets no
        // listener. With one, the layout is shown and a tap passes the movie model to
        // HowToMovieClickListener.
        viewModel.howToMovieModel?.let { movie ->
            with(binding.contentLayout) {
                setVisibility(View.VISIBLE)
                setOnClickListener(HowToMovieClickListener(this@CaldenixTrainingStartFragment, movie))
            }
            binding.descriptionText.setText(movie.title)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the application does not implement ContainerApplication, this becomes a
        // ClassCastException with this message.
        val containerApplication = activity?.application as? ContainerApplication ?: throw ClassCastException("application must implement ContainerApplication")

        containerApplication.getComponent(TrainingInjector::class.java).injectCaldenixTrainingStartFragment(this)

        presenter.view = this
        // The context is the host activity. The cast throws if that activity does not implement
        // ScreenTransition.
        presenter.screenTransition = context as ScreenTransition
        // This read triggers the lazy load, so a missing argument fails at attach time.
        presenter.trainingDescriptor = trainingDescriptor
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        binding = DataBindingUtil.inflate<FragmentCaldenixTrainingStartBinding>(inflater, R.layout.fragment_caldenix_training_start, container, false).apply {
            firstButton.setOnClickListener(ControlsShowClickListener(this@CaldenixTrainingStartFragment))
            secondButton.setOnClickListener(ControlsHideClickListener(this@CaldenixTrainingStartFragment))
            thirdButton.setOnClickListener(ScreenCloseClickListener(this@CaldenixTrainingStartFragment))
        }
        return binding.root
    }

    override fun onDetach() {
        // Disposes the subscription made in onViewCreated, so no results reach the presenter after
        // detach.
        presenter.compositeDisposable.dispose()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing on presenter.uiScheduler lets the handlers update views.
        val loadStartUseCaseObservable = presenter.getTrainingStartUseCase.loadSessions(presenter.trainingDescriptor)
                .observeOn(presenter.uiScheduler)
        // Following subscribeBy's parameter order, the first handler receives errors and the
        // second receives the non-error callback.
        loadStartUseCaseObservable.subscribeBy(ErrorHandlerAction(presenter), ShowTrainingContentAction(presenter)).addTo(presenter.compositeDisposable)
    }
}
