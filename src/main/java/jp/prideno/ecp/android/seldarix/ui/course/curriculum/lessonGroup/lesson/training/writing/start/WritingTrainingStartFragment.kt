/*
 * Drives the start screen of a writing training. Once attached, it gets an injected presenter and
 * wires it with itself as the view, the host activity as the screen transition, and the descriptor
 * from its arguments. When the view exists, it asks the presenter's use case to load the sessions
 * for that descriptor. The result or error goes to presenter callbacks on the UI scheduler, which
 * in turn call showTrainingContent. The subscription lives in the presenter's disposables and is
 * cleared on detach.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.start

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
import app.databinding.FragmentTrainingStartBinding
import app.training.start.model.TrainingStartModel
import jp.studysapurienglish.everyday.R
import app.training.writing.start.LoadCurriculumLambda
import app.training.writing.start.ShowErrorLambda
import app.training.writing.start.HowToMovieClickListener
import app.training.writing.start.ScreenTransitionClickListener
import app.training.writing.start.StartTrainingClickListener
import app.training.writing.start.TrainingPresenter
import app.training.writing.start.TrainingScreenTransition
import app.training.writing.start.TrainingView

class WritingTrainingStartFragment : BaseFragment(), TrainingView {
    @Inject
    lateinit var presenter: TrainingPresenter

    private lateinit var binding: FragmentTrainingStartBinding
    /**
     * Comes from the fragment arguments under "trainingDescriptor" and is first read in onAttach.
     * The arguments must therefore be set before the fragment is attached, or requireNotNull
     * throws.
     */
    private val trainingDescriptor by lazy {
        requireNotNull(arguments?.getParcelable<TrainingDescriptorV2.Normal>("trainingDescriptor"))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = activity?.application
        // Injection needs the application to expose a component container; otherwise attaching
        // fails at once with this exception.
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        application.getComponent(TrainingInjector::class.java).injectWritingTrainingStartFragment(this)

        presenter.apply {
            view = this@WritingTrainingStartFragment
            // The host activity must implement TrainingScreenTransition, or this cast throws
            // ClassCastException.
            screenTransition = context as TrainingScreenTransition
            trainingDescriptor = this@WritingTrainingStartFragment.trainingDescriptor
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTrainingStartBinding.inflate(inflater, container, false)

        binding.startButton.setOnClickListener(StartTrainingClickListener(this))
        binding.cancelButton.setOnClickListener(ScreenTransitionClickListener(this))
        // Stays hidden until showTrainingContent receives a how-to movie model; INVISIBLE keeps
        // its space in the layout.
        binding.contentLayout.visibility = View.INVISIBLE

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // presenter.trainingDescriptor is set in onAttach, which Android runs before
        // onViewCreated, so it is already available when the load starts here.
        presenter.getTrainingStartUseCase
            .loadSessions(presenter.trainingDescriptor)
            .observeOn(presenter.uiScheduler)
            .subscribeBy(
                onSuccess = LoadCurriculumLambda(presenter),
                onError = ShowErrorLambda(presenter)
            )
            .addTo(presenter.disposables)
    }

    override fun onDetach() {
        // Clearing the disposables drops a load still in flight, so no callback reaches this
        // fragment or its binding after it is detached.
        presenter.disposables.clear()
        super.onDetach()
    }

    override fun showTrainingContent(viewModel: TrainingStartModel) {
        binding.iconView.setIconViewModel(viewModel.curriculumIconViewModel)
        binding.hintText.text = viewModel.title
        binding.descriptionText.text = viewModel.description
        // The number of trainings is formatted into the start label's string resource.
        binding.startLabel.text = requireContext().getString(R.string.training_start__num_of_trainings, viewModel.numOfTrainings)
        // Without a how-to movie model, the tutorial row stays invisible and gets no click
        // listener.
        viewModel.howToMovieModel?.let { howToMovieModel ->
            binding.contentLayout.visibility = View.VISIBLE
            binding.contentLayout.setOnClickListener(HowToMovieClickListener(this, howToMovieModel))
            binding.timeText.text = howToMovieModel.title
        }
    }

    companion object {
        const val initialIndex = 0
    }
}
