/*
 * Shows the start screen for a session. In onAttach it injects its presenter through the
 * application's TrainingInjector component. It then wires the presenter to this fragment as the
 * view, to the host context as the ScreenTransition, and to the descriptor from the arguments.
 * onViewCreated loads sessions through the presenter's use case, routing progress, success and
 * error to handler objects bound to the presenter. The presenter later calls showTrainingContent
 * to fill in the views. onAttach must run before onViewCreated, because the presenter and its
 * fields only exist after injection.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.start

import app.training.start.presenter.ExitErrorHandler
import app.training.start.presenter.HideProgressAction
import app.training.start.presenter.HideProgressConsumer
import app.training.start.presenter.TrainingLoadedHandler
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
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
import app.training.injection.TrainingInjector
import app.databinding.FragmentTrainingStartBinding
import app.training.start.model.TrainingStartModel
import jp.studysapurienglish.everyday.R
import app.training.start.presenter.ScreenTransition
import app.training.start.presenter.StartScreenClickListener
import app.training.start.presenter.StartTrainingClickListener
import app.training.start.presenter.TrainingPresenter
import app.training.start.presenter.TrainingView

/**
 * [LorbeZoTrainingStartFragment] is a fragment to start a session for [LorbeZoTrainingActivity].
 */
class LorbeZoTrainingStartFragment : BaseFragment(), TrainingView {
    /**
     * Read lazily from the arguments: requireArguments throws if no Bundle was set, a missing
     * entry throws IllegalArgumentException, and a Parcelable of any other type fails the cast.
     */
    private val trainingDescriptor by lazy {
        (requireArguments().getParcelable<Parcelable>("trainingDescriptor")
            ?: throw IllegalArgumentException("Required value was null.")) as TrainingDescriptorV2.Normal
    }

    private lateinit var binding: FragmentTrainingStartBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A null activity or an application that is not a ContainerApplication both turn into null
        // through as?, and both end in the ClassCastException below.
        val component = (activity?.application as? ContainerApplication
            ?: throw ClassCastException("application must implement ContainerApplication"))
            .getComponent(TrainingInjector::class.java)

        component.injectLorbeZoTrainingStartFragment(this)

        presenter.apply {
            this.view = this@LorbeZoTrainingStartFragment
            // The host context must implement ScreenTransition, as LorbeZoTrainingStartActivity
            // does; any other host fails this cast.
            screenTransition = requireContext() as ScreenTransition
            this.trainingDescriptor = this@LorbeZoTrainingStartFragment.trainingDescriptor
        }
    }

    @Inject
    lateinit var presenter: TrainingPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTrainingStartBinding.inflate(inflater, container, false)

        binding.startButton.setOnClickListener(StartTrainingClickListener(this))

        binding.cancelButton.setOnClickListener(StartScreenClickListener(this))

        // The content starts hidden. INVISIBLE, rather than GONE, keeps its layout space while it
        // is still empty.
        binding.contentLayout.visibility = View.INVISIBLE

        return binding.root
    }

    override fun onDetach() {
        // Disposing here cancels a load that is still running, so its handlers do not reach a
        // detached fragment.
        presenter.disposables.dispose()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // observeOn runs the handlers on presenter.uiScheduler. HideProgressConsumer runs at
        // subscription, and HideProgressAction runs after success, after an error or on disposal.
        presenter.getStartTrainingUseCase.loadSessions(presenter.trainingDescriptor)
            .observeOn(presenter.uiScheduler)
            .doOnSubscribe(HideProgressConsumer(presenter))
            .doFinally(HideProgressAction(presenter))
            .subscribeBy(onError = ExitErrorHandler(presenter), onSuccess = TrainingLoadedHandler(presenter))
            .addTo(presenter.disposables)
    }

    override fun showTrainingContent(viewModel: TrainingStartModel) {
        binding.hintText.setText(viewModel.title)
        binding.descriptionText.setText(viewModel.description)
        // The count is formatted into the string resource; for example, numOfTrainings 5 fills the
        // resource's placeholder with 5.
        binding.startLabel.setText(
            requireContext().getString(R.string.training_start__num_of_trainings, viewModel.numOfTrainings)
        )
        binding.iconView.setIconViewModel(viewModel.curriculumIconViewModel)
    }
}
