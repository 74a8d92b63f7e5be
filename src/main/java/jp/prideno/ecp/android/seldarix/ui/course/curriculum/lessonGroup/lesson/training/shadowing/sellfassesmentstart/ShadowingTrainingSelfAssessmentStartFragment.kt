/*
 * Shows the shadowing self-assessment start screen and hands its logic to an injected
 * ShadowingPresenter. onAttach must run first: it injects the presenter and fills it with this
 * view, the host activity as ShadowingCallback, and the session id, descriptor and manner-mode
 * flag taken from the arguments. onViewCreated then builds the play use case on the presenter's UI
 * scheduler, with ShowMessageConsumer hooked to subscription and DismissRunnable to termination.
 * The ShadowingView overrides at the end are the display hooks reachable through presenter.view.
 * Button clicks go straight to the host callback, and the subscription lives in the presenter's
 * CompositeDisposable until onDetach disposes it.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.sellfassesmentstart

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.ecp.view.button.Button
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import app.training.injection.TrainingInjector
import app.databinding.CurriculumItemBinding
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.icon.CurriculumIconViewModel
import jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumIconView
import app.ui.databinding.ProgressBarBinding
import jp.prideno.ecp.android.shared.setClickAction
import jp.studysapurienglish.everyday.R
import app.presentation.curriculum.shadowing.DismissRunnable
import app.presentation.curriculum.shadowing.ShadowingCallback
import app.presentation.curriculum.shadowing.ShadowingErrorAction
import app.presentation.curriculum.shadowing.ShadowingPlayAction
import app.presentation.curriculum.shadowing.ShadowingPresenter
import app.presentation.curriculum.shadowing.ShadowingView
import app.presentation.curriculum.shadowing.ShowMessageConsumer

class ShadowingTrainingSelfAssessmentStartFragment : Fragment(), ShadowingView {

  /**
   * Set in onAttach by the TrainingInjector component; every later callback of this fragment reads
   * it, so none may run before injection.
   */
  @Inject
  internal lateinit var presenter: ShadowingPresenter

  private lateinit var binding: CurriculumItemBinding

  override fun onAttach(context: Context) {
    super.onAttach(context)
    val application = activity?.application
    // Injection only works through a ContainerApplication; a null application, when no activity is
    // attached, also fails this check and throws.
    if (application !is ContainerApplication) {
      throw ClassCastException("application must implement ContainerApplication")
    }
    application.getComponent(TrainingInjector::class.java)
        .injectShadowingTrainingSelfAssessmentStartFragment(this)
    // The host context must implement ShadowingCallback or this cast throws ClassCastException;
    // ShadowingTrainingSelfAssessmentStartActivity does.
    val screenTransition = context as ShadowingCallback
    presenter.view = this
    presenter.screenTransition = screenTransition
    // requireArguments throws if the fragment was created without arguments; the keys match the
    // bundle the host activity builds.
    presenter.trainingSessionId = requireArguments()
        .getSerializable("trainingSessionId") as TrainingSessionId
    presenter.trainingDescriptor = requireNotNull(requireArguments()
        .getParcelable<TrainingDescriptorV2>("trainingDescriptor"))
    // The presenter's shadowingEnabled flag is filled from the "isMannerMode" key, and getBoolean
    // yields false if that key is missing.
    presenter.shadowingEnabled = requireArguments().getBoolean("isMannerMode")
  }

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    val view = inflater.inflate(
        R.layout.fragment_shadowing_training_self_assessment_start,
        container, false)
    // Every view of the layout is required; the first missing one is reported by its resource name.
    fun missingView(id: Int) = NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(id))
    val endButton = view.findViewById<Button>(R.id.end_button)
        ?: throw missingView(R.id.end_button)
    val iconView = view.findViewById<CurriculumIconView>(R.id.icon_view)
        ?: throw missingView(R.id.icon_view)
    val progressbarView = view.findViewById<View>(R.id.progressbar_binding)
        ?: throw missingView(R.id.progressbar_binding)
    val progressbarBinding = ProgressBarBinding.bind(progressbarView)
    val subtitleOffStartButton = view.findViewById<Button>(R.id.subtitle_off_start_button)
        ?: throw missingView(R.id.subtitle_off_start_button)
    val subtitleOnStartButton = view.findViewById<Button>(R.id.subtitle_on_start_button)
        ?: throw missingView(R.id.subtitle_on_start_button)
    val trainingStartContainer = view.findViewById<LinearLayout>(R.id.training_start_container)
        ?: throw missingView(R.id.training_start_container)
    val trainingStartDescriptionText = view.findViewById<TextView>(R.id.training_start_description_text)
        ?: throw missingView(R.id.training_start_description_text)
    val trainingStartTitleText = view.findViewById<TextView>(R.id.training_start_title_text)
        ?: throw missingView(R.id.training_start_title_text)
    // Built by hand from the views looked up above; the inflated root must be a FrameLayout, or
    // this cast throws.
    binding = CurriculumItemBinding(
        view as FrameLayout,
        endButton,
        iconView,
        progressbarBinding,
        subtitleOffStartButton,
        subtitleOnStartButton,
        trainingStartContainer,
        trainingStartDescriptionText,
        trainingStartTitleText
    )
    // Hands control to the host's onPlayRequested, which in the host activity opens the
    // self-assessment screen.
    binding.endButton.setClickAction {
      presenter.screenTransition.onPlayRequested(presenter.view)
    }
    // Both start buttons store the subtitle choice on presenter.playUseCase before asking the host
    // to switch screens, so the choice is set before the host finishes; they differ only in
    // passing true or false.
    binding.subtitleOnStartButton.setClickAction {
      presenter.playUseCase.setSubtitleEnabled(true)
      presenter.screenTransition.onPlayStateChanged(presenter.view, presenter.shadowingEnabled)
    }
    binding.subtitleOffStartButton.setClickAction {
      presenter.playUseCase.setSubtitleEnabled(false)
      presenter.screenTransition.onPlayStateChanged(presenter.view, presenter.shadowingEnabled)
    }
    return binding.root
  }

  override fun onDetach() {
    // Cancels the use-case stream started in onViewCreated if it is still running; once disposed,
    // a CompositeDisposable also disposes anything added to it afterwards.
    presenter.compositeDisposable.dispose()
    super.onDetach()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs on each view creation, so a recreated view starts a new subscription; failures go to
    // ShadowingErrorAction and the created use case to ShadowingPlayAction, both on
    // presenter.uiScheduler.
    presenter.playUseCaseFactory
        .create(presenter.trainingSessionId, presenter.trainingDescriptor)
        .observeOn(presenter.uiScheduler)
        .doOnSubscribe(ShowMessageConsumer(presenter))
        .doFinally(DismissRunnable(presenter))
        .subscribeBy(ShadowingErrorAction(presenter), ShadowingPlayAction(presenter))
        .addTo(presenter.compositeDisposable)
  }

  override fun showProgress() {
    binding.progressbarBinding.progressBar.visibility = View.VISIBLE
  }

  /**
   * Title and description name the opposite of the current subtitle state: with isShowSubtitle
   * true the texts offer to hide subtitles, with false they offer to show them.
   */
  override fun showPlayIcon(viewModel: CurriculumIconViewModel,
                            isShowSubtitle: Boolean) {
    binding.iconView.setIconViewModel(viewModel)
    binding.trainingStartTitleText.setText(if (isShowSubtitle)
      R.string.shadowing_training_self_assessment_start__hide_subtitle
    else R.string.shadowing_training_self_assessment_start__show_subtitle)
    binding.trainingStartDescriptionText.setText(if (isShowSubtitle)
      R.string.shadowing_training_self_assessment_start__hide_subtitle_description
    else R.string.shadowing_training_self_assessment_start__show_subtitle_description)
  }

  override fun dismissProgress() {
    binding.progressbarBinding.progressBar.visibility = View.GONE
  }

  /**
   * Toggles both start buttons together; the end button stays clickable either way.
   */
  override fun setPlayEnabled(enabled: Boolean) {
    binding.subtitleOnStartButton.isEnabled = enabled
    binding.subtitleOffStartButton.isEnabled = enabled
  }

}
