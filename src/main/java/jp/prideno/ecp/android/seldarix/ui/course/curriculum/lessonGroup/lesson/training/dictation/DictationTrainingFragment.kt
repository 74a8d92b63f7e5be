/*
 * Runs one dictation training screen. It connects the keyboard and buttons to a
 * DictationTrainingPresenter, implements the view callbacks that the presenter drives, and
 * animates each item's commentary panel in and out. onAttach injects dependencies and gives the
 * presenter this view, the host activity as screen transition, and the session id and descriptor
 * from the arguments; onViewCreated then builds and subscribes the play use case. A result reaches
 * showResult, which posts a delayed Message to ResultHandler, and that handler fills the panel
 * through a weak reference that onResume refreshes. Media playback is paused and resumed for both
 * the lifecycle and dialogs, and onDetach clears the presenter's disposables and pausables.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.dictation

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation

import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import app.util.OneShotGlobalLayoutListener
import app.util.UtilsKt.addOneShotLayoutListener
import app.ui.handler.DeferredHandler
import app.media.PlaybackListener
import app.preferences.sound.SoundEffect
import jp.prideno.ecp.android.dictationview.KeyboardView
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import app.training.injection.TrainingInjector
import app.review.check.ReviewCheckState
import jp.prideno.ecp.android.seldarix.databinding.FragmentDictationTrainingBinding
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import jp.prideno.ecp.android.seldarix.domain.config.TrainingConfigType
import lesson.scope.FilterScope
import lesson.voice.SpeechSpeed
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment
import app.dictation.listeners.DictationTrainingFragmentView.ViewPhase
import app.seldarix.dictation.model.DictationTrainingItemViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.dictation.item.result.DictationTrainingItemResultViewModel
import app.training.pause.PauseDurationPausable
import app.training.pause.PauseMode
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.reviewCheck.tutorial.EachTimeReviewableReviewCheckTutorialDialog
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.VoiceSpeedDialog
import jp.prideno.ecp.android.seldarix.ui.utils.Position

import jp.studysapurienglish.everyday.R
import app.dictation.listeners.CompletionListenerSetter
import app.dictation.listeners.DictationTrainingPresenter
import app.dictation.listeners.DictationTrainingView as DictationTrainingScreenTransition
import app.dictation.listeners.DictationHintClickListener
import app.dictation.listeners.DictationItemCheckedChangeListener
import app.dictation.listeners.DictationPauseClickListener
import app.dictation.listeners.DictationPlaySoundClickListener
import app.dictation.listeners.ShowOnStartListener
import app.dictation.listeners.DictationLayoutHeightListener
import app.dictation.listeners.DictationNextItemClickListener
import app.dictation.listeners.DictationReplayClickListener
import app.dictation.listeners.DictationTrainingFragmentView
import app.dictation.listeners.DictationVoiceSpeedClickListener
import app.dictation.listeners.ErrorDisplayHandler
import app.dictation.listeners.MediaPlayerErrorHandler
import app.dictation.listeners.PlayDictationHandler
import app.dictation.listeners.PlaybackCheckFunction
import app.dictation.listeners.TrainingStateMapper
import app.dictation.listeners.TrainingVoiceZipFunction
import app.dictation.listeners.TutorialDialogLayoutListener
import app.dictation.listeners.ViewRefreshRunnable

/**
 * The host activity must implement both DictationTrainingScreenTransition and PlaybackListener,
 * because onAttach casts the context to each of them and throws ClassCastException if either cast
 * fails.
 */
