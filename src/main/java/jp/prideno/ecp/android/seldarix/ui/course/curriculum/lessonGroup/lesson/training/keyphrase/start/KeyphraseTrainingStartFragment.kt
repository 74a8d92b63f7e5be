/*
 * Shows the keyphrase training start screen and serves as the TrainingView of an injected
 * TrainingPresenter. On attach it injects itself through the application's TrainingInjector
 * component. It then gives the presenter this view, the host activity as ScreenTransition, and the
 * descriptor from its arguments. Once the view exists, it loads sessions for that descriptor on
 * the presenter's UI scheduler. Success is routed to BindTrainingAction and failure to
 * ErrorExitAction. The subscription is kept in the presenter's disposables until detach. Clicks
 * are handed to listener objects that receive this fragment.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.start

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

import app.training.injection.TrainingInjector
import app.databinding.FragmentTrainingStartBinding
import app.training.keyphrase.start.BindTrainingAction
import app.training.keyphrase.start.ErrorExitAction
import app.training.keyphrase.start.HowToMovieClickListener
import app.training.keyphrase.start.ScreenTransition
import app.training.keyphrase.start.ScreenTransitionClickListener
import app.training.keyphrase.start.StartTrainingClickListener
import app.training.keyphrase.start.TrainingPresenter
import app.training.keyphrase.start.TrainingView
import app.training.start.model.TrainingStartModel

import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.ecp.base.BaseFragment
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.studysapurienglish.everyday.R

class KeyphraseTrainingStartFragment : BaseFragment(), TrainingView {

  /**
   * Assigned by the injector in onAttach, so it cannot be used before the fragment is attached.
   */
  @Inject lateinit var presenter: TrainingPresenter

  private lateinit var binding: FragmentTrainingStartBinding

  /**
   * Read the first time onAttach copies it to the presenter. A missing "trainingDescriptor"
   * argument throws IllegalArgumentException there.
   */
  private val trainingDescriptor: TrainingDescriptorV2.Normal by lazy {
    arguments?.getParcelable<TrainingDescriptorV2.Normal>("trainingDescriptor")
        ?: throw IllegalArgumentException("Required value was null.")
  }

  /**
   * Injection has to come before the presenter block below, because presenter is lateinit and only
   * the injector sets it.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)

    val application = activity?.application
    if (application is ContainerApplication) {
      application.getComponent(TrainingInjector::class.java).injectKeyphraseTrainingStartFragment(this)
    } else {
      throw ClassCastException("application must implement ${ContainerApplication::class.java.simpleName}")
    }

    presenter.apply {
      view = this@KeyphraseTrainingStartFragment
      // This cast throws ClassCastException if the host activity does not implement
      // ScreenTransition.
      screenTransition = context as ScreenTransition
      trainingDescriptor = this@KeyphraseTrainingStartFragment.trainingDescriptor
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentTrainingStartBinding.inflate(inflater, container, false).apply {
      startButton.setOnClickListener(StartTrainingClickListener(this@KeyphraseTrainingStartFragment))
      cancelButton.setOnClickListener(ScreenTransitionClickListener(this@KeyphraseTrainingStartFragment))
      // The how-to movie area starts hidden. Only showTrainingContent makes it visible, and only
      // when the model carries a how-to movie.
      contentLayout.visibility = View.INVISIBLE
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Loading starts on every onViewCreated, so a recreated view loads again. Results are
    // delivered on presenter.uiScheduler because binding them touches views.
    presenter.getTrainingStartUseCase.loadSessions(presenter.trainingDescriptor)
      .observeOn(presenter.uiScheduler)
      .subscribeBy(
        onError = ErrorExitAction(presenter),
        onSuccess = BindTrainingAction(presenter)
      )
      .addTo(presenter.disposables)
  }

  override fun showTrainingContent(viewModel: TrainingStartModel) {
    binding.apply {
      iconView.setIconViewModel(viewModel.curriculumIconViewModel)
      hintText.text = viewModel.title
      descriptionText.text = viewModel.description
      startLabel.text = requireContext().getString(R.string.training_start__num_of_trainings, viewModel.numOfTrainings)

      // When howToMovieModel is null, the content area stays INVISIBLE from onCreateView. It still
      // takes up layout space but has no click listener.
      viewModel.howToMovieModel?.let { picasso ->
        contentLayout.visibility = View.VISIBLE
        contentLayout.setOnClickListener(HowToMovieClickListener(this@KeyphraseTrainingStartFragment, picasso))
        timeText.text = picasso.title
      }
    }
  }

  override fun onDetach() {
    // Disposing here stops a pending load from calling back into the binding after the fragment
    // leaves its activity.
    presenter.disposables.dispose()
    super.onDetach()
  }

  companion object {
    const val defaultCode = 0
  }
}
