/*
 * Start screen for a TorneZo training. onAttach injects the presenter and wires it with this
 * fragment as view, the host activity as screen transition, and the descriptor from the arguments;
 * everything later relies on that setup. onCreateView inflates the binding, sets the start, cancel
 * and subtitle click listeners, and hides the content and start label. onViewCreated loads
 * sessions for the descriptor, shows and hides progress around the load, and sends the result to
 * success or error handlers. The subscription is kept in the presenter's disposables, which
 * onDetach disposes. render fills the title, description and icon from a TrainingStartModel.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.start

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentTrainingStartBinding
import app.tornezo.start.listeners.CurriculumLoadedHandler
import app.tornezo.start.listeners.TorneZoStartSessionClickListener
import app.tornezo.start.listeners.TorneZoStartSwitchClickListener
import app.tornezo.start.listeners.TorneZoStartViewClickListener
import app.tornezo.start.listeners.HideProgressAction
import app.tornezo.start.listeners.SessionErrorHandler
import app.tornezo.start.listeners.ShowProgressRetryConsumer
import app.tornezo.start.listeners.TrainingScreenState
import app.tornezo.start.listeners.TrainingScreenTransition
import app.tornezo.start.listeners.TrainingView
import app.training.injection.TrainingInjector
import app.training.start.model.TrainingStartModel
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.ecp.base.BaseFragment
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

class TorneZoTrainingStartFragment : BaseFragment(), TrainingView {

  companion object {
    private const val KEY_TRAINING_DESCRIPTOR = "trainingDescriptor"
    const val INITIAL_VALUE = 0
  }

  /**
   * Read lazily from the arguments the host activity set; a missing argument makes requireNotNull
   * throw.
   */
  private val trainingDescriptor: TrainingDescriptorV2.Normal
    by lazy { requireNotNull(requireArguments().getParcelable<TrainingDescriptorV2.Normal>(KEY_TRAINING_DESCRIPTOR)) }

  /**
   * Filled by injectTorneZoTrainingStartFragment in onAttach; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var presenter: TrainingScreenState

  private lateinit var binding: FragmentTrainingStartBinding

  override fun onAttach(context: Context) {
    super.onAttach(context)
    val application = activity?.application
    if (application is ContainerApplication) {
      val trainingInjector = application.getComponent(TrainingInjector::class.java)
      trainingInjector.injectTorneZoTrainingStartFragment(this)

      // Throws ClassCastException if the attaching context does not implement
      // TrainingScreenTransition.
      val screenTransition = context as TrainingScreenTransition
      presenter.apply {
        with(this) {
          // Inside with, the receiver is the presenter, so this@TorneZoTrainingStartFragment means
          // the fragment and this.screenTransition separates the presenter's property from the
          // local val of the same name.
          view = this@TorneZoTrainingStartFragment
          this.screenTransition = screenTransition
          trainingDescriptor = this@TorneZoTrainingStartFragment.trainingDescriptor
        }
      }

    } else {
      // Injection needs the application's component container, so any other Application type fails
      // here, before the fragment is used.
      throw ClassCastException("application must implement ContainerApplication")
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentTrainingStartBinding.inflate(inflater, container, false).apply {
      startButton.setOnClickListener(TorneZoStartSessionClickListener(this@TorneZoTrainingStartFragment))
      cancelButton.setOnClickListener(TorneZoStartViewClickListener(this@TorneZoTrainingStartFragment))
      contentLayout.visibility = View.INVISIBLE
      startLabel.visibility = View.INVISIBLE
      subtitleText.setOnClickListener(TorneZoStartSwitchClickListener(this@TorneZoTrainingStartFragment))
      subtitleText.visibility = View.VISIBLE
    }
    return binding.root
  }

  override fun onDetach() {
    // Disposing here stops a pending load, so its handlers do not run against a fragment that has
    // left its activity.
    presenter.disposables.dispose()
    super.onDetach()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The progress consumer runs when the subscription starts, and doFinally hides progress after
    // success, error or disposal; because it comes after observeOn, results reach the handlers on
    // presenter.uiScheduler.
    val disposable = presenter.getStartTrainingUseCase.loadSessions(presenter.trainingDescriptor)
      .observeOn(presenter.uiScheduler)
      .doOnSubscribe(ShowProgressRetryConsumer(presenter))
      .doFinally(HideProgressAction(presenter))
      // subscribeBy takes onError first, then onSuccess
      .subscribeBy(
        onSuccess = CurriculumLoadedHandler(presenter),
        onError = SessionErrorHandler(presenter)
      )
    // Tracked so onDetach can dispose it.
    presenter.disposables.add(disposable)
  }

  /**
   * Uses binding, so it only works after onCreateView has run.
   */
  override fun render(viewModel: TrainingStartModel) {
    with(binding) {
      with(viewModel) {
        hintText.setText(title)
        descriptionText.setText(description)
        iconView.setIconViewModel(curriculumIconViewModel)
      }
    }
  }
}
