/*
 * The start screen for a training. It shows the title, the description, the training count and an
 * icon, and has start and cancel buttons. In onAttach the fragment injects its presenter and wires
 * it with this view, the host as TrainingScreenTransition, and the descriptor from its arguments.
 * Once the view exists, it loads the sessions through the presenter's use case. Progress is shown
 * and hidden around the load, and the result goes to the success or error handler. The load's
 * subscription goes into the presenter's disposables, which onDetach disposes, so a load still in
 * flight stops when the fragment leaves its host.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.start

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.training.injection.TrainingInjector
import app.databinding.FragmentTrainingStartBinding
import app.training.start.model.TrainingStartModel
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.ecp.base.BaseFragment
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.studysapurienglish.everyday.R
import jp.talrolor.client.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.start.StartClickListener
import jp.talrolor.client.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.start.ExitClickListener
import t.a.a.a.b2.h.b.b.b1.a.g0.l0.start.SelriRaBlankPresenter
import t.a.a.a.b2.h.b.b.b1.a.g0.l0.start.SessionErrorHandler
import jp.talrolor.client.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.start.ShowProgressConsumer
import jp.talrolor.client.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.start.HideProgressAction
import t.a.a.a.b2.h.b.b.b1.a.g0.l0.start.TrainingLoadedHandler
import t.a.a.a.b2.h.b.b.b1.a.g0.l0.start.TrainingScreen
import t.a.a.a.b2.h.b.b.b1.a.g0.l0.start.TrainingScreenTransition

class SelriRaBlankTrainingStartFragment : BaseFragment(), TrainingScreen {

    /**
     * Injected in onAttach. It must be set before onViewCreated, which reads its use case,
     * scheduler and disposables.
     */
    @Inject internal lateinit var presenter: SelriRaBlankPresenter

    /**
     * Created in onCreateView. Writing it earlier, for example in showState before the view
     * exists, would throw because it is still uninitialized.
     */
    lateinit var binding: FragmentTrainingStartBinding

    private val trainingDescriptor: TrainingDescriptorV2.Normal by lazy {
        // The as cast to a non-null type throws if the argument is missing or of another type.
        requireArguments().getParcelable<Parcelable>("trainingDescriptor") as TrainingDescriptorV2.Normal
    }

    override fun showState(viewModel: TrainingStartModel) {
        binding.hintText.text = viewModel.title
        binding.descriptionText.text = viewModel.description
        // Formats the count into a string resource, so a count of 5 fills the placeholder of
        // training_start__num_of_trainings with 5.
        binding.startLabel.text = requireContext().getString(R.string.training_start__num_of_trainings, viewModel.numOfTrainings)
        binding.iconView.setIconViewModel(viewModel.curriculumIconViewModel)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Checks the type so that a wrong application class fails with a clear message instead of
        // a bare cast failure.
        if (activity?.application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        (activity!!.application as ContainerApplication)
            .getComponent(TrainingInjector::class.java)
            .injectSelriRaBlankTrainingStartFragment(this)
        presenter.apply {
            view = this@SelriRaBlankTrainingStartFragment
            // The host activity must implement TrainingScreenTransition, or this cast throws
            // ClassCastException.
            screenTransition = requireContext() as TrainingScreenTransition
            trainingDescriptor = this@SelriRaBlankTrainingStartFragment.trainingDescriptor
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTrainingStartBinding.inflate(inflater, container, false).apply {
            startButton.setOnClickListener(StartClickListener(this@SelriRaBlankTrainingStartFragment))
            cancelButton.setOnClickListener(ExitClickListener(this@SelriRaBlankTrainingStartFragment))
            // The content starts out invisible. showState fills the texts but does not change this
            // visibility.
            contentLayout.visibility = View.INVISIBLE
        }
        return binding.root
    }

    /**
     * Disposes the presenter's subscriptions before detaching, ending any load that has not
     * finished.
     */
    override fun onDetach() {
        presenter.disposables.dispose()
        super.onDetach()
    }

    /**
     * Results are delivered on the presenter's uiScheduler so the handlers can touch views.
     * doFinally hides the progress after success, after error, or on disposal, so the indicator
     * never stays on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter
            .getStartTrainingUseCase
            .loadSessions(presenter.trainingDescriptor)
            .observeOn(presenter.uiScheduler)
            .doOnSubscribe(ShowProgressConsumer(presenter))
            .doFinally(HideProgressAction(presenter))
            .subscribeBy(onError = SessionErrorHandler(presenter), onSuccess = TrainingLoadedHandler(presenter))
            .addTo(presenter.disposables)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
