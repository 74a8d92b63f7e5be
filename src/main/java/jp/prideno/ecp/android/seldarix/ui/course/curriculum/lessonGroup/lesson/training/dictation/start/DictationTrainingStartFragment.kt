/*
 * Shows the dictation training start screen and connects it to an injected
 * DictationScreenPresenter. onAttach injects the presenter and gives it this view, the host
 * activity as its DictationScreenTransition, and the descriptor from the arguments. onCreateView
 * inflates the layout and attaches click listener objects built on this fragment. onViewCreated
 * starts loading session data through the presenter's use case and hands the outcome to action
 * objects built on the presenter. That subscription goes into the presenter's resourceProvider,
 * which onDetach disposes. Because presenter and binding are lateinit, onAttach and onCreateView
 * must run before anything else touches them.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.dictation.start

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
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
import app.seldarix.dictation.screen.CurriculumLoadedAction
import app.seldarix.dictation.screen.DictationScreenPresenter
import app.seldarix.dictation.screen.DictationScreenTransition
import app.seldarix.dictation.screen.DictationScreenView
import app.seldarix.dictation.screen.HideProgressRunnable
import app.seldarix.dictation.screen.ScreenTransitionClickListener
import app.seldarix.dictation.screen.ScreenTransitionWithDescriptorClickListener
import app.seldarix.dictation.screen.SessionErrorAction
import app.seldarix.dictation.screen.ShowProgressAltConsumer
import app.seldarix.dictation.screen.StartSessionClickListener

class DictationTrainingStartFragment : BaseFragment(), DictationScreenView {

    /**
     * Throws if the arguments are missing, and the cast fails if the "trainingDescriptor" entry is
     * absent or is not a Normal descriptor.
     */
    private val trainingDescriptor: TrainingDescriptorV2.Normal by lazy {
        requireArguments()
            .getParcelable<Parcelable>("trainingDescriptor") as TrainingDescriptorV2.Normal
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen before the presenter is used below, because presenter is lateinit.
        // An application that is not a ContainerApplication is rejected with a ClassCastException.
        val app = activity?.application
        if (app is ContainerApplication) {
            app.getComponent(TrainingInjector::class.java).injectDictationTrainingStartFragment(this)
        } else {
            throw ClassCastException("application must implement ContainerApplication")
        }
        // The host activity must implement DictationScreenTransition, as
        // DictationTrainingStartActivity does, or this cast throws ClassCastException.
        val screenTransition = context as DictationScreenTransition
        val trainingDescriptor = trainingDescriptor
        presenter.apply {
            this.view = this@DictationTrainingStartFragment
            this.screenTransition = screenTransition
            this.trainingDescriptor = trainingDescriptor
        }
    }

    companion object {
        const val STATE_NONE = 0
    }

    @Inject
    lateinit var presenter: DictationScreenPresenter

    /**
     * Set in onCreateView. showCurriculum uses it, so calling that method before the view exists
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTrainingStartBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTrainingStartBinding.inflate(inflater, container, false)
        // Each listener receives this fragment rather than the presenter.
        binding.startButton.setOnClickListener(
            StartSessionClickListener(
                this
            )
        )
        binding.cancelButton.setOnClickListener(
            ScreenTransitionClickListener(
                this
            )
        )
        binding.subtitleText.setOnClickListener(
            ScreenTransitionWithDescriptorClickListener(
                this
            )
        )
        binding.subtitleText.visibility = View.VISIBLE
        // INVISIBLE hides the content but still reserves its space in the layout, unlike GONE.
        binding.contentLayout.visibility = View.INVISIBLE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // observeOn delivers the outcome on the presenter's uiScheduler, so the action objects can
        // touch views. doFinally also runs when the subscription is disposed. addTo places the
        // subscription in resourceProvider, so disposing that in onDetach cancels a load that is
        // still running.
        presenter.also { presenter ->
            // Progress is shown while the start data loads and hidden when it ends either way
            presenter.getStartTrainingUseCase
                .loadSessions(presenter.trainingDescriptor)
                .observeOn(presenter.uiScheduler)
                .doOnSubscribe(ShowProgressAltConsumer(presenter))
                .doFinally(HideProgressRunnable(presenter))
                .subscribeBy(
                    onError = SessionErrorAction(presenter),
                    onSuccess = CurriculumLoadedAction(presenter)
                )
                .addTo(presenter.resourceProvider)
        }
    }

    /**
     * This calls dispose rather than clear. A disposed CompositeDisposable at once disposes
     * anything added to it later, so this presenter instance cannot run new subscriptions
     * afterwards.
     */
    override fun onDetach() {
        // Releases the presenter's subscriptions
        presenter.resourceProvider.dispose()
        super.onDetach()
    }

    /**
     * Needs binding, so it may only run after onCreateView. numOfTrainings is passed as the format
     * argument of the training_start__num_of_trainings string, so a value of 5 is substituted
     * wherever that string's placeholder is.
     */
    override fun showCurriculum(viewModel: TrainingStartModel) {
        binding.hintText.text = viewModel.title
        binding.descriptionText.text = viewModel.description
        binding.startLabel.text =
            requireContext().getString(R.string.training_start__num_of_trainings, viewModel.numOfTrainings)
        binding.iconView.setIconViewModel(viewModel.curriculumIconViewModel)
    }
}
