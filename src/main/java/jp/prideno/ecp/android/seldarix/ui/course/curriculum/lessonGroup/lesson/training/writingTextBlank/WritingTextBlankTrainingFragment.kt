/*
 * Runs a keyboard-driven fill-in-the-blank exercise. It inflates a data-bound layout and sends
 * keyboard, button and sound-button input to a view model, then draws that view model's LiveData
 * onto the question view, keyboard, timer and animation view. onAttach must finish before the view
 * is built: it injects dependencies the lazy view model needs for its factory, registers the view
 * model as a lifecycle observer, and copies the session and item arguments into it. The base
 * class's start, pause and resume hooks drive the view model's timer, and error and retry events
 * go to the host activity through its listener.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.WritingBlankBinding
import app.exercise.filling.item.FillBlankItemId
import app.flavor.ErrorDialogs
import app.training.injection.TrainingInjector
import app.training.pause.PauseMode
import app.training.session.TrainingSessionId
import app.training.writing.textblank.FocusAction
import app.training.writing.textblank.WritingTextBlankTrainingListener
import app.training.writing.textblank.WritingTextBlankTrainingView
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import javax.inject.Inject
import jp.prideno.ecp.android.dictationview.KeyboardView
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment
import jp.studysapurienglish.everyday.R

/**
 *
 * ブランク問題：キーボード対応のフィルインザブランクのexercise
 *
 */
