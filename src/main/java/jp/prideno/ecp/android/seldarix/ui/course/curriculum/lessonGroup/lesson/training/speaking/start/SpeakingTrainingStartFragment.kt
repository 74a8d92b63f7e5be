/*
 * Shows the start screen of a speaking training and forwards user actions to an injected
 * TrainingStartPresenter. During attach the fragment injects itself and wires the presenter with
 * itself as view, the host activity as screen transition, and the descriptor from its arguments.
 * That wiring happens before the view exists. After the view is created, bindTrainingInfo is
 * requested; showTrainingInfo is the view callback that fills the binding. On detach the
 * presenter's disposables are released.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.start

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.ecp.base.BaseFragment
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import app.training.injection.TrainingInjector
import app.databinding.CurriculumBinding
import app.training.start.model.TrainingStartModel
import app.speaking.commentary.presenter.HowToMovieClickListener
import app.speaking.commentary.presenter.ScreenRefreshClickListener
import app.speaking.commentary.presenter.ScreenTransition
import app.speaking.commentary.presenter.StartRecordingClickListener
import app.speaking.commentary.presenter.StopRecordingClickListener
import app.speaking.commentary.presenter.TrainingStartPresenter
import app.speaking.commentary.presenter.TrainingView
import jp.studysapurienglish.everyday.R

class SpeakingTrainingStartFragment : BaseFragment(), TrainingView {

  @Inject lateinit var presenter: TrainingStartPresenter

  /**
   * Read from the arguments on first access in onAttach, so the arguments must be set before the
   * fragment is attached; absence throws IllegalArgumentException.
   */
  private val trainingDescriptor: TrainingDescriptorV2.Normal by lazy {
    requireNotNull(
        arguments?.getParcelable<TrainingDescriptorV2.Normal>("trainingDescriptor")
    )
  }

  private lateinit var binding: CurriculumBinding

  override fun onAttach(context: Context) {
    super.onAttach(context)
    val application = activity?.application
    // Injection needs the application's component container, so any other Application type fails
    // immediately rather than leaving presenter uninitialised.
    if (application !is ContainerApplication) {
      throw ClassCastException("application must implement ContainerApplication")
    }
    application.getComponent(
        TrainingInjector::class.java
    )
        .injectSpeakingTrainingStartFragment(this)
    presenter.apply {
      view = this@SpeakingTrainingStartFragment
      // The host activity must implement ScreenTransition; otherwise this cast throws
      // ClassCastException during attach.
      screenTransition = context as ScreenTransition
      trainingDescriptor = this@SpeakingTrainingStartFragment.trainingDescriptor
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = CurriculumBinding.inflate(
        inflater, container, false
    )
        .apply {
          // Each listener receives the fragment itself rather than the presenter, so it reaches
          // the presenter through this fragment.
          primaryButton.setOnClickListener(StartRecordingClickListener(this@SpeakingTrainingStartFragment))
          secondaryButton.setOnClickListener(StopRecordingClickListener(this@SpeakingTrainingStartFragment))
          tertiaryButton.setOnClickListener(ScreenRefreshClickListener(this@SpeakingTrainingStartFragment))
        }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Called after onCreateView, so binding is already initialised for any showTrainingInfo
    // callback.
    presenter.bindTrainingInfo()
  }

  override fun onDetach() {
    // Disposal happens before super.onDetach, ending presenter subscriptions while this fragment
    // is still attached.
    presenter.compositeDisposable.dispose()
    super.onDetach()
  }

  override fun showTrainingInfo(viewModel: TrainingStartModel) {
    binding.apply {
      iconView.setIconViewModel(viewModel.curriculumIconViewModel)
      footerText.text = viewModel.title
      titleText.text = viewModel.description
      // The count is formatted into the string resource, so it always shows together with its
      // surrounding text.
      countText.text = requireContext().getString(
          R.string.training_start__num_of_trainings,
          viewModel.numOfTrainings
      )
      // The how-to row is made visible and clickable only when a movie model is present; when it
      // is null the row keeps its layout state.
      viewModel.howToMovieModel?.let { howToMovie ->
        buttonRow.visibility = View.VISIBLE
        buttonRow.setOnClickListener(HowToMovieClickListener(this@SpeakingTrainingStartFragment, howToMovie))
        progressLabel.text = howToMovie.title
      }
    }
  }

  companion object {
    const val initialValue = 0
  }
}
