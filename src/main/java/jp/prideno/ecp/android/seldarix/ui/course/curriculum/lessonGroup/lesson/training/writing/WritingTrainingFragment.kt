/*
 * Runs the writing question screen. In onAttach it is injected and given its session and item ids;
 * onCreateContentView binds the layout and forwards clicks and typed text to
 * WritingTrainingViewModel; onViewCreated observes the view model to update the toolbar, question
 * and timer and to navigate. Navigation goes out through the host activity cast to
 * WritingTrainingNavigator, so the fragment must sit in an activity that implements it. Injection
 * in onAttach has to come before any use of the view model, since it depends on viewModelFactory.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.flavor.ErrorDialogs
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import app.exercise.writing.item.WritingItemId
import app.training.injection.TrainingInjector
import app.databinding.WritingTrainingBinding as FragmentWritingTrainingBinding
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment
import app.training.pause.PauseMode
import jp.studysapurienglish.everyday.R
import app.writing.training.listeners.WritingTrainingCallback
import app.writing.training.listeners.WritingTrainingNavigator
import app.writing.training.listeners.WritingTrainingValidateAnswerModel

class WritingTrainingFragment : TrainingFragment(), WritingTrainingCallback {

    /**
     * Touching this before viewModelFactory is assigned throws
     * UninitializedPropertyAccessException, because the factory is lateinit.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(WritingTrainingViewModel::class.java)
    }

    /**
     * Both arguments are read lazily from the bundle the host activity builds, and a missing key
     * makes requireNotNull throw IllegalArgumentException.
     */
    private val trainingSessionId by lazy {
        TrainingSessionId(requireNotNull(arguments?.getString("trainingSessionId")))
    }

    private val trainingItemDescriptor by lazy {
        requireNotNull(arguments?.getParcelable<TrainingItemDescriptor<WritingItemId>>("trainingItemId"))
    }

    /**
     * screenTransition is assigned in onAttach and binding in onCreateContentView. Reading any of
     * these lateinit fields before it is assigned throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var errorHandler: ErrorDialogs
    lateinit var screenTransition: WritingTrainingNavigator
    lateinit var binding: FragmentWritingTrainingBinding

    override val pauseMode: PauseMode get() = PauseMode.Normal

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = DataBindingUtil.inflate<FragmentWritingTrainingBinding>(
        inflater, R.layout.fragment_writing_training, container, false
    ).run {
        lifecycleOwner = this@WritingTrainingFragment
        viewModel = this@WritingTrainingFragment.viewModel
        binding = this

        questionView.setOnSoundButtonClickedListener(this@WritingTrainingFragment.viewModel::onClickSoundButton)

        submitButton.setOnClickListener {
            this@WritingTrainingFragment.viewModel.onClickAnswerButton()
        }

        nextButton.setOnClickListener {
            this@WritingTrainingFragment.viewModel.onClickGiveUpButton()
        }

        // Each edit stores the whole current text as the answer and revalidates it, so the count
        // shown follows the typing.
        answerEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val answer = s.toString()
                val viewModel = this@WritingTrainingFragment.viewModel

                // The use case may be null. reportIfNull receives it first, and the rest of the
                // update is skipped when it is null.
                val feedback = viewModel.playItemUseCase
                viewModel.reportIfNull(feedback)

                feedback?.let { feedback ->
                    feedback.setNote(viewModel.writingTrainingItemId, answer)

                    // Validation runs on the label read back from the use case for this item after
                    // setNote, not on the raw text. Its wordCount is published as trainingNo
                    // alongside the full result.
                    val result = WritingTrainingValidateAnswerModel.validate(feedback.getLabel(viewModel.writingTrainingItemId))
                    viewModel.trainingNo.value = result.wordCount
                    viewModel.validateResult.value = result
                }
            }

            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {}
        })
        // Keep the parent from taking the touch while the field has focus, except for scroll events
        answerEditText.setOnTouchListener { v, event ->
            if (!v.hasFocus()) {
                // When the field is not focused, returning false lets it handle the touch as
                // usual.
                false
            } else {
                v.parent.requestDisallowInterceptTouchEvent(true)
                // Returning true consumes the event, so the field does not handle it as well.
                if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_SCROLL) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                    true
                } else {
                    false
                }
            }
        }

        root
    }

    /**
     * 問題の終了を通知する
     */
    override fun dispatchTrainingState() {
        // The emission reaches the observer in onViewCreated, which calls
        // screenTransition.showResult.
        viewModel.nullStateEvent.emit()
    }

    /**
     * トレーニングの再生を一時停止する
     */
    override fun onPauseTraining() {
        viewModel.pausableRegistry.pause()
    }

    /**
     * トレーニングの再生を再開する
     */
    override fun onResumeTraining() {
        viewModel.pausableRegistry.resume()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (activity?.application as? ContainerApplication)?.let {
            it.getComponent(TrainingInjector::class.java).injectWritingTrainingFragment(this)
        } ?: throw ClassCastException("application must implement ContainerApplication")

        // Registering the view model as a lifecycle observer also creates it, so this line has to
        // come after injection.
        lifecycle.addObserver(viewModel)

        // Throws ClassCastException if the host context does not implement
        // WritingTrainingNavigator.
        screenTransition = context as WritingTrainingNavigator
        // The ids are handed to the view model on every attach, before any view or observer
        // exists.
        viewModel.trainingSessionId = trainingSessionId
        viewModel.writingTrainingItemId = trainingItemDescriptor.itemId
        viewModel.trainingItemDescriptor = trainingItemDescriptor
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is registered again on the next onViewCreated.
        viewModel.events.observeValue(viewLifecycleOwner) {
            errorHandler.showResult(requireActivity(), it)
        }

        viewModel.toolbarModel.observeValue(viewLifecycleOwner) {
            setTitle(it.title)
            setNumOfTrainings(it.numOfTrainings)
            setCurrentTrainingNo(it.currentTrainingNo)
        }

        viewModel.questionModel.observeValue(viewLifecycleOwner) {
            with(binding.questionView) {
                setTitle(it.trainingTitle)
                setQuestionItems(it.questionItems)
                setHintItem(it.hintItems)
            }
        }

        // The timer stays hidden until a time limit arrives, and then setUp receives that limit in
        // milliseconds.
        viewModel.timeLimit.observeValue(viewLifecycleOwner) { timerInfo ->
            binding.timerView.apply {
                visibility = View.VISIBLE
                setUp(timerInfo.timeLimitMillis)
            }
        }

        viewModel.playbackTime.observeValue(viewLifecycleOwner) { it?.let { remain -> binding.timerView.setRemain(remain) } }

        viewModel.nullStateEvent.observeUnit(viewLifecycleOwner) { screenTransition.showResult(this) }

        // The event is destructured into a session id and an item descriptor, which the host uses
        // to open the commentary screen.
        viewModel.startEvent.observeValue(viewLifecycleOwner) { (sessionId, itemId) ->
            screenTransition.showQuestion(this@WritingTrainingFragment, sessionId, itemId)
        }
    }

}
