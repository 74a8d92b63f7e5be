/*
 * Shows the start screen of a BrateNex training and loads its sessions through an injected
 * presenter. onAttach injects the presenter and wires in this fragment as the view, the host
 * activity as the screen transition, and the descriptor. onCreateView binds the buttons to
 * listener objects and hides the content. onViewCreated then starts the load, whose subscription
 * lives in the presenter's CompositeDisposable until onDetach. showContent is the TrainingView
 * callback that fills the views from a TrainingStartModel.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.start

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
import app.training.injection.TrainingInjector
import app.databinding.FragmentTrainingStartBinding
import app.training.start.model.TrainingStartModel
import jp.studysapurienglish.everyday.R
import app.training.screen.presenter.BrateNexBackClickListener
import app.training.screen.presenter.BrateNexStartClickListener
import app.training.screen.presenter.BrateNexTrainingPresenter
import app.training.screen.presenter.HideProgressAction
import app.training.screen.presenter.ShowErrorDialogHandler
import app.training.screen.presenter.ShowProgressConsumer
import app.training.screen.presenter.StartTrainingSessionClickListener
import app.training.screen.presenter.TrainingContentLoadedHandler
import app.training.screen.presenter.TrainingScreenTransition
import app.training.screen.presenter.TrainingView

/**
 * A fragment for starting training.
 * トレーニングのトップ画面
 */
class BrateNexTrainingStartFragment : BaseFragment(), TrainingView {

    /**
     * Required
     * トレーニングの紐付き情報
     */
    private val trainingDescriptor: TrainingDescriptorV2.Normal by lazy {
        // Read lazily from the arguments and first reached in onAttach. Missing arguments throw
        // IllegalStateException, and a missing key throws IllegalArgumentException.
        requireNotNull(requireArguments().getParcelable<TrainingDescriptorV2.Normal>("trainingDescriptor"))
    }

    /**
     * Injected in onAttach, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: BrateNexTrainingPresenter
    /**
     * Set in onCreateView, so showContent must not run before the view exists.
     */
    lateinit var binding: FragmentTrainingStartBinding

    override fun showContent(trainingStartModel: TrainingStartModel) {
        binding.hintText.text = trainingStartModel.title
        binding.descriptionText.text = trainingStartModel.description
        // The number of trainings fills the format argument of the
        // training_start__num_of_trainings string.
        binding.startLabel.text = requireContext().getString(R.string.training_start__num_of_trainings, trainingStartModel.numOfTrainings)
        binding.iconView.setIconViewModel(trainingStartModel.curriculumIconViewModel)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val application = activity?.application
        // This is also true when the fragment has no activity, since null is not a
        // ContainerApplication.
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        application.getComponent(TrainingInjector::class.java).injectBrateNexTrainingStartFragment(this)
        // These assignments must come after injection, which creates the presenter, and before
        // onViewCreated, which reads presenter.trainingDescriptor.
        presenter.view = this
        // The hosting context must implement TrainingScreenTransition, as
        // BrateNexTrainingStartActivity does, or this cast throws ClassCastException.
        presenter.screenTransition = requireContext() as TrainingScreenTransition
        presenter.trainingDescriptor = trainingDescriptor
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentTrainingStartBinding.inflate(inflater, container, false)

        binding.startButton.setOnClickListener(StartTrainingSessionClickListener(this))
        binding.cancelButton.setOnClickListener(BrateNexBackClickListener(this))
        binding.subtitleText.visibility = View.VISIBLE
        binding.subtitleText.setOnClickListener(BrateNexStartClickListener(this))
        // INVISIBLE keeps the content's layout space while it is hidden.
        binding.contentLayout.visibility = View.INVISIBLE
        return binding.root
    }

    override fun onDetach() {
        // This stops a load that is still running, so its handlers do not run after detach. A
        // disposed CompositeDisposable also disposes anything added to it later.
        presenter.compositeDisposable.dispose()
        super.onDetach()
    }

    /**
     * doOnSubscribe shows progress when the load is subscribed, and doFinally hides it after
     * success, error or disposal. Results arrive on presenter.uiScheduler; success goes to
     * TrainingContentLoadedHandler and failure to ShowErrorDialogHandler.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 取得を試みる
        presenter.startTrainingUseCase
                .loadSessions(presenter.trainingDescriptor)
                .observeOn(presenter.uiScheduler)
                .doOnSubscribe(ShowProgressConsumer(presenter))
                .doFinally(HideProgressAction(presenter))
                .subscribeBy(onError = ShowErrorDialogHandler(presenter), onSuccess = TrainingContentLoadedHandler(presenter))
                .addTo(presenter.compositeDisposable)
    }

    companion object {

        const val zero = 0
    }
}