class WritingTextBlankTrainingFragment : TrainingFragment(),
        WritingTextBlankTrainingView {

    // lazy initialized DI
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var errorHandler: ErrorDialogs

    /**
     * Set in onAttach by casting the host context, so a host that does not implement
     * WritingTextBlankTrainingListener makes attaching throw ClassCastException.
     */
    lateinit var screenTransition: WritingTextBlankTrainingListener

    /**
     * Created on first access, which must come after injection in onAttach; reading it earlier
     * fails because viewModelFactory is still uninitialized.
     */
    val trainingViewModel: WritingTextBlankTrainingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[WritingTextBlankTrainingViewModel::class.java]
    }

    private lateinit var binding: WritingBlankBinding

    companion object {
        const val INITIAL_INDEX = 0
    }

    override val pauseMode: PauseMode get() = PauseMode.Normal

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_writing_text_blank_training,
            container,
            false
        )
        // Needed so LiveData bound in the layout updates with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = trainingViewModel

        // Each typed word goes straight to the view model; its effects come back through the
        // LiveData observed in onViewCreated, mainly actionLd.
        binding.keyboardView.setOnKeyboardTypeListener(object: KeyboardView.OnKeyboardTypeListener{
            override fun onKeyboardType(word: String) =
                trainingViewModel.onType(word)
        })

        // The next button runs the view model's skip action and the check button runs its give-up
        // action.
        binding.nextButton.setOnClickListener { trainingViewModel.onClickSkip() }

        binding.checkButton.setOnClickListener { trainingViewModel.onClickGiveUp() }

        binding.questionView.setOnSoundButtonClickedListener(trainingViewModel::onClickSoundButton)

        return binding.root
    }

    override fun onStartTraining() {
        trainingViewModel.startTimer()
    }

    override fun onResumeTraining() {
        trainingViewModel.resumeAll()
    }

    override fun onPauseTraining() {
        trainingViewModel.pauseAll()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Obtain DI component and inject the fragment.
        val application = activity?.application
        // Fails fast before injection if the application cannot supply the DI component.
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        application.getComponent(TrainingInjector::class.java)
                .injectWritingTextBlankTrainingFragment(this)
        // Reading trainingViewModel here creates it, so this line must stay after the injection
        // call above.
        lifecycle.addObserver(trainingViewModel)

        screenTransition = context as WritingTextBlankTrainingListener

        // pass the training session and item to the view model
        with(trainingViewModel) {
            // requireNotNull throws IllegalArgumentException when an argument is missing, so the
            // fragment must be created with both the session id string and the descriptor.
            trainingSessionId = TrainingSessionId(
                requireNotNull(
                    arguments?.getString("trainingSessionId")
                )
            )
            // The descriptor is read twice: here only its itemId is kept, cast to FillBlankItemId,
            // which throws if it holds another id type; below the whole descriptor is stored.
            trainingItemId = requireNotNull(
                arguments
                    ?.getParcelable<TrainingItemDescriptor<FillBlankItemId>>("trainingItemDescriptor")
            ).itemId as FillBlankItemId
            trainingItemDescriptor = requireNotNull(
                arguments
                    ?.getParcelable<TrainingItemDescriptor<FillBlankItemId>>("trainingItemDescriptor")
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trainingViewModel.events.observeValue(this) { screenState ->
            errorHandler.showResult(requireActivity(), screenState)
        }

        // Each progress value updates the title, the total count and the current position
        // together.
        trainingViewModel.progressLd.observeValue(this) { progress ->
            setTitle(progress.title)
            setNumOfTrainings(progress.numOfTrainings)
            setCurrentTrainingNo(progress.currentTrainingNo)
        }

        // The timer view becomes visible only once a timer config arrives, and it then starts from
        // that time limit.
        trainingViewModel.timerConfigLd.observeValue(this) { timerInfo ->
            binding.timerView.visibility = View.VISIBLE
            binding.timerView.setUp(timerInfo.timeLimitMillis)
        }

        trainingViewModel.elapsedTimeLd.observeValue(this, binding.timerView::setRemain)

        trainingViewModel.itemContentLd.observeValue(this) { questionContent ->
            binding.questionView.setTitle(questionContent.trainingTitle)
            // Question parts are joined in display order: the text before the blank, the blank,
            // then the text after it.
            binding.questionView.setQuestionItems(
                    questionContent.questionItem.formerItems +
                    questionContent.questionItem.textBlankItem +
                    questionContent.questionItem.laterItems)
            binding.questionView.setHintItem(questionContent.hintItems)

        }

        // The keyboard gets the hint letter value as its correct answer.
        trainingViewModel.hintLetterLd.observeValue(this, binding.keyboardView::setCorrectAnswer)

        // FocusNoneAction marks the focused dictation view done, FocusNextAction shows its hint
        // and FocusPreviousAction marks it wrong; the safe calls skip these when nothing has
        // focus.
        trainingViewModel.actionLd.observeValue(this) { action ->
            when (action) {
                is FocusAction.FocusNoneAction -> binding.questionView.focusedDictationView?.markDone()
                is FocusAction.SetFocusPositionInDictationView -> binding.questionView.setFocusPositionInDictationView(action.position)
                is FocusAction.FocusNextAction -> binding.questionView.focusedDictationView?.showHint()
                is FocusAction.FocusPreviousAction -> binding.questionView.focusedDictationView?.markWrong()
                is FocusAction.SetFocusLetterInputValue -> binding.questionView.setFocusLetterInputValue(action.letter)
            }
        }

        // Each emission from the counter plays the one-shot correct animation, and
        // incorrectCounter below does the same for the wrong animation.
        trainingViewModel.correctCounter.observeUnit(this, ::showCorrectAnimation)

        trainingViewModel.incorrectCounter.observeUnit(this, ::showIncorrectAnimation)

        // refresh follows setFiltered so the keyboard redraws with the new filter.
        trainingViewModel.filterFlagLd.observeValue(this) { filterFlag ->
            binding.keyboardView.setFiltered(filterFlag)
            binding.keyboardView.refresh()
        }

        // An error emission ends this training through the host's onFinished.
        trainingViewModel.errorCounter.observeUnit(this) {
            screenTransition.onFinished(this)
        }

        // The pair's first and second values are passed to the host in that order.
        trainingViewModel.retryLd.observeValue(this) { trainingIdPair ->
            screenTransition.onAnswerSelected(
                    this,
                    trainingIdPair.first,
                    trainingIdPair.second)
        }

    }

    /**
     * Both animations share one view, so starting one replaces whatever is playing; loop(false)
     * makes it play once.
     */
    private fun showCorrectAnimation() {
        binding.animationView.setAnimation("correct.json")
        binding.animationView.loop(false)
        binding.animationView.playAnimation()
    }

    private fun showIncorrectAnimation() {
        binding.animationView.setAnimation("wrong.json")
        binding.animationView.loop(false)
        binding.animationView.playAnimation()
    }

}
