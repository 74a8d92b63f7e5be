/*
 * Runs one speaking-training screen. It inflates a data-bound layout, forwards button presses,
 * memo focus changes and memo keystrokes to SpeakingTrainingViewModel, and redraws itself from the
 * view model's LiveData and one-shot events. The view model is built lazily from an injected
 * factory, so onAttach must inject before touching it; onAttach then registers it as a lifecycle
 * observer and initializes it from the fragment arguments. Pausing and resuming are relayed to the
 * view model's pausable registry. Moving to the next item, or dismissing, goes through the host
 * activity cast to SpeakingTrainingCallback.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import jp.prideno.ecp.android.shared.setClickAction
import app.flavor.ErrorDialogs
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import app.training.injection.TrainingInjector
import app.databinding.SpeakingTrainingBinding
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment
import app.training.pause.PauseMode
import jp.studysapurienglish.everyday.R
import app.speaking.listeners.SpeakingTrainingCallback
import app.speaking.listeners.SpeakingTrainingNavigator
import app.speaking.listeners.SpeakingFocusListener
import app.lesson.question.QuestionId

/**
 * スピーキング
 */
class SpeakingTrainingFragment : TrainingFragment(), SpeakingTrainingNavigator {

    @Inject internal lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject internal lateinit var errorHandler: ErrorDialogs