class DictationTrainingFragment: TrainingFragment(),
    DictationTrainingFragmentView, VoiceSpeedDialog.VoiceSpeedDialogListener, EachTimeReviewableReviewCheckTutorialDialog.OnDismissListener {

    // Shows the commentary of a result once the fragment is attached and resumed
    class ResultHandler : DeferredHandler<DictationTrainingFragment>() {
        /**
         * If getTarget yields null, the message is dropped. requireNotNull throws
         * IllegalArgumentException when the bundle has no result under the key that showResult
         * writes.
         */
        override fun onMessage(message: Message) {
            val fragment = getTarget() ?: return
            val result = requireNotNull(
                message.data.getParcelable<DictationTrainingItemResultViewModel>("dictationTrainingItemResult")
            )
            with(fragment) {
                binding.resultMessageView.setIsCorrect(result.isCorrect)
                binding.commentaryListeningButton.setOnClickListener(
                    DictationPlaySoundClickListener(fragment, result)
                )
                val context = requireContext()
                // Builds one HTML string letter by letter and parses it in legacy mode. Target
                // letters are wrapped with the important-sentence format string and other letters
                // are appended raw. For letters "a" and "b" where only "b" is a target, the text
                // is "a" followed by the formatted "b".
                binding.commentaryEnTextView.text = HtmlCompat.fromHtml(buildString {
                    result.dictationTrainingLetterViewModels.forEach {
                        val s = if (it.isTarget) {
                            context.getString(R.string.dictation_training__important_sentence, it.letter)
                        } else {
                            it.letter
                        }
                        append(s)
                    }
                }, HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding.commentaryJpTextView.text = result.sentenceJa
                // TextUtils.isEmpty treats both null and "" as empty, so the detail container is
                // hidden in either case.
                binding.commentaryDetailContainer.visibility = if (TextUtils.isEmpty(result.commentary)) View.GONE else View.VISIBLE
                binding.commentaryTextView.text = result.commentary
                // The listener is attached before isChecked is assigned, so setting the state from
                // result.isReview fires the listener whenever that state changes.
                binding.reviewCheckbox.setOnCheckedChangeListener(
                    DictationItemCheckedChangeListener(
                        result,
                        fragment
                    )
                )
                binding.reviewCheckbox.isChecked = result.isReview
                binding.nextButton.setOnClickListener(DictationPauseClickListener(fragment))
                // Records the item id and review flag each time a result is displayed. While the
                // review-check tutorial is still NOT_SHOWN, presenter.view (this fragment, set in
                // onAttach) schedules the tutorial on the next layout of the review checkbox.
                presenter.run {
                    playTrainingUseCase.record(result.dictationTrainingItemId, result.isReview)
                    if (reviewCheckTutorialPreference.load() == ReviewCheckState.NOT_SHOWN) {
                        view.showProgressBar()
                    }
                }
                (resources.getDimensionPixelSize(R.dimen.dictation_training__commentary_offset).toFloat()
                    .let { offset ->
                        TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0f,
                            Animation.RELATIVE_TO_SELF, 0f,
                            Animation.ABSOLUTE, offset,
                            Animation.ABSOLUTE, 0f
                        )
                    } to AlphaAnimation(0f, 1f))
                        .let {
                            // Pairs a slide from offset pixels below up to zero with a fade from 0
                            // to 1, and plays both together in one set.
                            AnimationSet(false).apply {
                                addAnimation(it.first)
                                addAnimation(it.second)
                            }
                        }.apply {
                            // Duration is 300 ms, which matches the hide animation in
                            // finishTraining.
                            duration = 300
                            interpolator = OvershootInterpolator()
                            setAnimationListener(ShowOnStartListener(fragment))
                        }.let {
                            binding.commentaryContainer.startAnimation(it)
                        }
            }
        }
    }

    /**
     * Lazy, so the argument is first read in onAttach. requireArguments throws if no arguments
     * were set, and the cast throws if the key is absent or holds another type.
     */
    private val trainingSessionId by lazy {
        requireArguments().getSerializable("trainingSessionId") as TrainingSessionV2Id
    }

    /**
     * Same rules as trainingSessionId. Only Normal descriptors can be supplied through
     * newInstance.
     */
    private val trainingDescriptor by lazy {
        requireArguments().getParcelable<TrainingDescriptorV2.Normal>("trainingDescriptor") as TrainingDescriptorV2.Normal
    }

    /**
     * Filled by TrainingInjector in onAttach. It must be injected before any other member of the
     * fragment touches it.
     */
    lateinit var presenter: DictationTrainingPresenter

    /**
     * This is the host activity. setPhase reports Standby as playback started and Complete as
     * playback stopped.
     */
    lateinit var sleepController: PlaybackListener

    /**
     * Assigned in onCreateContentView. Every view callback below dereferences it, so none of them
     * may run before the view is created.
     */
    lateinit var binding: FragmentDictationTrainingBinding

    /**
     * One handler per fragment instance. Its target is set in onResume and its paused flag in
     * onPause.
     */
    private val handler = ResultHandler()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = activity?.application
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        // Injection has to happen before the presenter assignments below, because presenter is a
        // lateinit field that only this call fills.
        application.getComponent(TrainingInjector::class.java).injectDictationTrainingFragment(this)
        val screenTransition = context as DictationTrainingScreenTransition
        sleepController = context as PlaybackListener
        presenter.view = this
        presenter.screenTransition = screenTransition
        // This is the first read of the lazy argument properties, so missing arguments fail here
        // during attach.
        presenter.trainingSessionId = trainingSessionId
        presenter.trainingDescriptor = trainingDescriptor
    }

    /**
     * Releases the player and empties pausables and disposables before super.
     * CompositeDisposable.clear disposes the current subscriptions but keeps the container usable,
     * so a later onViewCreated can add to it again.
     */
    override fun onDetach() {
        presenter.run {
            releaseMediaPlayer()
            mediaPlayerManager.pausables.clear()
            compositeDisposable.clear()
        }
        super.onDetach()
    }

    override fun onPause() {
        // Flags the handler as paused before media is paused for the lifecycle.
        handler.paused = true
        presenter.mediaPlayerManager.pauseForLifecycle()
        super.onPause()
    }

    /**
     * Dialog pauses go through pauseForDialog, kept separate from the lifecycle pause in onPause.
     */
    override fun onPauseTraining() {
        super.onPauseTraining()
        presenter.mediaPlayerManager.pauseForDialog()
    }

    override fun onResumeTraining() {
        super.onResumeTraining()
        presenter.mediaPlayerManager.resumeForDialog()
    }

    override fun onResume() {
        super.onResume()
        presenter.mediaPlayerManager.resumeForLifecycle()
        // Drops any stale weak reference, points the handler at this fragment, and only then calls
        // flush, so that onMessage's getTarget can resolve the fragment.
        handler.run {
            target?.clear()
            target = WeakReference(this@DictationTrainingFragment)
            flush()
        }
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDictationTrainingBinding.inflate(inflater, container, false)
        binding.titleBarView.setTitle(R.string.dictation_training__commentary_title)
        // When type accepts the input, the correct sound plays and the letter is marked done; if
        // advanceInput then returns false, showResult is called. When type rejects the input, the
        // wrong sound plays and the typed value is shown in the focused letter, which is then
        // marked wrong.
        binding.keyboardView.setOnKeyboardTypeListener(object : KeyboardView.OnKeyboardTypeListener {
            override fun onKeyboardType(input: String) {
                // Reads the lateinit presenter once into a local for the rest of the callback.
                val presenter = presenter
                if (presenter.playTrainingItemUseCase.type(input)) {
                    SoundEffect.DictationKeyboardCorrect.play()
                    presenter.view.hideReplayButton()
                    if (!presenter.advanceInput()) {
                        presenter.showResult()
                    }
                } else {
                    SoundEffect.DictationKeyboardIncorrect.play()
                    presenter.view.showQuestion(input)
                    presenter.view.showNextButton()
                }
            }
        })
        binding.voiceSpeedControlButton.setOnClickListener(DictationVoiceSpeedClickListener(this))
        binding.listeningButton.setOnClickListener(DictationReplayClickListener(this))
        binding.giveUpButton.setOnClickListener(DictationNextItemClickListener(this))
        binding.skipButton.setOnClickListener(DictationHintClickListener(this))
        // The height listener runs once on the root's first layout pass.
        addOneShotLayoutListener(binding.root, DictationLayoutHeightListener(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pause-duration timer is created per view and added to mediaPlayerManager. onDetach
        // clears that manager's pausables.
        presenter.timer = PauseDurationPausable(presenter.pauseDurationRecorderFactory.create()).also {
            presenter.mediaPlayerManager.add(it)
        }
        val descriptor = presenter.trainingDescriptor
        // Normal descriptors start the play use case on the UI scheduler, with ErrorDisplayHandler
        // receiving errors and PlayDictationHandler receiving results. Review descriptors throw
        // NotSupportedTorveRia. The trailing let makes the when an expression, so the compiler
        // requires every descriptor subtype to be handled.
        when (descriptor) {
            is TrainingDescriptorV2.Normal -> presenter.playTrainingUseCaseFactory.create(presenter.trainingSessionId, descriptor).observeOn(presenter.uiScheduler)
                .let { it.subscribeBy(ErrorDisplayHandler(presenter), PlayDictationHandler(presenter)) }
                .let {
                    presenter.compositeDisposable.add(it)
                }
            is TrainingDescriptorV2.Review -> throw SeldaRixModuleException.NotSupportedTorveRia()
        }.let {}
    }

    override val pauseMode: PauseMode
        get() = PauseMode.Normal

    /**
     * Standby clears input and disables the keyboard and the three action buttons. Start enables
     * them again. Complete disables only the buttons and leaves the keyboard in whatever state it
     * already has.
     */
    override fun setPhase(dictationState: ViewPhase) {
        when(dictationState) {
            ViewPhase.Standby -> {
                sleepController.onPlaybackStarted()
                binding.keyboardView.clearInput()
                binding.keyboardView.setEnabled(false)
                binding.listeningButton.isEnabled = false
                binding.skipButton.isEnabled = false
                binding.giveUpButton.isEnabled = false
            }
            ViewPhase.Start -> {
                binding.keyboardView.setEnabled(true)
                binding.listeningButton.isEnabled = true
                binding.skipButton.isEnabled = true
                binding.giveUpButton.isEnabled = true
            }
            ViewPhase.Complete -> {
                sleepController.onPlaybackStopped()
                binding.listeningButton.isEnabled = false
                binding.skipButton.isEnabled = false
                binding.giveUpButton.isEnabled = false
            }
        }
    }

    /**
     * Defers TutorialDialogLayoutListener until the review checkbox's next global layout. The
     * one-shot wrapper means it runs for a single layout pass only.
     */
    override fun showProgressBar() {
        binding.reviewCheckbox.let { view ->
            view.viewTreeObserver.addOnGlobalLayoutListener(
                OneShotGlobalLayoutListener(
                    view,
                    TutorialDialogLayoutListener(view, this)
                )
            )
        }
    }

    /**
     * Saving SHOWN stops ResultHandler from scheduling the tutorial again for later results.
     */
    override fun onTutorialDismissed(from: EachTimeReviewableReviewCheckTutorialDialog) {
        presenter.reviewCheckTutorialPreference.save(ReviewCheckState.SHOWN)
    }

    /**
     * Moves the dictation view's focus to the position given by remainingCount.
     */
    override fun setRemainingCount(remainingCount: Int) {
        binding.dictationView.setFocusPosition(remainingCount)
    }

    /**
     * Reveals the dictation view's hint.
     */
    override fun showRetryDialog() {
        binding.dictationView.showHint()
    }

    /**
     * Hides the progress bar included in this layout; showStandby below makes it visible again.
     */
    override fun hideKeyboard() {
        binding.progressbarBinding.progressBar.visibility = View.GONE
    }

    override fun showStandby() {
        binding.progressbarBinding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Anchors the dialog at the top centre of the speed button in screen coordinates. For example,
     * a button whose left edge is at x=100 with width 80 gives a position of (140, top).
     */
    override fun showVoiceState(trainingVoiceStateViewModel: TrainingVoiceStateViewModel) {
        VoiceSpeedDialog().apply {
            setTargetFragment(this@DictationTrainingFragment, 0)
            arguments = Bundle().apply {
                putParcelable(
                    "position",
                    IntArray(2).apply {
                        this@DictationTrainingFragment.binding.voiceSpeedControlButton.getLocationOnScreen(this)
                    }.let {
                        Position(
                            it[0] + this@DictationTrainingFragment.binding.voiceSpeedControlButton.measuredWidth / 2,
                            it[1]
                        )
                    }
                )
                putParcelable("trainingVoiceStateViewModel", trainingVoiceStateViewModel)
                putSerializable("trainingConfigType", TrainingConfigType.Normal)
            }
            show(parentFragmentManager, "voiceSpeedDialog")
        }.let {
            // The give-up button stays unclickable while the dialog is open; onDialogDismissed
            // restores it.
            binding.giveUpButton.isClickable = false
        }
    }

    /**
     * Single.just captures currentItem at the moment of dismissal. That item passes through the
     * voice zip, the state mapping and the playback check, and results are delivered on the UI
     * scheduler. doFinally runs the view refresh after success, error or disposal, and the
     * subscription is added to compositeDisposable so that onDetach clears it.
     */
    override fun onDialogDismissed(from: VoiceSpeedDialog) {
        binding.giveUpButton.isClickable = true
        Single.just(
            presenter.playTrainingItemUseCase.currentItem
        ).flatMap(
            TrainingVoiceZipFunction(presenter)
        ).map(
            TrainingStateMapper(presenter)
        ).map(
            PlaybackCheckFunction(presenter)
        ).observeOn(
            presenter.uiScheduler
        ).doFinally(
            ViewRefreshRunnable(presenter)
        ).let {
            it.subscribeBy(
                MediaPlayerErrorHandler(presenter),
                CompletionListenerSetter(presenter)
            )
        }.let {
            presenter.compositeDisposable.add(it)
        }
    }

    override fun showTrainingState(voiceSpeed: SpeechSpeed) {
        binding.voiceSpeedControlButton.voiceSpeed = voiceSpeed
    }

    override fun showHint(directive: String) {
        binding.cardTitleBarQuizView.setTitle(directive)
    }

    /**
     * These three delegate to TrainingFragment's title and counter setters.
     */
    override fun showAnswer(answer: String) = setTitle(answer)

    override fun setLetterCount(count: Int) = setCurrentTrainingNo(count)

    override fun setProgress(progress: Int) = setNumOfTrainings(progress)

    /**
     * Marks the commentary listen button as activated while audio is playing.
     */
    override fun setKeyboardEnabled(isPlaying: Boolean) {
        binding.commentaryListeningButton.isActivated = isPlaying
    }

    override fun showTimer(timer: Long) {
        binding.timerView.setUp(timer)
    }

    override fun startTimer(remain: Long) {
        binding.timerView.setRemain(remain)
    }

    override fun showItem(viewModel: DictationTrainingItemViewModel) {
        binding.dictationView.setUp(viewModel.letters)
        // The keyboard is filtered only when the item's keyboard type is FilterScope.FILTER.
        binding.keyboardView.setFiltered(viewModel.keyboardType == FilterScope.FILTER)
    }

    override fun showQuestion(value: String) {
        binding.dictationView.setFocusLetterInputValue(value)
    }

    /**
     * The result travels in a Message whose bundle key matches the one ResultHandler reads. It is
     * delivered after DELAY_MILLIS, which is one second.
     */
    override fun showResult(resultViewModel: DictationTrainingItemResultViewModel) {
        Message.obtain().apply {
            data = bundleOf("dictationTrainingItemResult" to resultViewModel)
        }.let {
            handler.sendMessageDelayed(it, DELAY_MILLIS)
        }
    }

    /**
     * Plays the wrong.json animation once, without looping.
     */
    override fun showCompleteScreen() {
        binding.resultAnimationView.run {
            setAnimation("wrong.json")
            loop(false)
            playAnimation()
        }
    }

    /**
     * Returns early if the panel is already INVISIBLE. Otherwise it reverses the show animation,
     * sliding from zero down to the offset while fading from 1 to 0. At the end the view becomes
     * INVISIBLE rather than GONE, so it keeps its layout space.
     */
    override fun finishTraining() {
        if (binding.commentaryContainer.visibility == View.INVISIBLE) return
        resources.getDimensionPixelSize(R.dimen.dictation_training__commentary_offset).toFloat().let {
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, it
            )
        }.to(AlphaAnimation(1f, 0f)).let {
            AnimationSet(false).apply {
                addAnimation(it.first)
                addAnimation(it.second)
            }
        }.apply {
            duration = 300
            interpolator = OvershootInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    binding.commentaryContainer.visibility = View.INVISIBLE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        }.let {
            binding.commentaryContainer.startAnimation(it)
        }
    }

    /**
     * Plays the correct.json animation once, without looping.
     */
    override fun showReplayButton() {
        binding.resultAnimationView.run {
            setAnimation("correct.json")
            loop(false)
            playAnimation()
        }
    }

    override fun hideReplayButton() {
        // Marks the focused letter in the dictation view as done.
        binding.dictationView.markDone()
    }

    override fun hideLoading() {
        // Clearing the drawable empties the result animation view.
        binding.resultAnimationView.setImageDrawable(null)
    }

    override fun showNextButton() {
        binding.dictationView.markWrong()
    }

    override fun showErrorMessage(correct: String) {
        binding.keyboardView.setCorrectAnswer(correct)
    }

    /**
     * Passes the presenter's view, which onAttach set to this fragment, to the screen transition.
     */
    override fun dispatchTrainingState() {
        presenter.screenTransition.run {
            bindView(presenter.view)
        }
    }

    companion object {

        /**
         * Equals 1000 ms and sets the delay before ResultHandler shows a result.
         */
        val DELAY_MILLIS = TimeUnit.SECONDS.toMillis(1)

        /** The two arguments go under the keys the lazy properties above read. */
        fun newInstance(trainingSessionId: TrainingSessionV2Id, trainingDescriptor: TrainingDescriptorV2.Normal) =
            DictationTrainingFragment().apply {
                arguments = bundleOf("trainingSessionId" to trainingSessionId, "trainingDescriptor" to trainingDescriptor)
            }
    }
}
