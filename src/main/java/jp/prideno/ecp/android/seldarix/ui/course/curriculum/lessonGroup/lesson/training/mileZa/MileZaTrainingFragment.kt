/*
 * Runs one read-aloud training screen: it sets the injected presenter's session, descriptor and
 * manner-mode flag in onAttach, builds the view binding and a RecordingControls animation helper
 * in onCreateContentView, and starts loading items in onViewCreated. The presenter then drives the
 * screen through the TrainingView callbacks below (showItem, setState, timer and progress
 * setters), and user taps reach it through listener objects that each hold this fragment. The
 * lifecycle callbacks forward pause, resume, stop and release to the presenter's mediaPlayerPool
 * and to the helper's animators. Because binding and animationHelper are lateinit, no view
 * callback may run before onCreateContentView.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa

import androidx.core.view.drawToBitmap
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout

import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.addTo

import javax.inject.Inject

import app.util.UtilsKt.addOneShotLayoutListener
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import app.ui.handler.StopwatchState as StopWatch
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import app.lesson.speedread.item.MileZaItemId as MileZaTrainingContent
import app.training.injection.TrainingInjector
import jp.prideno.ecp.android.seldarix.databinding.FragmentMileZaTrainingBinding
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import jp.prideno.ecp.android.seldarix.domain.config.TrainingConfigType
import lesson.voice.SpeechSpeed as VoiceSpeed
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment
import lesson.type.LessonType
import app.training.pause.PauseDurationPausable
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.tutorial.MileZaTrainingTutorialDialog
import app.mileza.training.result.model.MileZaTrainingItemViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.VoiceSpeedDialog
import jp.prideno.ecp.android.seldarix.ui.utils.Position
import jp.studysapurienglish.everyday.R
import app.readaloud.listeners.MileZaPresenter
import app.readaloud.listeners.PlaybackResultHandler
import app.readaloud.listeners.ReadAloudErrorConsumer
import app.readaloud.listeners.RecordingControls
import app.readaloud.listeners.RecordingLayoutListener
import app.readaloud.listeners.RecordingScreenNavigator
import app.readaloud.listeners.RecordingTransitionAnimator
import app.readaloud.listeners.TrainingView
import app.readaloud.listeners.ReadAloudProgressClickListener as ChangeSpeedClickListener
import app.readaloud.listeners.ScreenNextClickListener as HowToMovieClickListener
import app.readaloud.listeners.ReadAloudRestartClickListener as RecorderClickListener
import app.readaloud.listeners.EmptyLayoutListener as RecorderButtonLayoutListener
import app.readaloud.listeners.ReplayClickListener as ListeningClickListener
import app.readaloud.listeners.ReadAloudResetClickListener as RetryClickListener
import app.readaloud.listeners.ReadAloudPlayClickListener as NextClickListener
import app.readaloud.listeners.ReadAloudPauseClickListener as CouldNotClickListener
import app.readaloud.listeners.LayoutAlphaUpdaterAlt as CaptureFadeUpdateListener
import app.readaloud.listeners.RecordingHideListener as CaptureFadeAnimatorListener
import app.readaloud.listeners.ResultAnimationStarter as CaptureSlideEndAction
import app.readaloud.listeners.CaptureSlideUpdateListener
import app.readaloud.listeners.ResultItemAnimatorListener as CaptureSlideAnimatorListener
import app.readaloud.listeners.RecordingImageSizeUpdateListener
import app.readaloud.listeners.TransitionEndListener as RecordingShowAnimatorListener

class MileZaTrainingFragment : TrainingFragment(), TrainingView, VoiceSpeedDialog.VoiceSpeedDialogListener,
    MileZaTrainingTutorialDialog.MileZaTrainingTutorialDialogListener {

  companion object {
    /**
     * Passed to setTargetFragment when the voice speed dialog is opened in bindState.
     */
    const val REQUEST_CODE = 0
  }

  /**
   * Injected in onAttach, which then sets view, screenTransition, trainingSessionId,
   * trainingDescriptor and isMannerMode on it before any view exists.
   */
  @Inject lateinit var presenter: MileZaPresenter

  private lateinit var binding: FragmentMileZaTrainingBinding
  /**
   * Holds the ten views that the card, capture and recording animations move; its animators
   * collection is paused, resumed and cancelled with the fragment lifecycle.
   */
  lateinit var animationHelper: RecordingControls

  /**
   * Disables only the three answer buttons; the speed and how-to buttons are handled separately in
   * setState.
   */
  override fun hideControls() {
    binding.run {
      retryButton.isEnabled = false
      nextButton.isEnabled = false
      couldNotButton.isEnabled = false
    }
  }

  override fun showControls() {
    binding.run {
      retryButton.isEnabled = true
      nextButton.isEnabled = true
      couldNotButton.isEnabled = true
    }
  }

  /**
   * Only the recording view is switched here; showItem also swaps the caption text and recorder
   * icon for manner mode.
   */
  override fun setMannerMode(isMannerMode: Boolean) {
    binding.recordingView.setMannerMode(isMannerMode)
  }

  override fun hideRecordingView() {
    binding.recordingView.visibility = View.INVISIBLE
  }

  override fun showMessage(message: String) {
    setTitle(message)
  }

  override fun showScore(score: Int) {
    setNumOfTrainings(score)
  }

  override fun setProgress(progress: Int) {
    setCurrentTrainingNo(progress)
  }

  /**
   * Records that the tutorial was shown by storing "SHOWN" under the key "mileZaTutorialState" in
   * the presenter's tutorial preference.
   */
  override fun onDismissed(from: MileZaTrainingTutorialDialog) {
    val editor = presenter.tutorialStatePreference.edit()
    editor.putString("mileZaTutorialState", "SHOWN")
    editor.apply()
  }

  override fun setRecordEnabled(isEnabled: Boolean) {
    // Sets the activated state, not isEnabled, so taps still reach the listening listener; only
    // the drawable state changes.
    binding.listeningButtonContainer.isActivated = isEnabled
  }

  fun getTrainingConfigType(): LessonType {
    // Returns Normal unconditionally; bindState passes TrainingConfigType.Normal to the dialog on
    // its own and does not use this method.
    return LessonType.Normal
  }

  override fun onCreateContentView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    // Inflated without attaching to container; the returned root is attached by the caller.
    binding = FragmentMileZaTrainingBinding.inflate(inflater, container, false)
    binding.changeSpeedButton.setOnClickListener(ChangeSpeedClickListener(this))
    binding.howToMovieButton.setOnClickListener(HowToMovieClickListener(this))
    binding.recorderButton.setOnClickListener(RecorderClickListener(this))
    // The recorder button also gets a one-shot layout listener that holds this fragment.
    addOneShotLayoutListener(binding.recorderButton, RecorderButtonLayoutListener(this))
    binding.listeningButtonContainer.setOnClickListener(ListeningClickListener(this))
    binding.retryButton.setOnClickListener(RetryClickListener(this))
    binding.nextButton.setOnClickListener(NextClickListener(this))
    binding.couldNotButton.setOnClickListener(CouldNotClickListener(this))
    // The recording views start INVISIBLE rather than GONE, so they keep their layout space; this
    // matches what setState applies for NOT_RUNNING.
    binding.recordingCautionContainer.visibility = View.INVISIBLE
    binding.recordingView.visibility = View.INVISIBLE
    binding.recordingControlButtonContainer.visibility = View.INVISIBLE
    // Arguments are positional; they must stay in the order the RecordingControls constructor
    // expects.
    animationHelper = RecordingControls(
        binding.recordingControlButtonContainer,
        binding.recorderButton,
        binding.recordingView,
        binding.recordingCautionContainer,
        binding.retryButton,
        binding.nextButton,
        binding.couldNotButton,
        binding.innerContainer,
        binding.oldCaptureImageView,
        binding.newCaptureImageView
    )
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // presenter.view is this fragment, so this shows the progress overlay until
    // onTransitionFinished hides it.
    presenter.view.showProgress()
    // Wrapping the recorder in a PauseDurationPausable and adding it to the pool lets the pool's
    // pauseAll, resumeAll and stopAll calls reach it too.
    val pauseDurationHolder = PauseDurationPausable(presenter.pauseDurationRecorderFactory.create())
    presenter.mediaPlayerPool.add(pauseDurationHolder)
    presenter.pauseDurationHolder = pauseDurationHolder
    // Only Normal descriptors load items; a Review descriptor throws from onViewCreated, so this
    // screen cannot open for review sessions.
    when (val descriptor = presenter.trainingDescriptor) {
      is TrainingDescriptorV2.Normal -> {
        val playUseCaseSingle = presenter.playUseCaseFactory.createItems(
            presenter.trainingSessionId,
            descriptor,
            MileZaTrainingContent::class.java
        )
        // zip emits only once both Singles succeed, handing the pair to PlaybackResultHandler; if
        // either fails, the error goes to ReadAloudErrorConsumer. observeOn moves the result onto
        // the presenter's uiScheduler before views are touched, and the subscription is disposed
        // with compositeDisposable in onDetach.
        Singles.zip(
            playUseCaseSingle,
            presenter.playItemsUseCaseFactory.create(presenter.trainingSessionId, presenter.trainingDescriptor)
        )
            .observeOn(presenter.uiScheduler)
            .subscribe(
                PlaybackResultHandler(presenter),
                ReadAloudErrorConsumer(presenter)
            )
            .addTo(presenter.compositeDisposable)
      }
      is TrainingDescriptorV2.Review -> {
        throw SeldaRixModuleException.NotSupportedTorveRia()
      }
    }
  }

  override fun showItem(viewModel: MileZaTrainingItemViewModel, hasPrevious: Boolean) {
    // The old card is captured before any text changes and the new one after, so the two bitmaps
    // show the previous and the next item for the transition. drawToBitmap throws if
    // innerContainer has not been laid out yet.
    if (hasPrevious) {
      // capture of the current card, shown while the new one slides in
      binding.oldCaptureImageView.setImageBitmap(binding.innerContainer.drawToBitmap())
    }

    binding.run {
      sentenceEnTextView.text = viewModel.sentenceEn
      sentenceJaTextView.text = viewModel.sentenceJa
      recordingNowView.setText(
          if (viewModel.isMannerMode) {
            R.string.speed_read_aloud_training__lipsync_now
          } else {
            R.string.speed_read_aloud_training__recording_now
          }
      )
      recorderButton.setImageResource(
          if (viewModel.isMannerMode) {
            R.drawable.selector__training_lipsync
          } else {
            R.drawable.selector__training_record
          }
      )
      recordingView.setMannerMode(viewModel.isMannerMode)
      // Registers a layout listener on the English sentence view for the newly set text.
      addOneShotLayoutListener(sentenceEnTextView, RecordingLayoutListener(this@MileZaTrainingFragment))
    }

    if (hasPrevious) {
      binding.newCaptureImageView.setImageBitmap(binding.innerContainer.drawToBitmap())
      val helper = animationHelper

      // fade out the previous card
      val fadeAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)
      // The previous card fades from opacity 1 to 0 in 150 ms, while the slide below runs for 500
      // ms.
      fadeAnimator.duration = 150L
      fadeAnimator.interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
      fadeAnimator.addUpdateListener(CaptureFadeUpdateListener(helper))
      fadeAnimator.addListener(CaptureFadeAnimatorListener(helper))
      fadeAnimator.start()
      // Keeping each animator in helper.animators is what lets onPause, onResume and onDestroyView
      // pause, resume or cancel it.
      helper.animators.add(fadeAnimator)

      // slide in the new card over its measured width
      val onSlideEnd = CaptureSlideEndAction(helper)
      val slideAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
      slideAnimator.duration = 500L
      slideAnimator.interpolator = AccelerateDecelerateInterpolator()
      // The width is read once, when the slide starts, and passed to both listeners as the slide
      // distance.
      val measuredWidth = helper.newCaptureImageView.measuredWidth
      slideAnimator.addUpdateListener(CaptureSlideUpdateListener(measuredWidth, helper))
      slideAnimator.addListener(CaptureSlideAnimatorListener(helper, measuredWidth, onSlideEnd))
      slideAnimator.start()
      helper.animators.add(slideAnimator)
    }
  }

  /**
   * Finished and completed states, and setPlaying, have no effect on this screen.
   */
  override fun showFinished() {
  }

  override fun showCompleted() {
  }

  override fun setPlaying(isMannerMode: Boolean) {
  }

  override fun updateVoiceSpeed(voiceSpeed: VoiceSpeed) {
    binding.changeSpeedButton.voiceSpeed = voiceSpeed
  }

  override fun openNextScreen() {
    // Hands control to the host activity's navigator, which was cast from the context in onAttach.
    presenter.screenTransition.showRecording(presenter.view)
  }

  override fun showProgress() {
    binding.progressbarBinding.progressContainer.visibility = View.VISIBLE
  }

  override fun onTransitionFinished() {
    binding.progressbarBinding.progressContainer.visibility = View.GONE
  }

  override fun setElapsedTime(durationMs: Long) {
    binding.timerView.setUp(durationMs)
  }

  override fun setDuration(timeMs: Long) {
    binding.timerView.setRemain(timeMs)
  }

  override fun setState(state: TrainingView.PlaybackState) {
    when (state) {
      TrainingView.PlaybackState.NOT_RUNNING -> {
        // NOT_RUNNING resets the recording view, re-enables all five buttons and hides the three
        // recording views again, giving the same visibility as right after inflation.
        binding.run {
          recordingView.reset()
          changeSpeedButton.isEnabled = true
          howToMovieButton.isEnabled = true
          retryButton.isEnabled = true
          nextButton.isEnabled = true
          couldNotButton.isEnabled = true
          recorderButton.visibility = View.VISIBLE
          recordingControlButtonContainer.visibility = View.INVISIBLE
          recordingCautionContainer.visibility = View.INVISIBLE
          recordingView.visibility = View.INVISIBLE
        }
      }
      TrainingView.PlaybackState.RUNNING -> {
        // RUNNING locks only the speed and how-to buttons; the answer buttons keep their current
        // state.
        binding.changeSpeedButton.isEnabled = false
        binding.howToMovieButton.isEnabled = false
        val helper = animationHelper
        val context = this.requireContext()
        val onShown = RecordingTransitionAnimator(helper, context)
        // grow the recording view from zero height to the maximum image size
        val imageSize = context.resources.getDimensionPixelSize(R.dimen.recording_image_max_size)
        // This cast throws ClassCastException unless the recording view sits in a RelativeLayout.
        val params = helper.recordingView.layoutParams as RelativeLayout.LayoutParams
        params.leftMargin = helper.imageLeft
        params.topMargin = helper.imageTop
        // Height starts at 0 at the helper's image position, and the 200 ms animator grows it up
        // to recording_image_max_size via the update listener; the show listener then runs
        // RecordingTransitionAnimator.
        params.height = 0
        helper.recordingView.layoutParams = params
        helper.recordingView.setImageSize(imageSize)
        val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
        animator.duration = 200L
        animator.interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
        animator.addUpdateListener(RecordingImageSizeUpdateListener(imageSize, helper))
        animator.addListener(RecordingShowAnimatorListener(helper, onShown))
        animator.start()
        helper.animators.add(animator)
      }
    }
  }

  override fun showTitle(directive: String) {
    binding.cardTitleBarQuizView.setTitle(directive)
  }

  override fun bindState(viewModel: TrainingVoiceStateViewModel) {
    // The dialog is anchored at the horizontal centre of the speed button's top edge in screen
    // coordinates; for example, an x position of 100 and a width of 80 give x = 80 / 2 + 100 =
    // 140.
    val location = IntArray(2)
    binding.changeSpeedButton.getLocationOnScreen(location)
    val x = binding.changeSpeedButton.measuredWidth / 2 + location[0]
    val y = location[1]
    val position = Position(x, y)
    val trainingConfigType = TrainingConfigType.Normal

    val dialog = VoiceSpeedDialog()
    // Setting this fragment as target with REQUEST_CODE lets the dialog find it; the dialog's
    // dismissal comes back through onDialogDismissed below.
    dialog.setTargetFragment(this, REQUEST_CODE)
    val arguments = Bundle()
    arguments.putParcelable("position", position)
    arguments.putParcelable("trainingVoiceStateViewModel", viewModel)
    arguments.putSerializable("trainingConfigType", trainingConfigType)
    dialog.arguments = arguments
    dialog.show(parentFragmentManager, "voiceSpeedDialog")
  }

  override fun onStopTraining() {
    // Stopping runs the pool, then the presenter, then super; starting runs in reverse order, with
    // super first.
    presenter.mediaPlayerPool.stopAll()
    presenter.stopTraining()
    super.onStopTraining()
  }

  override fun onStartTraining() {
    super.onStartTraining()
    presenter.mediaPlayerPool.startAll()
    // Re-shows the presenter's current item after the pool restarts.
    presenter.showCurrentItem()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    val app = activity?.application
    // Injection requires the application to be a ContainerApplication; otherwise attaching fails
    // with ClassCastException.
    if (app !is ContainerApplication) {
      throw ClassCastException("application must implement ContainerApplication")
    }
    app.getComponent(TrainingInjector::class.java).injectMileZaTrainingFragment(this)
    // The host context must implement RecordingScreenNavigator, or this cast throws.
    val screenTransition = context as RecordingScreenNavigator
    // Manner mode defaults to true when the argument is absent.
    val isMannerMode = requireArguments().getBoolean("isMannerMode", true)
    val trainingSessionId =
        requireArguments().getSerializable("trainingSessionId") as TrainingSessionV2Id
    val trainingDescriptor: TrainingDescriptorV2 =
        requireNotNull(requireArguments().getParcelable("trainingDescriptor"))
    presenter.view = this
    presenter.screenTransition = screenTransition
    presenter.trainingSessionId = trainingSessionId
    presenter.trainingDescriptor = trainingDescriptor
    presenter.isMannerMode = isMannerMode
  }

  override fun onDestroyView() {
    // Animators are cancelled before the view is destroyed, so their listeners no longer move
    // views that are being torn down.
    animationHelper.animators.cancelAll()
    super.onDestroyView()
  }

  override fun onDetach() {
    super.onDetach()
    // Teardown clears the pool's targets and releases the recorder first. If an answer stopwatch
    // exists, it is removed from the pool, stopped and cleared. The player and timer are released
    // next, and the Rx subscriptions are disposed last.
    presenter.mediaPlayerPool.targets.clear()
    presenter.releaseMediaRecorder()
    presenter.answerStopWatch?.let {
      presenter.mediaPlayerPool.remove(it)
      (it.stopWatch as StopWatch).stop()
      presenter.answerStopWatch = null
    }
    presenter.releaseMediaPlayer()
    presenter.releaseTimer()
    // A disposed CompositeDisposable disposes any later added disposable at once, so loads started
    // after this point do not deliver results.
    presenter.compositeDisposable.dispose()
  }

  override fun onPause() {
    // Pausing halts media, stops the presenter's training and freezes running animators; onResume
    // undoes these in reverse and re-shows the current item.
    presenter.mediaPlayerPool.pauseAll()
    presenter.stopTraining()
    animationHelper.animators.pauseAll()
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    presenter.mediaPlayerPool.resumeAll()
    presenter.showCurrentItem()
    animationHelper.animators.resumeAll()
  }

  override fun onDialogDismissed(from: VoiceSpeedDialog) {
    // After the speed dialog closes, the current item is rebuilt so the player is prepared with
    // the chosen speed, and the speed button shows that speed through presenter.view, which is
    // this fragment.
    val viewModel = presenter.buildCurrentItemViewModel()
    presenter.prepareMediaPlayer(viewModel)
    presenter.view.updateVoiceSpeed(viewModel.trainingVoiceStateViewModel.currentSpeed)
  }
}