    /**
     * Lazy so the view model is created only after onAttach has injected viewModelFactory; reading
     * it earlier throws because the lateinit factory is still unset.
     */
    val viewModel: SpeakingTrainingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SpeakingTrainingViewModel::class.java)
    }

    lateinit var binding: SpeakingTrainingBinding

    /**
     * requireNotNull throws IllegalArgumentException if the arguments bundle or its
     * "trainingSessionId" string is missing.
     */
    private val trainingSessionId: TrainingSessionId by lazy {
        TrainingSessionId(
                requireNotNull(arguments?.getString("trainingSessionId"))
        )
    }
    private val trainingDescriptor: TrainingItemDescriptor<QuestionId> by lazy {
        requireNotNull(arguments?.getParcelable<TrainingItemDescriptor<QuestionId>>("trainingDescriptor"))
    }
    /**
     * Falls back to true only when there is no arguments bundle; a bundle without the key gives
     * false, the Bundle.getBoolean default.
     */
    private val isMannerMode: Boolean by lazy {
        arguments?.getBoolean("isMannerMode") ?: true
    }

    /**
     * Assigned in onAttach and used by the observers in onViewCreated, so the host activity must
     * implement SpeakingTrainingCallback or the cast throws ClassCastException.
     */
    private lateinit var screenTransition: SpeakingTrainingCallback

    override val pauseMode: PauseMode get() = PauseMode.Normal

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting lifecycleOwner lets the layout's binding expressions observe the view model's
        // LiveData.
        binding = DataBindingUtil.inflate<SpeakingTrainingBinding>(inflater, R.layout.fragment_speaking_training, container, false).apply {
            lifecycleOwner = this@SpeakingTrainingFragment

            setViewModel(this@SpeakingTrainingFragment.viewModel)
        }

        binding.questionView.setOnSoundButtonClickedListener { item ->
            viewModel.onClickSoundButton(item)
        }

        binding.actionButton.setClickAction {
            viewModel.onClickOpenMemoButton()
        }

        binding.iconView.setClickAction {
            viewModel.onClickCloseMemoButton()
        }

        binding.submitButton.setClickAction {
            viewModel.onClickCompleteMemoButton()
        }

        // A fresh SpeakingFocusListener handles each focus change before the view model is told
        // about the new focus state.
        binding.answerInput.setOnFocusChangeListener { _, hasFocus ->
            SpeakingFocusListener(this).onFocusChange(binding.answerInput, hasFocus)
            viewModel.onChangeMemoFocus(hasFocus)
        }

        // 戻るキーでメモ入力のフォーカスを外す
        binding.answerInput.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                // Only the release of the back key clears the memo focus and consumes the event;
                // every other key event returns false and is handled normally.
                binding.answerInput.clearFocus()
                true
            } else {
                false
            }
        }

        binding.retryButton.setClickAction {
            viewModel.onClickPassButton()
        }

        binding.recordButton.setClickAction {
            viewModel.onClickStartRecordButton()
        }

        binding.stopButton.setClickAction {
            viewModel.onClickStopRecordButton()
        }

        // Each edit sends the full memo text to the view model, not just the changed range.
        binding.answerInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.onChangeMemoText(s.toString())
            }
        })

        // The animation is loaded once and set to loop here; the playEvent and resetEvent
        // observers below start and cancel it.
        binding.animationView.setAnimation("recording_effect.json")
        binding.animationView.loop(true)

        return binding.root
    }

    /**
     * Called by the host to report that the time limit ran out.
     */
    fun onTimeUp() {
        viewModel.onTimeUp()
    }

    override fun onPauseTraining() {
        viewModel.apply {
            // Pausing for a dialog also stops any recording in progress.
            pausableRegistry.pauseForDialog()
            stopRecording()
        }
    }

    override fun onResumeTraining() {
        viewModel.apply {
            // The registry is resumed before the view model's own resume call.
            pausableRegistry.resumeForDialog()
            resume()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        ((activity?.application as? ContainerApplication)?.getComponent(TrainingInjector::class.java)
                ?: throw ClassCastException("application must implement ContainerApplication")).injectSpeakingTrainingFragment(this)

        // This call creates the view model through the injected factory, so it has to follow the
        // injection above.
        lifecycle.addObserver(viewModel)
        screenTransition = context as SpeakingTrainingCallback

        viewModel.apply {
            // Runs on every attach, using the lazily read arguments.
            initialize(this@SpeakingTrainingFragment.trainingSessionId, trainingDescriptor, isMannerMode)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties each observer to the current view, so the
        // observers are added again when the view is recreated.
        observeValue(viewModel.events, viewLifecycleOwner) { state ->
            errorHandler.showResult(requireActivity(), state)
        }

        observeValue(viewModel.viewStateLd, viewLifecycleOwner) {
            setTitle(it.title)
            setNumOfTrainings(it.numOfTrainings)
            setCurrentTrainingNo(it.currentTrainingNo)
        }

        observeValue(viewModel.itemsLd, viewLifecycleOwner) {
            binding.questionView.setTitle(it.trainingTitle)
            binding.questionView.setQuestionItems(it.questionItems)
            binding.questionView.setHintItem(it.hintItems)
            binding.answerInput.setHint(it.memoHint)
        }

        observeValue(viewModel.memoSettingsLd, viewLifecycleOwner) {
            // The timer appears only once memo settings arrive. It is set up with the limit in
            // milliseconds, and pauseDurationLd then feeds it the remaining time.
            binding.timerView.visibility = View.VISIBLE
            binding.timerView.setUp(it.timeLimitMillis)
        }
        observeValue(viewModel.pauseDurationLd, viewLifecycleOwner, binding.timerView::setRemain)

        observeValue(viewModel.isFinishedLd, viewLifecycleOwner) { isShow ->
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let { manager ->
                if (isShow) {
                    binding.answerInput.requestFocus()

                    manager.showSoftInput(binding.answerInput, 0)
                } else {
                    manager.hideSoftInputFromWindow(view.windowToken, 0)
                    binding.answerInput.clearFocus()
                }
            }
        }

        observeUnit(viewModel.playEvent, viewLifecycleOwner) {
            binding.apply {
                // playEvent swaps the record button for the stop button and shows the looping
                // animation; resetEvent reverses all three.
                recordButton.visibility = View.GONE
                stopButton.visibility = View.VISIBLE

                animationView.visibility = View.VISIBLE
                animationView.invalidate()
                animationView.playAnimation()
            }
        }
        observeUnit(viewModel.resetEvent, viewLifecycleOwner) {
            binding.apply {
                recordButton.visibility = View.VISIBLE
                stopButton.visibility = View.GONE

                animationView.visibility = View.GONE
                animationView.cancelAnimation()

                // The reset also makes the memo focusable in touch mode.
                answerInput.isFocusableInTouchMode = true
            }
        }

        observeUnit(viewModel.saveMemoErrorEvent, viewLifecycleOwner) {
            // A failed memo save closes this fragment through the host.
            screenTransition.dismiss(this)
        }

        // The pending item is destructured into session id, descriptor and manner flag; the flag
        // is passed as isInitial, and this fragment serves as the navigator.
        observeValue(viewModel.pendingItemLd, viewLifecycleOwner) { (sessionId, trainingItemDescriptor, isManner) ->
            screenTransition.startTraining(
                    navigator = this@SpeakingTrainingFragment,
                    trainingSessionId = sessionId,
                    trainingItemDescriptor = trainingItemDescriptor,
                    isInitial = isManner
            )
        }
    }
}
