/*
 * Runs one shadowing training session on screen: it inflates the card layout, sends every button
 * press to the injected ShadowingPlayer presenter, and implements VoiceTrainingView so the
 * presenter can update the card. onAttach injects and configures the presenter from the fragment
 * arguments. onViewCreated loads the play use cases, fills in the first card and starts the first
 * item. The lifecycle and training pause callbacks stop and restart the presenter's pausables, the
 * current item and the ShadowingRecordingViews animation. onDetach releases the recorder, timer,
 * media player, stop watch and Rx subscriptions. The fragment lifecycle runs onAttach before the
 * view is built, so the presenter exists before any click lambda can run.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.drawToBitmap
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import jp.prideno.ecp.android.shared.addOneShotLayoutListener
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.setClickAction
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.shadowing.item.TrainingSessionV2Step
import app.training.injection.TrainingInjector
import jp.prideno.ecp.android.seldarix.databinding.FragmentShadowingTrainingBinding as LessonCardBinding
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import jp.prideno.ecp.android.seldarix.domain.config.TrainingConfigType
import lesson.voice.SpeechSpeed
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment
import app.training.pause.PauseDurationPausable
import app.training.pause.PauseMode
import app.training.shadowing.ShadowingTrainingItemViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.tutorial.ShadowingTrainingTutorialDialog
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.VoiceSpeedDialog
import jp.prideno.ecp.android.seldarix.ui.utils.Position
import jp.studysapurienglish.everyday.R
import app.training.play.presenter.RecordingCallbacks
import app.training.play.presenter.ShadowingPlayer
import app.training.play.presenter.ShadowingRecordingViews
import app.training.play.presenter.ShadowingTrainingViewModel
import app.training.play.presenter.VoiceTrainingView
import app.training.play.presenter.ShadowingAnimationLayoutListener
import app.training.play.presenter.ShadowingAnimationStartListener
import app.util.UtilsKt

/**
 * Receives presenter callbacks as the VoiceTrainingView and also listens for the speed dialog's
 * and tutorial dialog's dismissal; the pause handling comes from TrainingFragment.
 */
