/*
 * Start screen fragment that serves as the SkitView for an injected ZenveNorPresenter. In onAttach
 * it injects itself and gives the presenter this view, the host activity as ScreenTransition and
 * the descriptor from its arguments. onCreateView wires the buttons and hides the movie area.
 * onViewCreated then loads sessions through the presenter's use case, and the handlers built from
 * the presenter process the results. The subscription is kept in presenter.disposables and
 * disposed in onDetach. showSkitInfo fills in the texts and shows the movie area only when a
 * how-to movie exists.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.start

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.training.injection.TrainingInjector
import app.databinding.FragmentTrainingStartBinding
import app.zenvenor.screen.HowToMovieClickListener
import app.zenvenor.screen.ProgressDismissConsumer
import app.zenvenor.screen.ScreenOpenClickListener
import app.zenvenor.screen.ScreenTransition
import app.zenvenor.screen.ZenveNorPresenter
import app.zenvenor.screen.SkitView
import app.zenvenor.screen.StartErrorHandler
import app.zenvenor.screen.StartTrainingClickListener
import app.zenvenor.screen.StartTrainingSessionClickListener
import app.zenvenor.screen.TrainingLoadedHandler
import app.zenvenor.screen.ViewDismissAction
import app.training.start.model.TrainingStartModel
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.ecp.base.BaseFragment
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.studysapurienglish.everyday.R

/**
 * The fragment for starting instruction screen for user training.
 */
class ZenveNorTrainingStartFragment : BaseFragment()
        , SkitView {

    @Inject
    lateinit var presenter: ZenveNorPresenter
    private lateinit var binding: FragmentTrainingStartBinding

    /**
     * Set by the host activity; missing arguments or a missing descriptor throw
     * IllegalStateException or IllegalArgumentException, and a different descriptor type throws
     * ClassCastException.
     */
    private val trainingDescriptor by lazy {
        requireNotNull(requireArguments().getParcelable<Parcelable>("trainingDescriptor")) as TrainingDescriptorV2.Normal
    }

    override fun showSkitInfo(viewModel: TrainingStartModel) {
        binding.hintText.text = viewModel.title
        binding.descriptionText.text = viewModel.description
        // The count fills the format argument of the string resource, for example a count of 5 is
        // inserted into training_start__num_of_trainings.
        binding.startLabel.text = requireContext().getString(
                R.string.training_start__num_of_trainings,
                viewModel.numOfTrainings
        )
        binding.iconView.setIconViewModel(viewModel.curriculumIconViewModel)

        // When there is no movie model, contentLayout stays INVISIBLE from onCreateView and keeps
        // its space in the layout, with no click listener.
        viewModel.howToMovieModel?.also {
            binding.contentLayout.visibility = View.VISIBLE
            binding.contentLayout.setOnClickListener(HowToMovieClickListener(
                    this, it))

            binding.timeText.text = it.title
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val app = activity?.application
        if (app is ContainerApplication) {
            app.getComponent(TrainingInjector::class.java)
                    .injectZenveNorTrainingStartFragment(this)
        } else {
            throw ClassCastException("application must implement ContainerApplication")
        }

        // These must be set before onViewCreated, which reads presenter.trainingDescriptor; the
        // cast throws ClassCastException if the host activity does not implement ScreenTransition.
        presenter.view = this
        presenter.screenTransition = context as ScreenTransition
        presenter.trainingDescriptor = trainingDescriptor
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentTrainingStartBinding.inflate(inflater, container, false)
        binding.apply {
            startButton.setOnClickListener(StartTrainingSessionClickListener(
                    this@ZenveNorTrainingStartFragment))
            cancelButton.setOnClickListener(ScreenOpenClickListener(
                    this@ZenveNorTrainingStartFragment))

            // Hidden until showSkitInfo finds a how-to movie model.
            contentLayout.visibility = View.INVISIBLE
        }

        binding.subtitleText.also {
            it.setOnClickListener(StartTrainingClickListener(
                    this@ZenveNorTrainingStartFragment))
            it.visibility = View.VISIBLE
        }

        return binding.root
    }

    override fun onDetach() {
        // Disposing the shared container cancels a session load that is still running.
        presenter.disposables.dispose()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // doOnSubscribe runs its consumer when the load starts, and doFinally runs its action once
        // after success, error or disposal, so the finish action also runs on cancellation.
        val sessionSingle = presenter.getStartTrainingUseCase
                .loadSessions(presenter.trainingDescriptor)
                .observeOn(presenter.uiScheduler)
                .doOnSubscribe(ProgressDismissConsumer(presenter))
                .doFinally(ViewDismissAction(presenter))

        // Success and failure go to handler objects built from the presenter, and the handle is
        // added to presenter.disposables so onDetach can cancel it.
        val subscription = sessionSingle.subscribeBy(
                onSuccess = TrainingLoadedHandler(presenter),
                onError = StartErrorHandler(presenter))
        presenter.disposables.add(subscription)
    }
}
