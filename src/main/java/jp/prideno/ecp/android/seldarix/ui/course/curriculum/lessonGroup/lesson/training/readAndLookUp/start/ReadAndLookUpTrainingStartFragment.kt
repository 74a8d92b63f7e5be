/*
 * Shows training start information and wires the buttons to a presenter. onAttach injects that
 * presenter and sets this fragment as its view, the host as its ScreenTransition, and the
 * descriptor from the arguments. onViewCreated then loads sessions through the presenter's use
 * case. Results arrive on the presenter's UI scheduler and go to OnStartError or OnTrainingLoaded,
 * with the subscription kept in the presenter's composite disposable. showTrainingInfo fills the
 * views from the loaded model, so it relies on binding having been set in onCreateView.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.start

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.ecp.base.BaseFragment
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

import app.databinding.BaseCurriculumBinding
import app.training.injection.TrainingInjector
import app.training.start.model.TrainingStartModel

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

import jp.studysapurienglish.everyday.R
import training.readandlookup.start.listeners.DisableOptionClickListener
import training.readandlookup.start.listeners.EnableOptionClickListener
import training.readandlookup.start.listeners.OnStartError
import training.readandlookup.start.listeners.OnTrainingLoaded
import training.readandlookup.start.listeners.OpenMovieClickListener
import training.readandlookup.start.listeners.ShowViewClickListener
import training.readandlookup.start.listeners.TrainingStartView
import training.readandlookup.start.listeners.ScreenTransition
import training.readandlookup.start.listeners.TrainingStartPresenter

class ReadAndLookUpTrainingStartFragment : BaseFragment(), TrainingStartView {

    @Inject lateinit var presenter: TrainingStartPresenter
    /**
     * Read lazily from the arguments set by the host activity; the unsynchronized mode assumes
     * main-thread access, and a missing or differently typed argument makes the cast throw.
     */
    val trainingDescriptor by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getParcelable<Parcelable>("trainingDescriptor") as TrainingDescriptorV2.Normal }
    lateinit var binding: BaseCurriculumBinding

    // Override BaseFragment
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A null activity gives a null application, which falls into the else branch and throws as
        // well.
        when(val application = this.activity?.application) {
            is ContainerApplication ->
                application.getComponent(TrainingInjector::class.java).injectReadAndLookUpTrainingStartFragment(this)
            else -> throw ClassCastException("application must implement ContainerApplication")
        }
        presenter.also { presenter ->
            val screenTransition = context as ScreenTransition
            val trainingDescriptor = this.trainingDescriptor
            presenter.apply {
                this.view = this@ReadAndLookUpTrainingStartFragment
                this.screenTransition = screenTransition
                this.trainingDescriptor = trainingDescriptor
            }
        }
    }

    // Override BaseFragment
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so showTrainingInfo must not run before this assignment.
        this.binding = BaseCurriculumBinding.inflate(inflater, container, false)
        binding.silentStartButton.setOnClickListener(EnableOptionClickListener(this))
        binding.startButton.setOnClickListener(DisableOptionClickListener(this))
        binding.stopButton.setOnClickListener(ShowViewClickListener(this))
        return binding.root
    }

    override fun onDetach() {
        // Pairs with the presenter wiring in onAttach and runs before super.onDetach.
        presenter.unsubscribe()
        super.onDetach()
    }

    // Override TrainingStartView
    override fun showTrainingInfo(viewModel: TrainingStartModel) {
        binding.iconView.setIconViewModel(viewModel.curriculumIconViewModel)
        binding.titleTextView.text = viewModel.title
        binding.descriptionTextView.text = viewModel.description
        binding.numOfTrainingsTextView.text = requireContext().getString(R.string.training_start__num_of_trainings, viewModel.numOfTrainings)
        // The how-to container is only ever made visible here and never hidden, so when the model
        // has no movie, it keeps whatever state it had.
        viewModel.howToMovieModel?.let { movie ->
            with(binding.howToMovieTextViewContainer) {
                visibility = View.VISIBLE
                setOnClickListener(OpenMovieClickListener(this@ReadAndLookUpTrainingStartFragment, movie))
                binding.howToMovieTitleTextView.text = movie.title
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Delivery moves to the UI scheduler before either listener runs; the first listener
        // receives errors and the second the loaded result, and the returned disposable goes into
        // the presenter's composite rather than one owned by the fragment.
        presenter.getTrainingStartUseCase
            .loadSessions(presenter.trainingDescriptor)
            .observeOn(presenter.uiScheduler)
            .subscribeBy(
                OnStartError(presenter),
                OnTrainingLoaded(presenter)
            ).addTo(presenter.compositeDisposable)
    }
}