class ShadowingTrainingFragment : TrainingFragment(), VoiceTrainingView, VoiceSpeedDialog.VoiceSpeedDialogListener,
    ShadowingTrainingTutorialDialog.ShadowingTrainingTutorialDialogListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Filled in by TrainingInjector in onAttach; the fragment then passes itself to setUp as the
     * presenter's view, so calls go both ways.
     */
    @Inject
    lateinit var presenter: ShadowingPlayer
    /**
     * Assigned in onCreateContentView; every view-updating override reads it, so none of them may
     * run before the content view exists.
     */
    lateinit var binding: LessonCardBinding
    /**
     * Built from the binding's views in onCreateContentView, so onPause, onResume and
     * onDestroyView can only use it after the content view has been created.
     */
    internal lateinit var animationHelper: ShadowingRecordingViews

    /**
     * Forces normal pause handling for this screen whatever TrainingFragment's default is.
     */
    override val pauseMode: PauseMode? get() = PauseMode.Normal

    override fun onCreateContentView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding = LessonCardBinding.inflate(inflater, container, false)
        binding.changeSpeedButton.setClickAction { presenter.clickChangeSpeed() }
        binding.howToMovieButton.setClickAction { presenter.clickHowToMovie() }
        binding.recorderButton.setClickAction { presenter.clickRecorder() }
        // The recorder button's position is only known after layout, so the helper positions the
        // recording view once, on the first layout pass.
        binding.recorderButton.addOneShotLayoutListener { animationHelper.updateRecordingViewPosition() }
        binding.retryButton.setClickAction { presenter.clickRetry() }
        binding.nextButton.setClickAction { presenter.clickNext() }
        binding.couldNotButton.setClickAction { presenter.clickCouldNot() }
        // Registered before the isChecked reset below, so if the inflated switch starts checked,
        // that reset also reports false to the presenter.
        binding.subtitleSwitchButton.setOnCheckedChangeListener { _, isChecked ->
            presenter.changeSubtitle(isChecked)
        }
        binding.listeningButtonContainer.setClickAction { presenter.clickListening() }
        binding.subtitleSwitchButton.isChecked = false
        // INVISIBLE rather than GONE keeps these views in the layout, so they still take up space
        // and have positions while hidden.
        binding.recordingCautionContainer.visibility = View.INVISIBLE
        binding.recordingView.visibility = View.INVISIBLE
        binding.recordingControlButtonContainer.visibility = View.INVISIBLE
        animationHelper = ShadowingRecordingViews(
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

    override fun onCloseClicked() {
        presenter.run {
            screenTransition.finish(view)
        }
    }

    /**
     * Injection has to finish before presenter.run below, or the lateinit presenter throws; an
     * application that is not a ContainerApplication fails with ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val applicationContainer = activity?.application
        if (applicationContainer is ContainerApplication) {
            applicationContainer.getComponent(TrainingInjector::class.java)
                .injectShadowingTrainingFragment(this)
        } else {
            throw ClassCastException("application must implement ContainerApplication")
        }
        // The hosting activity must implement RecordingCallbacks, or this cast throws.
        val screenTransition = context as RecordingCallbacks
        // A missing flag defaults to manner mode, which switches the card to lip-sync text and
        // icon in setUpViewModel.
        val isMannerMode = requireArguments().getBoolean("isMannerMode", true)
        presenter.run {
            // A missing or wrongly typed session id makes this cast throw; a missing descriptor
            // throws IllegalArgumentException on the next statement.
            val trainingSessionId =
                requireArguments().getSerializable("trainingSessionId") as TrainingSessionV2Id
            val trainingDescriptor: TrainingDescriptorV2 =
                requireArguments().getParcelable("trainingDescriptor") ?: throw IllegalArgumentException("Required value was null.")
            // The fragment is handed over as the view and the activity as the screen transition;
            // the view model is created only after setUp.
            setUp(this@ShadowingTrainingFragment, screenTransition, trainingSessionId, trainingDescriptor)
            viewModel = ShadowingTrainingViewModel(isMannerMode)
        }
        presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Copied into a local val so the `is` checks below can smart-cast it, which Kotlin does
        // not do for another object's property.
        val tdS = presenter.trainingDescriptor
        when (tdS) {
            is TrainingDescriptorV2.Normal -> {
                presenter.run {
                    val playUseCaseSingle =
                        playUseCaseFactory.createItems(trainingSessionId, tdS, TrainingSessionV2Step::class.java)

                    // Progress is shown while both use cases load; the error branch hides it
                    // again.
                    this.view.showProgress()

                    // Registered in pausables so the lifecycle and training pause callbacks also
                    // pause and resume the answer time.
                    answerTimeStopWatch =
                        PauseDurationPausable(clockProvider.get()).apply {
                            pausables.add(this)
                        }
                    // zip emits only once both Singles succeed; if either fails, the error branch
                    // runs instead, and observeOn moves both branches to uiScheduler before the
                    // view is touched.
                    Singles.zip(
                        playUseCaseSingle,
                        playItemsUseCaseFactory.create(trainingSessionId, trainingDescriptor)
                    )
                        .observeOn(uiScheduler)
                        .subscribe(
                            { (playTrainingUseCase, playItemsUseCase) ->
                                this.playUseCase = playTrainingUseCase
                                this.playItemsUseCase = playItemsUseCase
                                // Set before currentItemViewModel is read on the next step, so the
                                // view model read there is taken after the first item is current.
                                this.currentItemId = playTrainingUseCase.firstItemId()

                                val itemViewModel = currentItemViewModel

                                setupSubtitle()

                                this.view.setUpViewModel(viewModel)
                                this.view.initBalloon(viewModel.isMannerMode)
                                this.view.setDirective(playTrainingUseCase.directive())
                                this.view.setToolbarTitle(playTrainingUseCase.title())
                                // The visible counter starts at 1 for the first item.
                                this.view.setCurrentTrainingNo(1)
                                this.view.setNumOfTrainings(playTrainingUseCase.numOfTrainingItems())
                                this.view.setUpItemViewModel(itemViewModel)
                                this.view.setUpTimer(itemViewModel.limitMills)
                                this.view.updateVoiceSpeed(itemViewModel.trainingVoiceStateViewModel.currentSpeed)

                                // The media player is prepared with the item's voice state before
                                // the first item session starts.
                                prepareMediaPlayer(itemViewModel)
                                startFirstItemSession()
                            },
                            { throwable ->
                                this.view.dismissProgress()
                                // The dialog's confirm action hides progress and finishes the
                                // screen; the subscription goes into compositeDisposable, which
                                // onDetach disposes, so no callback runs after that.
                                errorHandler.showConfirmDialog(this.view.requireActivity(), throwable) { _, _ ->
                                    this.view.dismissProgress()
                                    screenTransition.finish(this.view)
                                }
                            }).addTo(compositeDisposable)
                }
            }

            is TrainingDescriptorV2.Review -> {
                // Review descriptors stop the screen with an exception from onViewCreated.
                throw SeldaRixModuleException.NotSupportedTorveRia()
            }
        }
    }

    /**
     * Pausables, the current item and the animation all stop before super.onPause; onResume
     * restarts them in the same order after super.onResume.
     */
    override fun onPause() {
        presenter.run {
            pausables.pause()
            stopTrainingItem()
            animationHelper.cancel()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.run {
            pausables.resume()
            startTrainingItem()
            animationHelper.resume()
        }
    }

    /**
     * The training-level resume uses resumeAll and leaves the animation helper alone, unlike
     * onResume.
     */
    override fun onResumeTraining() {
        super.onResumeTraining()
        presenter.run {
            pausables.resumeAll()
            startTrainingItem()
        }
    }

    /**
     * The training-level pause uses stopAll rather than pause and does not cancel the animation.
     */
    override fun onPauseTraining() {
        presenter.run {
            pausables.stopAll()
            stopTrainingItem()
        }
        super.onPauseTraining()
    }

    /**
     * The animation is torn down before super.onDestroyView, while the bound views still exist.
     */
    override fun onDestroyView() {
        animationHelper.destroyAnimation()
        super.onDestroyView()
    }

    /**
     * Clearing pausables first means later lifecycle calls no longer reach the stop watch that is
     * released below.
     */
    override fun onDetach() {
        presenter.run {
            pausables.items.clear()
            releaseRecorder()
            releaseTimer()
            releaseMediaPlayer()
            releaseStopWatch()
            compositeDisposable.dispose()
        }
        super.onDetach()
    }

    /**
     * Disables the three result controls; setEnableControlButton turns all three back on.
     */
    override fun resetRecording() {
        binding.retryButton.isEnabled = false
        binding.nextButton.isEnabled = false
        binding.couldNotButton.isEnabled = false
    }

    /**
     * Uses the activated state; setLoopEnabled controls the enabled state of the same container
     * separately.
     */
    override fun setRecordingEnabled(enabled: Boolean) {
        binding.listeningButtonContainer.isActivated = enabled
    }

    override fun initBalloon(isMannerMode: Boolean) {
    }

    /**
     * NOT_RUNNING returns the card to its idle look: the speed and how-to buttons work again and
     * only the recorder button is visible; RUNNING locks those buttons and lets the helper animate
     * the recording views in.
     */
    override fun setRunState(runningState: VoiceTrainingView.RunState) {
        when (runningState) {
            VoiceTrainingView.RunState.NOT_RUNNING -> {
                binding.recordingView.reset()
                binding.changeSpeedButton.isEnabled = true
                binding.howToMovieButton.isEnabled = true
                binding.recorderButton.visibility = View.VISIBLE
                binding.recordingControlButtonContainer.visibility = View.INVISIBLE
                binding.recordingCautionContainer.visibility = View.INVISIBLE
                binding.recordingView.visibility = View.INVISIBLE
            }

            VoiceTrainingView.RunState.RUNNING -> {
                binding.changeSpeedButton.isEnabled = false
                binding.howToMovieButton.isEnabled = false

                val context = requireContext()
                animationHelper.startRecordingAnimation(context)
            }
        }
    }

    /**
     * Updates only the remaining time; setUpTimer sets the timer's starting limit.
     */
    override fun setDuration(limitMills: Long) {
        binding.timerView.setRemain(limitMills)
    }

    override fun setUpTimer(limitMills: Long) {
        binding.timerView.setUp(limitMills)
    }

    /**
     * After the first layout, the no-subtitle placeholder is made at least as tall as the
     * sentence, so switching subtitles off keeps the card's height.
     */
    override fun setUpItemViewModel(itemViewModel: ShadowingTrainingItemViewModel) {
        binding.sentenceEnTextView.text = itemViewModel.sentenceEn
        binding.sentenceJaTextView.text = itemViewModel.sentenceJa
        binding.sentenceEnTextView.addOneShotLayoutListener {
            binding.noSubtitleContainer.minimumHeight = binding.sentenceContainer.height
        }
        UtilsKt.addOneShotLayoutListener(binding.sentenceEnTextView, ShadowingAnimationLayoutListener(this))
    }

    /**
     * The current card is drawn to a bitmap before the texts change so it can be animated out;
     * drawToBitmap needs innerContainer to be laid out.
     */
    override fun showScore(itemViewModel: ShadowingTrainingItemViewModel) {
        binding.oldCaptureImageView.setImageBitmap(binding.innerContainer.drawToBitmap())

        binding.sentenceEnTextView.text = itemViewModel.sentenceEn
        binding.sentenceJaTextView.text = itemViewModel.sentenceJa

        binding.sentenceEnTextView.addOneShotLayoutListener {
            binding.noSubtitleContainer.minimumHeight = binding.sentenceContainer.height
        }
        UtilsKt.addOneShotLayoutListener(binding.sentenceEnTextView, ShadowingAnimationStartListener(this))

        // This second capture, taken after the new texts are set, is the card that animates in.
        binding.newCaptureImageView.setImageBitmap(binding.innerContainer.drawToBitmap())

        // Swap the captured cards, then start the next item once the animation is over
        animationHelper.startNextItemAnimation(object : ShadowingRecordingViews.OnFinishAnimationListener {
            override fun onFinishAnimation() {
                presenter.startNextItemSession()
            }
        })
    }

    override fun stopPlayback() {
    }

    override fun showIdle() {
    }

    override fun updateVoiceSpeed(voiceSpeed: SpeechSpeed) {
        binding.changeSpeedButton.voiceSpeed = voiceSpeed
    }

    /**
     * The dialog is anchored at the horizontal centre of the speed button's top edge on screen; a
     * button at x=100 with width 80 gives x=140.
     */
    override fun bindVoiceState(trainingVoiceStateViewModel: TrainingVoiceStateViewModel) {
        val locationOnScreen = IntArray(2)
        binding.changeSpeedButton.getLocationOnScreen(locationOnScreen)
        val position = Position(
            locationOnScreen[0] + binding.changeSpeedButton.measuredWidth / 2,
            locationOnScreen[1] + 0
        )
        VoiceSpeedDialog.newInstance(
            this,
            position,
            trainingVoiceStateViewModel,
            TrainingConfigType.Normal
        ).show(parentFragmentManager, "voiceSpeedDialog")
    }

    /**
     * Re-preparing the media player after the dialog closes lets the current item play with any
     * speed chosen in the dialog, and the button then shows that speed.
     */
    override fun onDialogDismissed(from: VoiceSpeedDialog) {
        presenter.run {
            val item = currentItemViewModel

            prepareMediaPlayer(item)

            view.updateVoiceSpeed(item.trainingVoiceStateViewModel.currentSpeed)
        }
    }

    /**
     * Manner mode swaps the recording label and recorder icon for lip-sync versions and tells the
     * recording view; hidePlayer then applies the subtitle state.
     */
    override fun setUpViewModel(viewModel: ShadowingTrainingViewModel) {
        binding.recordingNowView.setText(
            if (viewModel.isMannerMode) R.string.shadowing_training__lipsync_now
            else R.string.shadowing_training__recording_now
        )
        binding.recorderButton.setImageResource(
            if (viewModel.isMannerMode) R.drawable.selector__training_lipsync
            else R.drawable.selector__training_record
        )
        binding.recordingView.setMannerMode(viewModel.isMannerMode)

        hidePlayer(viewModel)
    }

    /**
     * Makes the switch and the visible container follow viewModel.isEnabled: enabled shows the
     * sentence and hides the placeholder. Changing isChecked here fires the switch listener, so
     * the presenter hears changeSubtitle again.
     */
    override fun hidePlayer(viewModel: ShadowingTrainingViewModel) {
        binding.subtitleSwitchButton.isChecked = viewModel.isEnabled

        val noSubtitleVisibility = if (viewModel.isEnabled) View.INVISIBLE else View.VISIBLE
        val subtitleVisibility = if (viewModel.isEnabled) View.VISIBLE else View.INVISIBLE

        binding.noSubtitleContainer.visibility = noSubtitleVisibility
        binding.sentenceContainer.visibility = subtitleVisibility
    }

    override fun setDirective(directive: String) {
        binding.cardTitleBarQuizView.setTitle(directive)
    }

    override fun showProgress() {
        binding.progressbarBinding.progressContainer.visibility = View.VISIBLE
    }

    override fun dismissProgress() {
        // GONE, not INVISIBLE, so the hidden progress container takes no layout space.
        binding.progressbarBinding.progressContainer.visibility = View.GONE
    }

    override fun setEnableControlButton() {
        binding.retryButton.isEnabled = true
        binding.nextButton.isEnabled = true
        binding.couldNotButton.isEnabled = true
    }

    override fun setToolbarTitle(title: String) {
        setTitle(title)
    }

    override fun showMessage(msg: String?) {
        // A null message leaves the title unchanged.
        msg?.let { setTitle(it) }
    }

    override fun showResult(viewModel: ShadowingTrainingItemViewModel) {
        setUpItemViewModel(viewModel)
    }

    override fun showPlayer(viewModel: ShadowingTrainingViewModel) {
        hidePlayer(viewModel)
    }

    override fun showPrompt() {
        setEnableControlButton()
    }

    override fun setLoopEnabled(enabled: Boolean) {
        binding.listeningButtonContainer.isEnabled = enabled
    }

    /**
     * setCount and setProgress both only move the same training-number display.
     */
    override fun setCount(curr: Int) {
        setCurrentTrainingNo(curr)
    }

    override fun showText(text: String) {
        setDirective(text)
    }

    override fun setProgress(prog: Int) {
        setCurrentTrainingNo(prog)
    }

    override fun showLoading() {
        showProgress()
    }

    override fun showRecording() {
        setRunState(VoiceTrainingView.RunState.RUNNING)
    }

    override fun setStartTime(time: Long) {
        setUpTimer(time)
    }

    override fun setVoiceSpeed(voiceSpeed: SpeechSpeed) {
        updateVoiceSpeed(voiceSpeed)
    }

    /**
     * Stores SHOWN under shadowingTutorialState, and apply() only queues the write rather than
     * finishing it before returning.
     */
    override fun onTutorialDismissed(from: ShadowingTrainingTutorialDialog) {
        presenter.tutorialStatePreference.edit().run {
            putString("shadowingTutorialState", "SHOWN")
            apply()
        }
    }
}
