/*
 * Shows the start screen for a writing-text-blank training and reports the user's choices through
 * its presenter. onAttach injects the presenter from the application's TrainingInjector and then
 * wires it to this view, the host's ScreenTransition and the descriptor from the arguments.
 * onCreateView binds the layout and gives each click listener a reference to this fragment.
 * onViewCreated starts loading the sessions, and the loaded result comes back through showContent.
 * Because the presenter is lateinit, onAttach must run before any other method here touches it.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.start

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.ecp.base.BaseFragment
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.studysapurienglish.everyday.R

import app.training.injection.TrainingInjector
import app.databinding.FragmentTrainingStartBinding
import app.training.start.model.TrainingStartModel
import app.seldarix.writingtextblank.start.listeners.CommentaryPresenter
import app.seldarix.writingtextblank.start.listeners.CommentaryView
import app.seldarix.writingtextblank.start.listeners.HowToMovieClickListener
import app.seldarix.writingtextblank.start.listeners.ProceedClickListener
import app.seldarix.writingtextblank.start.listeners.ScreenTransition
import app.seldarix.writingtextblank.start.listeners.StartTrainingClickListener
import app.seldarix.writingtextblank.start.listeners.TransitionClickListener
import app.seldarix.writingtextblank.start.listeners.ErrorDialogHandler
import app.seldarix.writingtextblank.start.listeners.TrainingLoadedHandler

class WritingTextBlankTrainingStartFragment : BaseFragment(),
    CommentaryView {
    lateinit var presenter: CommentaryPresenter

    private lateinit var binding: FragmentTrainingStartBinding

    private val trainingDescriptorLazy by lazy {
        requireNotNull(arguments?.getParcelable<TrainingDescriptorV2.Normal>("trainingDescriptor"))
    }

    /**
     * A null activity, or an application that is not a ContainerApplication, leaves null in the
     * safe-call chain and ends in the ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Inject
        activity?.application
            .takeIf { application -> application is ContainerApplication }
            ?.let { it as ContainerApplication }
            ?.getComponent(TrainingInjector::class.java)
            ?.injectWritingTextBlankTrainingStartFragment(this)
            ?: throw ClassCastException("application must implement ContainerApplication")

        // Setting the fields must come after injection, because the lateinit presenter is only
        // assigned there. The cast throws if the host activity does not implement
        // ScreenTransition, and the lazy descriptor throws if the arguments lack it.
        presenter.apply {
            view = this@WritingTextBlankTrainingStartFragment
            screenTransition = context as ScreenTransition
            trainingDescriptor = trainingDescriptorLazy
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentTrainingStartBinding.inflate(
                inflater,
                container,
                false
            ).apply {
                startButton.setOnClickListener(StartTrainingClickListener(this@WritingTextBlankTrainingStartFragment))
                cancelButton.setOnClickListener(TransitionClickListener(this@WritingTextBlankTrainingStartFragment))

                subtitleText.setOnClickListener(ProceedClickListener(this@WritingTextBlankTrainingStartFragment))
                // INVISIBLE keeps the layout's space while hiding it; showContent makes it visible
                // only when a how-to movie exists.
                contentLayout.visibility = View.INVISIBLE
                subtitleText.visibility = View.VISIBLE
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.apply {
            // Inside presenter.apply, `this` is the presenter, so both handlers receive the
            // presenter rather than the fragment. The descriptor used here is the one set on the
            // presenter in onAttach.
            getTrainingStartUseCase.loadSessions(trainingDescriptor)
                .observeOn(uiScheduler)
                .subscribeBy(ErrorDialogHandler(this), TrainingLoadedHandler(this))
                .addTo(disposables)
        }
    }

    override fun onDetach() {
        // Disposing the presenter's disposables ends the load subscription added in onViewCreated,
        // so neither handler receives a result after detach.
        presenter.disposables.dispose()
        super.onDetach()
    }

    companion object {
        const val VERSION_CODE = 0
    }

    /** Implement [CommentaryView] */

    override fun showContent(viewModel: TrainingStartModel) {
        // The start label is formatted from a string resource; with numOfTrainings 5, the count 5
        // is substituted into R.string.training_start__num_of_trainings.
        binding.apply {
            iconView.setIconViewModel(viewModel.curriculumIconViewModel)
            hintText.text = viewModel.title
            descriptionText.text = viewModel.description
            startLabel.text = requireContext().getString(
                R.string.training_start__num_of_trainings,
                viewModel.numOfTrainings
            )

            // With no how-to movie model, contentLayout stays invisible and has no click listener.
            viewModel.howToMovieModel?.let { movieModel ->
                contentLayout.visibility = View.VISIBLE
                contentLayout.setOnClickListener(
                    HowToMovieClickListener(this@WritingTextBlankTrainingStartFragment, movieModel)
                )
                timeText.text = movieModel.title
            }
        }
    }
}
