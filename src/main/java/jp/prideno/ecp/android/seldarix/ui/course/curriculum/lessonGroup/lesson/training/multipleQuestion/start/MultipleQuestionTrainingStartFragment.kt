/*
 * Start screen fragment that loads the training sessions and shows a title, description and
 * training count before the user starts. onAttach injects the presenter and gives it this view,
 * the host activity as ScreenTransition and the descriptor from the arguments. onCreateView
 * inflates the layout with the content hidden and attaches the button listeners. onViewCreated
 * starts the session load, whose callbacks go through presenter-bound handlers. The subscription
 * is disposed in onDetach.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.start

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentTrainingStartBinding
import app.training.injection.TrainingInjector
import app.training.multiplechoice.start.ProgressHideConsumer
import app.training.multiplechoice.start.PublishTrainingState
import app.training.multiplechoice.start.ReportError
import app.training.multiplechoice.start.ScreenTransition
import app.training.multiplechoice.start.StartClickListener
import app.training.multiplechoice.start.StartScreenTransitionClickListener
import app.training.multiplechoice.start.TrainingPresenter
import app.training.multiplechoice.start.TrainingView
import app.training.multiplechoice.start.ViewHideAction
import app.training.start.model.TrainingStartModel
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.ecp.base.BaseFragment
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.studysapurienglish.everyday.R

class MultipleQuestionTrainingStartFragment : BaseFragment(), TrainingView {

    @Inject
    lateinit var presenter: TrainingPresenter

    //region Lazy
    private val descriptorLazy: Lazy<TrainingDescriptorV2.Normal> = lazy {
        // Fails if the arguments lack a Normal descriptor under "trainingDescriptor".
        requireArguments().getParcelable<Parcelable>("trainingDescriptor") as TrainingDescriptorV2.Normal
    }
    //endregion
    private lateinit var binding: FragmentTrainingStartBinding

    //region TrainingView
    override fun showState(viewModel: TrainingStartModel) {
        // Uses binding, so it is valid only after onCreateView has run.
        binding.hintText.text = viewModel.title
        binding.descriptionText.text = viewModel.description
        // Fills the count into the format string, e.g. 5 trainings becomes that string with 5 in
        // it.
        binding.startLabel.text = requireContext().getString(R.string.training_start__num_of_trainings, viewModel.numOfTrainings)
        binding.iconView.setIconViewModel(viewModel.curriculumIconViewModel)

    }
    //endregion

    //region LifeCycle
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val application = activity?.application
        // Throws ClassCastException when the application is not a ContainerApplication, so nothing
        // below runs.
        val injector = if (application is ContainerApplication) {
            application.getComponent(TrainingInjector::class.java)
        } else {
            throw ClassCastException("application must implement ContainerApplication")
        }
        injector.injectMultipleQuestionTrainingStartFragment(this )

        // The host activity must implement ScreenTransition, as
        // MultipleQuestionTrainingStartActivity does.
        val screenTransition = requireContext() as ScreenTransition
        val descriptor = descriptorLazy.value
        // These presenter fields must be set here, because onViewCreated reads trainingDescriptor
        // and the callbacks use the view.
        presenter.view = this

        presenter.screenTransition = screenTransition
        presenter.trainingDescriptor = descriptor
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentTrainingStartBinding.inflate(inflater, container, false )

        binding.startButton.setOnClickListener(StartClickListener(this ))
        binding.cancelButton.setOnClickListener(StartScreenTransitionClickListener(this ))
        // Content starts invisible until the load pipeline updates the screen.
        binding.contentLayout.visibility = View.INVISIBLE

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Results and errors are delivered on the presenter's UI scheduler; the subscribe hook
        // runs when the load starts, and the finally hook runs after success, error or disposal.
        presenter.getStartTrainingUseCase
            .loadSessions(presenter.trainingDescriptor)
            .observeOn(presenter.uiScheduler)
            .doOnSubscribe(ProgressHideConsumer(presenter))
            .doFinally(ViewHideAction(presenter))
            .subscribeBy(onSuccess = PublishTrainingState(presenter), onError = ReportError(presenter))
            .addTo(presenter.disposables)

    }

    override fun onDetach() {
        // Disposing here cancels a load still in flight, so no callback reaches a detached
        // fragment.
        presenter.disposables.dispose()
        super.onDetach()
    }
    //endregion
}
