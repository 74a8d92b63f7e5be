/*
 * Shows the spell-practice start screen and connects it to an injected StartTrainingPresenter.
 * onAttach injects the presenter through the application's TrainingInjector component. It then
 * gives the presenter this fragment as its view, the host as its screen transition and the
 * descriptor from the arguments. onViewCreated loads sessions for that training, showing progress
 * on subscribe and hiding it when the load ends. render and showStartTutorial are the TrainingView
 * callbacks available to the presenter. The button listeners and Rx callbacks are separate objects
 * that receive this fragment or the presenter, and the presenter's disposables are disposed in
 * onDetach.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.start

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

import app.util.OneShotGlobalLayoutListener
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.ecp.base.BaseFragment
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import app.training.injection.TrainingInjector
import app.review.spell.IxdeTroStartState
import app.databinding.FragmentTrainingStartBinding
import app.training.start.model.TrainingStartModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.start.tutorial.IxdeTroStartTutorialDialog

import jp.studysapurienglish.everyday.R
import app.spell.start.listeners.SpellStartBackClickListener
import app.spell.start.listeners.SpellStartHideProgressAction
import app.spell.start.listeners.SpellStartSessionClickListener
import app.spell.start.listeners.SpellStartShowProgressOnSubscribeConsumer
import app.spell.start.listeners.SpellStartTransitionClickListener
import app.spell.start.listeners.SpellStartTutorialLayoutListener
import app.spell.start.listeners.ErrorReportAction
import app.spell.start.listeners.StartTrainingPresenter
import app.spell.start.listeners.TrainingLoadedAction
import app.spell.start.listeners.TrainingScreenTransition
import app.spell.start.listeners.TrainingView

/**
 * スペル練習 開始のフラグメントクラス
 *
 * スペル練習の開始のチュートリアルを表示し、スペル練習を開始する
 */
class IxdeTroStartFragment : BaseFragment(), TrainingView,
    IxdeTroStartTutorialDialog.OnDismissListener {

    /**
     * Set by IxdeTroStartActivity. The cast throws if the argument is missing or of another
     * type.
     */
    private val trainingDescriptor: TrainingDescriptorV2.Normal by lazy {
        requireArguments().getParcelable<Parcelable>("trainingDescriptor") as TrainingDescriptorV2.Normal
    }

    /**
     * Assigned in onCreateView. render and showStartTutorial use it, so they must not run before
     * the view is created.
     */
    private lateinit var binding: FragmentTrainingStartBinding
    @Inject
    lateinit var presenter: StartTrainingPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection must finish before the presenter is used below. With no host activity,
        // application is null and also ends in the ClassCastException.
        val application = activity?.application
        if (application is ContainerApplication) {
            application
                .getComponent(TrainingInjector::class.java)
                .injectIxdeTroStartFragment(this)
        }  else {
            throw ClassCastException("application must implement ContainerApplication")
        }

        // The cast fails unless the host context implements TrainingScreenTransition, as
        // IxdeTroStartActivity does.
        val screenTransition = requireContext() as TrainingScreenTransition
        presenter.apply {
            view = this@IxdeTroStartFragment
            this.screenTransition = screenTransition
            // This first read forces the lazy descriptor, so missing or mistyped arguments fail at
            // attach time.
            training = this@IxdeTroStartFragment.trainingDescriptor
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTrainingStartBinding.inflate(inflater, container, false)

        binding.startButton.setOnClickListener(SpellStartSessionClickListener(this))
        binding.cancelButton.setOnClickListener(SpellStartBackClickListener(this))
        binding.subtitleText.setOnClickListener(SpellStartTransitionClickListener(this))

        binding.subtitleText.visibility = View.VISIBLE
        // INVISIBLE hides the content but keeps its space in the layout.
        binding.contentLayout.visibility = View.INVISIBLE

        return binding.root
    }

    override fun onDetach() {
        // Disposing here cancels a load that is still running. A CompositeDisposable disposes
        // anything added after it has been disposed.
        presenter.disposables.dispose()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // observeOn moves the success and error callbacks onto presenter.uiScheduler. doFinally
        // runs after success, error or disposal, so the progress shown on subscribe is hidden in
        // each case.
        presenter.getStartTrainingUseCase.loadSessions(presenter.training)
            .observeOn(presenter.uiScheduler)
            .doOnSubscribe(SpellStartShowProgressOnSubscribeConsumer(presenter))
            .doFinally(SpellStartHideProgressAction(presenter))
            .subscribeBy(
                onError = ErrorReportAction(presenter),
                onSuccess = TrainingLoadedAction(presenter),
            )
            .addTo(presenter.disposables)
    }

    override fun render(viewModel: TrainingStartModel) {
        binding.apply {
            hintText.text = viewModel.title
            descriptionText.text = viewModel.description
            // The string resource takes the training count as its format argument.
            startLabel.text = requireContext()
                .getString(
                    R.string.training_start__num_of_trainings,
                    viewModel.numOfTrainings,
                )
            iconView.setIconViewModel(viewModel.curriculumIconViewModel)
        }
    }

    override fun showStartTutorial() {
        // The tutorial is anchored to the setting text, so wait until it has been laid out
        binding.subtitleText.run {
            // Both listeners get subtitleText as the anchor view, and the tutorial listener also
            // gets this fragment.
            val listener = OneShotGlobalLayoutListener(
                this,
                SpellStartTutorialLayoutListener(this, this@IxdeTroStartFragment),
            )
            viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
    }

    override fun onDismissed(tutorialDialog: IxdeTroStartTutorialDialog) {
        // Stored when the tutorial dialog reports dismissal to this fragment as its
        // OnDismissListener.
        presenter.ixdeTroStartSettingTutorialStatePreference.ixdeTroStartState = IxdeTroStartState.SHOWN
    }
}
