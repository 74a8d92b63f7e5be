/*
 * Shows one response-training item in two panes: firstItem holds the question audio controls and
 * choices, and secondItem holds the answer and commentary. onAttach injects the presenter and
 * builds its question and result presenters. onViewCreated binds views, wires click listeners and
 * subscribes to the item use case, whose success handler drives the view callbacks below. A chosen
 * answer reaches showResult, which posts the result view model to ResultHandler with a one-second
 * delay. The lifecycle methods pause, resume, activate and clear the finish state and both
 * presenters' resource registries, and finishItem reports completion to the parent through a
 * fragment result.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.item

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.util.OneShotGlobalLayoutListener
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import app.ui.handler.DeferredHandler
import app.media.PlaybackListener
import app.ui.diff.DividerDecoration
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import lesson.response.item.ResponseItemId
import app.training.injection.TrainingInjector
import app.databinding.TimerHolder
import jp.prideno.ecp.android.seldarix.domain.config.TrainingConfigType
import lesson.voice.SpeechSpeed
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import app.review.check.ReviewCheckState
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.item.TrainingItemFragment
import app.training.response.item.finish.view.ChoiceListAdapter
import app.training.response.item.finish.view.ResultChoiceViewModel
import app.training.response.item.finish.view.ResultListAdapter
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.item.result.ResponseTrainingItemResultViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.reviewCheck.tutorial.EachTimeReviewableReviewCheckTutorialDialog
import app.training.pause.PauseDurationPausable
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.VoiceSpeedDialog
import jp.prideno.ecp.android.seldarix.ui.utils.Position
import jp.studysapurienglish.everyday.R
import app.training.response.item.finish.PauseIfPlayingClickListener
import app.training.response.item.finish.PlayResponseItemHandler
import app.training.response.item.finish.QuestionPresenter
import app.training.response.item.finish.ResponseItemPresenter
import app.training.response.item.finish.ResponseTrainingItemView
import app.training.response.item.finish.ResponseTrainingItemViewModel
import app.training.response.item.finish.ReviewCheckedChangeListener
import app.training.response.item.finish.ShowOnAnimationStartListener
import app.training.response.item.finish.ShowResultClickListener
import app.training.response.item.finish.VoiceStateClickListener
import app.training.response.item.finish.VoiceStatePauseClickListener
import app.training.response.item.finish.FinishItemForceRef
import app.training.response.item.finish.PauseClickListener
import app.training.response.item.finish.ReplayClickListener
import app.training.response.item.finish.RestartClickListener
import app.training.response.item.finish.ResumeClickListener
import app.training.response.item.finish.ScreenTransition
import app.training.response.item.finish.ShowErrorAction
import app.training.response.item.finish.SkipClickListener
import app.training.response.item.finish.StartClickListener
import app.training.response.item.finish.TutorialLayoutListener
import app.training.response.item.finish.VoiceSpeedPresenter

class ResponseTrainingItemFragment : TrainingItemFragment(R.layout.fragment_response_training_item), ResponseTrainingItemView, VoiceSpeedDialog.VoiceSpeedDialogListener, EachTimeReviewableReviewCheckTutorialDialog.OnDismissListener {

    /**
     * Read lazily from the arguments built by newInstance; requireArguments throws if none were
     * set, and the cast throws if the value has another type.
     */
    private val trainingSessionId: TrainingSessionV2Id by lazy {
        requireArguments().getSerializable(ARG_KEY_TRAINING_ITEM_LINKAGE) as TrainingSessionV2Id
    }

    private val trainingItemDescriptor: TrainingItemDescriptor<ResponseItemId> by lazy {
        // requireNotNull throws IllegalArgumentException when the descriptor is absent from the
        // arguments.
        requireNotNull(requireArguments().getParcelable<TrainingItemDescriptor<ResponseItemId>>(ARG_KEY_TRAINING_ITEM_DESCRIPTOR))
    }

    private val trainingConfigType: TrainingConfigType by lazy {
        requireArguments().getSerializable(ARG_KEY_TRAINING_CONFIG_TYPE) as TrainingConfigType
    }

    private val itemNo: Int by lazy {
        // getInt yields 0 when the key is absent.
        requireArguments().getInt(ARG_KEY_ITEM_NO)
    }

    @Inject
    lateinit var presenter: ResponseItemPresenter
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TimerHolder
    /**
     * The host context cast in onAttach; it brackets the item with denySleep in onViewCreated and
     * allowSleep when the result is shown.
     */
    private lateinit var sleepController: PlaybackListener
    /**
     * One handler per fragment instance; it reaches the fragment only through the weak reference
     * set in onResume.
     */
    private val resultHandler = ResultHandler()
    /**
     * Null until showTrainingItem runs, so showChoices and hideRecorder do nothing to the list
     * before then.
     */
    private var choiceListAdapter: ChoiceListAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val application = activity?.application
        // A null activity also lands here, because a null application is not a
        // ContainerApplication.
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        // Must run before the presenter is touched below, since presenter is lateinit and filled
        // by injection.
        application.getComponent(TrainingInjector::class.java).injectResponseTrainingItemFragment(this)

        // The host must implement both PlaybackListener and ScreenTransition, or these casts throw
        // ClassCastException.
        sleepController = context as PlaybackListener
        val screenTransition = context as ScreenTransition

        presenter.view = this
        presenter.screenTransition = screenTransition
        presenter.trainingSessionId = trainingSessionId
        presenter.trainingItemDescriptor = trainingItemDescriptor

        presenter.itemNo = itemNo

        // Built from dependencies the injected presenter exposes, so this step depends on the
        // injection above; passing itemNo triggers the lazy argument read.
        presenter.questionPresenter = QuestionPresenter(
            presenter.trainingVoiceStateUseCase,
            presenter.trainingDelayCompletableFactory,
            presenter.mediaPlayerFactory,
            presenter.stopWatchFactory,
            presenter.timerFactory,
            presenter.uiScheduler,
            presenter.errorHandler,
            this,
            screenTransition,
            itemNo
        )
        presenter.resultPresenter = VoiceSpeedPresenter(
            presenter.trainingVoiceStateUseCase,
            presenter.mediaPlayerFactory,
            presenter.eachTimeReviewableReviewCheckTutorialStatePreference,
            presenter.errorHandler,
            this,
            screenTransition
        )

        presenter.run {
            questionPresenter
            resultPresenter
        }
    }

    /**
     * Releases the question player, timer and stopwatch, and the result player, before clearing
     * each registry and subscription set, all ahead of super.onDetach().
     */
    override fun onDetach() {
        presenter.questionPresenter.run {
            releasePlayer()
            releaseTimer()
            releaseStopWatch()
            resourceRegistry.clear()
            compositeDisposable.clear()
        }
        presenter.resultPresenter.run {
            releasePlayer()
            resourceRegistry.clear()
            compositeDisposable.clear()
        }
        // Also drops the item-loading subscription made in onViewCreated.
        presenter.compositeDisposable.clear()

        super.onDetach()
    }

    /**
     * Marks the result handler paused before pausing the finish state and both registries.
     */
    override fun onPause() {
        resultHandler.paused = true
        presenter.finishState.pause()
        presenter.questionPresenter.resourceRegistry.pause()
        presenter.resultPresenter.resourceRegistry.pause()
        super.onPause()
    }

    /**
     * Resumes in the reverse order of onPause, then points the handler at this instance and calls
     * flush().
     */
    override fun onResume() {
        super.onResume()
        presenter.questionPresenter.resourceRegistry.resume()
        presenter.resultPresenter.resourceRegistry.resume()
        presenter.finishState.resume()

        // The old weak reference is cleared before being replaced, so the handler holds only the
        // current fragment.
        resultHandler.target?.clear()
        resultHandler.target = WeakReference(this)
        resultHandler.flush()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned first because every following step reads binding.
        binding = TimerHolder.bind(view)

        binding.firstItem.run {
            /**
             * 音声の再生
             */
            restartListeningTextView.setOnClickListener(ReplayClickListener(this@ResponseTrainingItemFragment))

            listeningButton.setOnClickListener(StartClickListener(this@ResponseTrainingItemFragment))

            pauseListeningButton.setOnClickListener(PauseIfPlayingClickListener(this@ResponseTrainingItemFragment))

            /**
             * 音声速度の変更
             */
            voiceSpeedControlButton.setOnClickListener(VoiceStatePauseClickListener(this@ResponseTrainingItemFragment))

            // 選択肢の区切り線を設定する。
            choicesRecyclerView.addItemDecoration(
                DividerDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.shape__divider))
            )
        }

        binding.secondItem.run {
            titleBarView.setTitle(R.string.response_training__answer_and_commentary)
            restartButton.setOnClickListener(RestartClickListener(this@ResponseTrainingItemFragment))
            resumeButton.setOnClickListener(ResumeClickListener(this@ResponseTrainingItemFragment))
            pauseButton.setOnClickListener(PauseClickListener(this@ResponseTrainingItemFragment))
            voiceStateButton.setOnClickListener(VoiceStateClickListener(this@ResponseTrainingItemFragment))
            showResultButton.setOnClickListener(ShowResultClickListener(this@ResponseTrainingItemFragment))
            resultChoicesRecyclerView.isNestedScrollingEnabled = false
        }

        // Paired with allowSleep() in ResultHandler.onMessage once the result is displayed.
        sleepController.denySleep()

        // The pause recorder is wrapped as a pausable and added to finishState, so it follows
        // finishState's pause and resume; it is also kept as pauseState.
        val timer = presenter.pauseDurationRecorderFactory.create()
        PauseDurationPausable(timer).also {
            presenter.finishState.add(it)
            presenter.pauseState = it
        }

        // Results are observed on uiScheduler so ShowErrorAction and PlayResponseItemHandler touch
        // views there; the subscription is cleared in onDetach.
        presenter.run {
            playResponseItemUseCaseFactory
                .create(trainingSessionId, trainingItemDescriptor)
                .observeOn(uiScheduler)
                .subscribeBy(
                    onError = ShowErrorAction(this),
                    onSuccess = PlayResponseItemHandler(this)
                )
                .addTo(compositeDisposable)
        }
    }

    /**
     * Records the finish time through a FinishItemForceRef wrapping the presenter's view.
     */
    override fun setupView() {
        presenter.run {
            recordFinishItemTime(FinishItemForceRef(view))
        }
    }

    /**
     * Activates the finish state first and then both registries; startTraining deactivates them in
     * the reverse order.
     */
    override fun setupListeners() {
        presenter.run {
            finishState.activate()
            questionPresenter.resourceRegistry.activate()
            resultPresenter.resourceRegistry.activate()
        }
    }

    override fun startTraining() {
        presenter.run {
            questionPresenter.resourceRegistry.deactivate()
            resultPresenter.resourceRegistry.deactivate()
            finishState.deactivate()
        }
    }

    override fun showIdle() {
        // Called from ResultHandler when the review-check tutorial is still NOT_SHOWN; the
        // one-shot wrapper runs the tutorial listener after the checkbox's next layout pass.
        val onGlobalLayoutListener = TutorialLayoutListener(binding.secondItem.reviewCheckbox, this)
        binding.secondItem.reviewCheckbox.viewTreeObserver.addOnGlobalLayoutListener(
            OneShotGlobalLayoutListener(binding.secondItem.reviewCheckbox, onGlobalLayoutListener)
        )
    }

    /**
     * updateRemainingTime calls timerView.setUp, while updateProgress below calls setRemain.
     */
    override fun updateRemainingTime(remainingTime: Long) {
        binding.timerView.setUp(remainingTime)
    }

    override fun updateProgress(progress: Long) {
        binding.timerView.setRemain(progress)
    }

    /**
     * Toggles only the result pane's pause and resume buttons; Standby leaves them as they are.
     */
    override fun updateState(listeningState: ResponseTrainingItemView.PlaybackState) {
        when (listeningState) {
            ResponseTrainingItemView.PlaybackState.Standby -> {
            }

            ResponseTrainingItemView.PlaybackState.Playing -> {
                binding.secondItem.run {
                    pauseButton.visibility = View.VISIBLE
                    resumeButton.visibility = View.INVISIBLE
                }
            }

            ResponseTrainingItemView.PlaybackState.Pausing -> {
                binding.secondItem.run {
                    pauseButton.visibility = View.INVISIBLE
                    resumeButton.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onTutorialDismissed(from: EachTimeReviewableReviewCheckTutorialDialog) {
        // Saving SHOWN makes the NOT_SHOWN check in ResultHandler skip showIdle for later items.
        presenter.resultPresenter.reviewCheckTutorialPreference.save(ReviewCheckState.SHOWN)
    }

    /**
     * The parent receives the item descriptor under RESULT_KEY_TRAINING_ITEM_DESCRIPTOR.
     */
    override fun finishItem() {
        setFragmentResult(
            RESULT_KEY_TRAINING_ITEM,
            bundleOf(
                RESULT_KEY_TRAINING_ITEM_DESCRIPTOR to trainingItemDescriptor
            )
        )
    }

    /**
     * Reached from ChoiceSelectListener when isQuestionFirst is false: it plays "wrong.json" once
     * and marks the adapter answered, with a full rebind.
     */
    override fun showChoices() {
        binding.firstItem.run {
            resultAnimationView.setAnimation("wrong.json")
            resultAnimationView.loop(false)
            resultAnimationView.playAnimation()
            choiceListAdapter?.run {
                answered = true
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The counterpart for isQuestionFirst true, playing "correct.json" once.
     */
    override fun hideRecorder() {
        binding.firstItem.run {
            resultAnimationView.setAnimation("correct.json")
            resultAnimationView.loop(false)
            resultAnimationView.playAnimation()
            choiceListAdapter?.run {
                answered = true
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Binding is not done here: the view model travels in the message bundle and is handled by
     * ResultHandler after delayMillis (1000 ms).
     */
    override fun showResult(viewModel: ResponseTrainingItemResultViewModel) {
        val message = Message.obtain().apply {
            data = bundleOf(
                relativeKeyResult to viewModel
            )
        }
        resultHandler.sendMessageDelayed(message, delayMillis)
    }

    /**
     * The directive string becomes the question card's title, and null is passed straight through.
     */
    override fun showSoundPath(directive: String?) {
        binding.firstItem.cardTitleBar.setTitle(directive)
    }

    /**
     * Standby hides the choices and disables replay, pause and speed controls. Playing and Pausing
     * both show the choices and enable the controls, differing only in whether the pause or the
     * listening button is visible.
     */
    override fun setPlaybackState(listeningState: ResponseTrainingItemView.PlaybackState) {
        when (listeningState) {
            ResponseTrainingItemView.PlaybackState.Standby -> {
                binding.firstItem.run {
                    pauseListeningButton.visibility = View.VISIBLE
                    listeningButton.visibility = View.INVISIBLE
                    choicesRecyclerView.visibility = View.INVISIBLE

                    restartListeningTextView.isEnabled = false
                    pauseListeningButton.isEnabled = false
                    voiceSpeedControlButton.isEnabled = false
                }
            }

            ResponseTrainingItemView.PlaybackState.Playing -> {
                binding.firstItem.run {
                    pauseListeningButton.visibility = View.VISIBLE
                    listeningButton.visibility = View.INVISIBLE
                    choicesRecyclerView.visibility = View.VISIBLE

                    restartListeningTextView.isEnabled = true
                    pauseListeningButton.isEnabled = true
                    voiceSpeedControlButton.isEnabled = true
                }
            }

            ResponseTrainingItemView.PlaybackState.Pausing -> {
                binding.firstItem.run {
                    pauseListeningButton.visibility = View.INVISIBLE
                    listeningButton.visibility = View.VISIBLE
                    choicesRecyclerView.visibility = View.VISIBLE

                    restartListeningTextView.isEnabled = true
                    pauseListeningButton.isEnabled = true
                    voiceSpeedControlButton.isEnabled = true
                }
            }
        }
    }

    /**
     * A fresh adapter is made per call, and its ChoiceSelectListener holds that adapter so it can
     * detach itself after the first tap.
     */
    override fun showTrainingItem(viewModel: ResponseTrainingItemViewModel) {
        choiceListAdapter = ChoiceListAdapter(
            requireContext(),
            viewModel.choiceViewModels,
        ).apply {
            listener = ChoiceSelectListener(this, this@ResponseTrainingItemFragment)
        }
        binding.firstItem.choicesRecyclerView.apply {
            adapter = choiceListAdapter
        }
    }

    /**
     * Writes the speed to both the question and result speed buttons.
     */
    override fun showError(voiceSpeed: SpeechSpeed) {
        binding.firstItem.voiceSpeedControlButton.voiceSpeed = voiceSpeed
        binding.secondItem.voiceStateButton.voiceSpeed = voiceSpeed
    }

    /**
     * After the speed dialog closes, each presenter's voice state is rebuilt from its existing
     * paths with this fragment's trainingConfigType. Audio is replayed only when the rebuilt state
     * differs, and a null voiceState skips that presenter.
     */
    override fun onDialogDismissed(from: VoiceSpeedDialog) {
        // update voice state for the question.
        presenter.questionPresenter.run {
            voiceState?.let {
                val next = getTrainingVoiceStateUseCase
                    .createState(
                        trainingConfigType,
                        it.normalVoiceSpeedPath,
                        it.fastVoicePath,
                        it.slowVoicePath
                    )
                    .toViewModel()
                if (next != it) {
                    voiceState = next

                    view.showError(next.currentSpeed)

                    playSound(next.resolveVoicePath())
                }
            }
        }

        // update voice state for which shows result.
        presenter.resultPresenter.run {
            voiceState?.let {
                val next = getTrainingVoiceStateUseCase
                    .createState(
                        trainingConfigType,
                        it.normalVoiceSpeedPath,
                        it.fastVoicePath,
                        it.slowVoicePath
                    )
                    .toViewModel()
                // The result side restarts its player before updating the buttons, while the
                // question side above updates the buttons and then calls playSound with the
                // resolved path.
                if (next != it) {
                    voiceState = next

                    startPlayer()

                    view.showError(next.currentSpeed)
                }
            }
        }
    }

    override fun showVoiceSpeed(trainingVoiceStateViewModel: TrainingVoiceStateViewModel) {
        // getLocationOnScreen fills the array with the button's top-left screen coordinates.
        val (x, y) = IntArray(2).also {
            binding.firstItem.voiceSpeedControlButton.getLocationOnScreen(it)
        }
        // The anchor is the button's horizontal centre at its top edge; for example, x = 100 and a
        // width of 48 give (124, y).
        val position = Position(x + binding.firstItem.voiceSpeedControlButton.measuredWidth / 2, y)
        showVoiceSpeedDialog(position, trainingVoiceStateViewModel, trainingConfigType)
    }

    override fun showVoiceState(trainingVoiceStateViewModel: TrainingVoiceStateViewModel) {
        val (x, y) = IntArray(2).also {
            binding.secondItem.voiceStateButton.getLocationOnScreen(it)
        }
        val position = Position(x + binding.secondItem.voiceStateButton.measuredWidth / 2, y)
        showVoiceSpeedDialog(position, trainingVoiceStateViewModel, trainingConfigType)
    }

    /**
     * Passes the anchor, voice view model and config type under string keys, and sets this
     * fragment as the target fragment with request code 0.
     */
    private fun showVoiceSpeedDialog(
        position: Position,
        viewModel: TrainingVoiceStateViewModel,
        trainingConfigType: TrainingConfigType
    ) {
        VoiceSpeedDialog().apply {
            setTargetFragment(this@ResponseTrainingItemFragment, 0)
            arguments = Bundle().apply {
                putParcelable("position", position)
                putParcelable("trainingVoiceStateViewModel", viewModel)
                putSerializable("trainingConfigType", trainingConfigType)
            }
        }.show(parentFragmentManager, "voiceSpeedDialog")
    }

    /**
     * A nested rather than inner class, so it reaches the fragment only via getTarget(), which may
     * return null.
     */
    class ResultHandler : DeferredHandler<ResponseTrainingItemFragment>() {

        /**
         * Fills the result pane from the message's view model, fades it in, starts the result
         * audio and, when needed, shows the review-check tutorial.
         */
        override fun onMessage(message: Message) {
            // The fragment may already have been released.
            getTarget()?.run fragment@{
                // A message without the parcelable under relativeKeyResult throws
                // IllegalArgumentException.
                val trainingItemResultViewModel = requireNotNull(
                    message.data?.getParcelable<ResponseTrainingItemResultViewModel>(ResponseTrainingItemFragment.relativeKeyResult)
                )

                sleepController.allowSleep()

                binding.secondItem.run {
                    // Each result starts scrolled to the top of the pane.
                    scrollView.scrollTo(0, 0)
                    resultMessageView.setIsCorrect(trainingItemResultViewModel.isCorrect)
                    trainingItemNoView.setTitle(trainingItemResultViewModel.itemNo.toString())
                    sentenceEnTextView.text = trainingItemResultViewModel.sentenceEn
                    sentenceJaTextView.text = trainingItemResultViewModel.sentenceJa

                    // choice which user selected.
                    val selectedChoice = trainingItemResultViewModel.choices.singleOrNull {
                        it.isSelected
                    } ?: throw IllegalArgumentException("selected choice not found")
                    // singleOrNull above throws unless exactly one choice is selected, so zero or
                    // two selected choices fail. The "your answer" row is shown only for a wrong
                    // answer that is not a give-up.
                    if (!trainingItemResultViewModel.isCorrect && !selectedChoice.isGiveUp) {
                        yourAnswerTitleTextView.visibility = View.VISIBLE
                        yourAnswerChoiceView.visibility = View.VISIBLE
                        yourAnswerChoiceView.setUpViewModel(
                            ResultChoiceViewModel(
                                isCorrect = false,
                                choiceIndex = trainingItemResultViewModel.choices.indexOf(selectedChoice),
                                sentenceEn = selectedChoice.sentenceEn,
                                sentenceJa = selectedChoice.sentenceJa
                            )
                        )
                    } else {
                        yourAnswerTitleTextView.visibility = View.GONE
                        yourAnswerChoiceView.visibility = View.GONE
                    }

                    // correct choice.
                    trainingItemResultViewModel.choices.singleOrNull {
                        it.isCorrect
                    }?.let {
                        // choiceIndex is the position in the full list, give-up choices included.
                        correctChoiceView.setUpViewModel(
                            ResultChoiceViewModel(
                                isCorrect = true,
                                choiceIndex = trainingItemResultViewModel.choices.indexOf(it),
                                sentenceEn = it.sentenceEn,
                                sentenceJa = it.sentenceJa
                            )
                        )
                    } ?: throw IllegalArgumentException("correct choice not found")

                    // all the choices except give-up ones.
                    resultChoicesRecyclerView.apply {
                        // Indices come from mapIndexed after filtering, so they count only the
                        // non-give-up choices. For example, with [A, give-up, B], B is 2 in the
                        // correct row above and 1 here.
                        adapter = ResultListAdapter(
                            requireContext(),
                            trainingItemResultViewModel.choices.filter { !it.isGiveUp }.mapIndexed { index, choiceViewModel ->
                                ResultChoiceViewModel(
                                    isCorrect = choiceViewModel.isCorrect,
                                    choiceIndex = index,
                                    sentenceEn = choiceViewModel.sentenceEn,
                                    sentenceJa = choiceViewModel.sentenceJa
                                )
                            }
                        )
                    }

                    // commentary
                    commentaryTextView.text = trainingItemResultViewModel.commentary

                    reviewCheckbox.setOnCheckedChangeListener(
                        ReviewCheckedChangeListener(
                            trainingItemResultViewModel,
                            this@fragment
                        )
                    )
                    // The listener is attached before isChecked is assigned, so this assignment
                    // reaches ReviewCheckedChangeListener whenever it changes the checkbox state.
                    reviewCheckbox.isChecked = trainingItemResultViewModel.isReview

                    // Once the result is shown, the same button gets SkipClickListener in place of
                    // ShowResultClickListener.
                    showResultButton.setOnClickListener(SkipClickListener(this@fragment))
                }

                // fade-in commentary view.
                val offset = resources.getDimensionPixelSize(R.dimen.response_training__commentary_offset).toFloat()
                // The content slides up from offset pixels below its place to its final position
                // while alpha goes from 0 to 1, over 300 ms.
                val translateAnimation = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.ABSOLUTE, offset,
                    Animation.ABSOLUTE, 0f
                )
                val alphaAnimation = AlphaAnimation(0f, 1f)
                AnimationSet(false).apply {
                    addAnimation(translateAnimation)
                    addAnimation(alphaAnimation)
                    duration = 300
                    interpolator = OvershootInterpolator()

                    setAnimationListener(ShowOnAnimationStartListener(this@fragment))
                }.run {
                    binding.secondItem.contentLayout.startAnimation(this)
                }

                // playing.
                presenter.resultPresenter.run {
                    // Result audio is built with TrainingConfigType.Normal and the three paths
                    // carried by the result view model, unlike onDialogDismissed, which uses this
                    // fragment's trainingConfigType.
                    val next = getTrainingVoiceStateUseCase
                        .createState(
                            TrainingConfigType.Normal,
                            trainingItemResultViewModel.soundPath,
                            trainingItemResultViewModel.soundPathFast,
                            trainingItemResultViewModel.soundPathSlow
                        )
                        .toViewModel()
                    voiceState = next
                    startPlayer()

                    view.showError(next.currentSpeed)

                    // Sends the checkbox's starting value to the use case.
                    playItemUseCase.updateReview(trainingItemResultViewModel.isReview)

                    if (reviewCheckTutorialPreference.load() == ReviewCheckState.NOT_SHOWN) {
                        view.showIdle()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * 1000 ms between the answer and the result pane being filled.
         */
        private val delayMillis = TimeUnit.SECONDS.toMillis(1L)
        private const val relativeKeyResult = "responseTrainingItemResult"
        /**
         * The constant names differ from their string values, but newInstance and the lazy
         * properties use the same constants, so they stay in step.
         */
        private const val ARG_KEY_TRAINING_ITEM_LINKAGE = "trainingSessionId"
        private const val ARG_KEY_TRAINING_ITEM_DESCRIPTOR = "trainingItemId"
        private const val ARG_KEY_TRAINING_CONFIG_TYPE = "trainingConfigType"
        private const val ARG_KEY_ITEM_NO = "itemNo"

        /**
         * Public so the parent can listen for this fragment result and read the descriptor.
         */
        const val RESULT_KEY_TRAINING_ITEM = "requestKeyResponseTrainingItemFragmentFinishItem"
        const val RESULT_KEY_TRAINING_ITEM_DESCRIPTOR = "resultKeyTrainingItemDescriptor"

        /**
         * Builds the arguments that the lazy properties read; creating the fragment any other way
         * leaves them unset.
         */
        fun newInstance(
            trainingSessionId: TrainingSessionV2Id,
            trainingItemDescriptor: TrainingItemDescriptor<ResponseItemId>,
            trainingConfigType: TrainingConfigType,
            itemNo: Int
        ): ResponseTrainingItemFragment = ResponseTrainingItemFragment().apply {
            arguments = bundleOf(
                ARG_KEY_TRAINING_ITEM_LINKAGE to trainingSessionId,
                ARG_KEY_TRAINING_ITEM_DESCRIPTOR to trainingItemDescriptor,
                ARG_KEY_TRAINING_CONFIG_TYPE to trainingConfigType,
                ARG_KEY_ITEM_NO to itemNo,
            )
        }
    }
}
