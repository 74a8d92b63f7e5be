/*
 * Shows a lecture training item as a movie, a PDF or both, driven by an injected SeldaRixPresenter
 * that calls back into this view. onAttach injects the presenter and gives it this view, the host
 * activity's callbacks and the session id and item descriptor from the arguments. onViewCreated
 * registers a pause-duration pausable and, for Normal trainings, loads two requests together, then
 * passes the result to the presenter's actions. Lifecycle callbacks forward start, stop, pause and
 * resume to presenter.screenState, and onDetach tears down controllers, the player and
 * subscriptions. applyOrientationLayout runs on creation and on each configuration change,
 * redrawing from the cached view model in portrait.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lecture.item

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.exoplayer2.SimpleExoPlayer

import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.lang.ref.WeakReference

import javax.inject.Inject

import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import lecture.item.LectureItemId as LectureTrainingItemId
import app.training.injection.TrainingInjector
import app.databinding.MovieAndPdfBinding
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment
import app.training.pause.PauseDurationPausable
import app.training.pause.PauseMode

import app.util.UtilsKt.addOneShotLayoutListener
import app.ui.handler.StopwatchState
import app.media.PlaybackListener
import app.movie.data.PlaybackSpeed
import app.seldarix.presenter.DocumentLoadAction
import app.seldarix.presenter.DocumentViewModel
import app.seldarix.presenter.ErrorRetryAction
import app.seldarix.presenter.NoOpErrorConsumer
import app.seldarix.presenter.PauseClickListener
import app.seldarix.presenter.PdfLayoutListener
import app.seldarix.presenter.PlaybackSpeedAction
import app.seldarix.presenter.PlayerStateConsumer
import app.seldarix.presenter.SeldaRixPresenter
import app.seldarix.presenter.TrainingResultScreenTransition
import app.seldarix.presenter.TrainingResultView

class LectureTrainingItemFragment : TrainingFragment(), TrainingResultView {
  @Inject lateinit var presenter: SeldaRixPresenter

  lateinit var binding: MovieAndPdfBinding
  /**
   * Last view model given to showDocument; it stays null until the first document arrives, so
   * portrait redraws do nothing before then.
   */
  var viewModel: DocumentViewModel? = null

  companion object {
    /**
     * Used as a visibility value; View.VISIBLE is 0 on Android.
     */
    const val ZERO: Int = 0
  }

  override fun showDocument(viewModel: DocumentViewModel) {
    this.viewModel = viewModel
    binding.titleBar.visibility = viewModel.movieVisibility
    binding.titleBar1.visibility = viewModel.pdfVisibility

    // With a PDF path the movie player is released, and the listener defers the PDF work until
    // pdfView's next layout pass.
    if (!viewModel.pdfPath.isNullOrBlank()) {
      binding.pdfView.visibility = ZERO
      binding.movieView.release()
      addOneShotLayoutListener(binding.pdfView, PdfLayoutListener(this, viewModel))
    }
  }

  override fun setPlayer(player: SimpleExoPlayer) {
    binding.movieView.setExoPlayer(player)
    player.playWhenReady = true
  }

  override val pauseMode: PauseMode get() = PauseMode.Normal

  override fun onCreateContentView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding =
        MovieAndPdfBinding.inflate(inflater, container, false)

    // The button toggles between the two speeds, e.g. FAST becomes NORMAL. The new speed is stored
    // first, and PlaybackSpeedAction runs on the UI scheduler only after the store succeeds;
    // errors go to NoOpErrorConsumer.
    binding.movieView.setOnClickSpeedChangeListener { currentPlaybackSpeed ->
      val newPlaybackSpeed =
          when (currentPlaybackSpeed) {
            PlaybackSpeed.FAST -> PlaybackSpeed.NORMAL
            PlaybackSpeed.NORMAL -> PlaybackSpeed.FAST
          }

      presenter.movieLocalClient
          .updatePlaybackSpeed(newPlaybackSpeed)
          .observeOn(presenter.uiScheduler)
          .subscribe(PlaybackSpeedAction(presenter, newPlaybackSpeed), NoOpErrorConsumer.INSTANCE)
          .addTo(presenter.compositeDisposable)
    }

    binding.playButton.setOnClickListener(PauseClickListener(this))

    return binding.root
  }

  override fun dispatchTrainingState() {
    // screenTransition is the host activity, cast in onAttach.
    presenter.run { screenTransition.showResultDialog(view) }
  }

  override fun onStopTraining() {
    presenter.run {
      // Screen state stops before the base class stops training.
      screenState.stop()
      super.onStopTraining()
    }
  }

  override fun onStartTraining() {
    super.onStartTraining()
    // The base class starts first, then the screen state.
    presenter.run { this.screenState.start() }
  }

  override fun showLoading() {
    binding.run { progressBar.run { progressBar.visibility = View.VISIBLE } }
  }

  override fun hideLoading() {
    binding.run { progressBar.run { progressBar.visibility = View.GONE } }
  }

  override fun setTrainingTitle(directive: String) {
    binding.run {
      titleBar.setTitle(directive)
      titleBar1.setTitle((directive))
    }
  }

  override fun showTutorialMovie(playbackSpeed: PlaybackSpeed) {
    binding.movieView.setPlaybackSpeed(playbackSpeed)
  }

  override fun setCurriculumTitle(title: String) = setTitle(title)

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // Injection must succeed before presenter is touched; without it the lateinit access below
    // would throw.
    val application = activity?.application
    if (application !is ContainerApplication) {
      throw ClassCastException("application must implement ContainerApplication")
    }

    application.run {
      getComponent(TrainingInjector::class.java).run { injectLectureTrainingItemFragment(this@LectureTrainingItemFragment) }
    }

    presenter.run {
      view = this@LectureTrainingItemFragment
      // These casts throw ClassCastException if the host activity does not implement both
      // interfaces.
      screenTransition = context as TrainingResultScreenTransition
      this.progressDialog = context as PlaybackListener
      // A missing or null argument makes the cast to a non-null type throw, so both arguments are
      // required.
      this.trainingSessionId =
          arguments?.getString("trainingSessionId")?.let { TrainingSessionV2Id(it) } as TrainingSessionV2Id
      this.trainingItemDescriptor =
          arguments
              ?.getParcelable<TrainingItemDescriptor<LectureTrainingItemId>>(
                  "lectureTrainingItemId")
              as TrainingItemDescriptor<LectureTrainingItemId>
    }
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    applyOrientationLayout(newConfig)
  }

  override fun onDetach() {
    presenter.run {
      // Pausables are cleared first so none is paused or resumed during teardown.
      screenState.pausables.clear()

      trainingItemController?.let {
        screenState.unregister(it)
        (it.target as StopwatchState).stop()
        // Set to null so a later detach does not unregister or stop it twice.
        trainingItemController = null
      }

      startTrainingController?.let {
        (it.target as SimpleExoPlayer?)?.release()
      }

      // Disposes every subscription added by this screen, so no callback reaches a detached view.
      compositeDisposable.dispose()
    }

    super.onDetach()
  }

  override fun onPause() {
    // Screen state pauses before the base class pauses, and resumes after it resumes below.
    presenter.run { screenState.pause() }

    super.onPause()
  }

  override fun onResume() {
    super.onResume()

    presenter.run { screenState.resume() }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    presenter.run {
      // The pausable measures the time spent paused. Registering it lets
      // screenState pause and resume it.
      val pausable = PauseDurationPausable(pauseDurationRecorderFactory.create())
      // Added to screenState so its pause and resume calls reach the recorder.
      screenState.add(pausable)
      trainingItemDataController = pausable

      (trainingItemDescriptor.trainingDescriptor).let {
        // Only Normal trainings are played. Review throws NotSupportedTorveRia.
        when (it) {
          is TrainingDescriptorV2.Normal -> {
            // Both requests are built from the same session id.
            val requestWords =
                playNormalTrainingUseCaseFactory.createItems(
                    trainingSessionId, it, LectureTrainingItemId::class.java)
            val requestItems =
                playItemsUseCaseFactory.create(
                    trainingSessionId,
                    trainingItemDescriptor)

            // Zip emits only when both requests succeed; PlayerStateConsumer runs before
            // DocumentLoadAction, and a failure in either request goes to ErrorRetryAction.
            Singles.zip(
                    requestWords,
                    requestItems)
                .observeOn(uiScheduler)
                .doOnSuccess(PlayerStateConsumer(this))
                .let { it.subscribeBy(onError = ErrorRetryAction(this), onSuccess = DocumentLoadAction(this)) }
                .addTo(compositeDisposable)
          }

          is TrainingDescriptorV2.Review ->
              throw SeldaRixModuleException.NotSupportedTorveRia()
        }
      }
    }

    // onConfigurationChanged fires only on later changes, so the current orientation is applied
    // here once.
    resources.configuration.let { applyOrientationLayout(it) }
  }

  fun applyOrientationLayout(configuration: Configuration) {
    // Orientations other than portrait and landscape leave the layout as it is.
    when (configuration.orientation) {
      Configuration.ORIENTATION_PORTRAIT -> {
        binding.run {
          frameLayout.visibility = View.VISIBLE

          viewModel?.let {
            // Restores the title bar visibilities that landscape hid, using the cached view model.
            showDocument(it)

            if (!it.pdfPath.isNullOrBlank()) {
              movieView.release()
            }
          }
        }
      }

      Configuration.ORIENTATION_LANDSCAPE -> {
        binding.run {
          // Landscape hides the title bars, frame and PDF, leaving the movie view on screen.
          titleBar.visibility = View.GONE
          frameLayout.visibility = View.GONE
          pdfView.visibility = View.GONE
          titleBar1.visibility = View.GONE
        }
      }
    }
  }
}
