/*
 * Shows one short-sentence blank item and reports to the parent when it is done. onAttach injects
 * the presenter and sets its view, screen transition, session id, item descriptor and item number.
 * onViewCreated registers a pause-time recorder with the timer handler and starts the item
 * session; ItemStartHandler takes the success and ShowUnknownErrorHandler any failure. A choice
 * tap submits the answer, pauses the timers, and shows the right answer, the result card and the
 * closed feedback footer, together with an action button. That button asks the presenter to finish
 * after the pause, which ends in finishItem. All subscriptions live in the presenter's
 * CompositeDisposable, which onDetach disposes.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item

import app.course.lesson.item.shortblank.usecase.SelriRaBlankAnswer
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.selrira.training.animation.FinishItemRef
import app.selrira.training.animation.HideAnimationClickListener
import app.selrira.training.animation.ItemStartHandler
import app.selrira.training.animation.ResultViewModelCheckedListener
import app.selrira.training.animation.ScreenTransitionAttacher
import app.selrira.training.animation.SelriRaBlankResultPresenter
import app.selrira.training.animation.SelriRaBlankResultView
import app.selrira.training.animation.SelriRaBlankTrainingItemViewModel
import app.selrira.training.animation.ShowAnimationClickListener
import app.selrira.training.animation.ShowUnknownErrorHandler
import app.selrira.training.animation.TutorialLayoutListener
import app.review.check.ReviewCheckState
import app.util.OneShotGlobalLayoutListener
import com.google.android.material.checkbox.MaterialCheckBox
import app.training.injection.TrainingInjector
import app.training.sentence.SentenceId
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.choice.ChoiceViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.reviewCheck.tutorial.EachTimeReviewableReviewCheckTutorialDialog
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.result.SelriRaBlankTrainingItemResultViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.result.choice.SelriRaBlankTrainingItemResultChoiceView
import jp.prideno.ecp.android.seldarix.ui.viewparts.ResultMessageView
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.studysapurienglish.everyday.R
import lesson.type.LessonType
import t.a.a.a.b2.h.b.b.b1.a.g0.l0.selrira.choice.ChoiceAdapter
import t.a.a.a.b2.h.b.b.b1.a.g0.l0.selrira.choice.ChoiceClickListener
import ui.result.choice.ResultChoiceViewModel

/**
 * One short sentence blank item. Written from its callers: the training and review screens create it
 * with newInstance / get, TrainingInjector injects it, SelriRaBlankResultPresenter drives it through
 * SelriRaBlankResultView. A finished item is reported to the parent under REQUEST_KEY_FINISH_ITEM.
 */
class SelriRaBlankTrainingItemFragment : Fragment(), SelriRaBlankResultView, EachTimeReviewableReviewCheckTutorialDialog.OnDismissListener {

    /**
     * Filled in onAttach; every later step reads it, so it must not be touched before attach.
     */
    @Inject
    lateinit var presenter: SelriRaBlankResultPresenter

    /**
     * The cast requires the session argument to be a TrainingSessionV2Id, as both factories store
     * it.
     */
    private val trainingSessionId: TrainingSessionV2Id by lazy {
        requireArguments().getSerializable(ARG_TRAINING_SESSION_ID) as TrainingSessionV2Id
    }

    /**
     * requireNotNull throws when the descriptor argument is missing.
     */
    private val trainingItemDescriptor: TrainingItemDescriptor<SentenceId> by lazy {
        requireNotNull(requireArguments().getParcelable<TrainingItemDescriptor<SentenceId>>(ARG_TRAINING_ITEM_DESCRIPTOR))
    }

    /**
     * These lateinit views are bound in onCreateView, so no view method may run before it.
     */
    private lateinit var promptText: TextView
    private lateinit var timeText: TextView
    private lateinit var sentenceText: TextView
    private lateinit var choiceContainer: RecyclerView
    private lateinit var answerText: TextView
    private lateinit var actionButton: Button
    /**
     * Bound in setUpFeedbackView; shown and hidden as a whole by the two footer helpers.
     */
    private lateinit var feedbackLayout: View

    /** The feedback footer the show/hide animation click listeners move; null until one is set. */
    @JvmField
    internal var feedbackView: app.selrira.training.TrainingFeedbackView? = null

    /**
     * The throw is reached only when the application (or the activity) is not a
     * ContainerApplication, because apply returns its non-null receiver.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as? ContainerApplication)?.apply {
            getComponent(TrainingInjector::class.java).injectSelriRaBlankTrainingItemFragment(this@SelriRaBlankTrainingItemFragment)
        } ?: throw ClassCastException("application must implement ContainerApplication")
        // The injection above must come first, or this line meets an unset lateinit presenter.
        presenter.view = this
        // The host activity re-attaches the view after an error is confirmed.
        presenter.screenTransition = context as ScreenTransitionAttacher
        // The session id doubles as the presenter's item result provider.
        presenter.itemResultProvider = trainingSessionId
        presenter.trainingItem = trainingItemDescriptor
        // getInt returns 0 when no index was stored.
        presenter.itemNo = requireArguments().getInt(ARG_INDEX)
    }

    /**
     * Binds every lateinit view field before returning, so the presenter's later view calls find
     * them set.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_short_sentence_blank_training_item, container, false)
        promptText = root.findViewById(R.id.prompt_text)
        timeText = root.findViewById(R.id.time_text)
        sentenceText = root.findViewById(R.id.sentence_text)
        choiceContainer = root.findViewById(R.id.choice_container)
        answerText = root.findViewById(R.id.answer_text)
        actionButton = root.findViewById(R.id.action_button)
        // Must run before return, because it sets the lateinit feedbackLayout.
        setUpFeedbackView(root)
        return root
    }

    /**
     * The feedback footer's views as TrainingFeedbackView: a tap on the closed footer's strip (open_view) opens it, one
     * on the open footer's strip (close_view) closes it.
     */
    private fun setUpFeedbackView(root: View) {
        // This is the container that showFeedbackView and hideFeedbackView toggle.
        feedbackLayout = root.findViewById(R.id.feedback_layout)
        feedbackView = app.selrira.training.TrainingFeedbackView(
            root.findViewById(R.id.blur_view),
            root.findViewById(R.id.circle_control_container),
            root.findViewById(R.id.outer_control_view),
            root.findViewById(R.id.control_arrow_image_view),
            root.findViewById(R.id.footer_container),
            root.findViewById(R.id.moved_circle_view),
            root.findViewById(R.id.close_view),
            root.findViewById(R.id.open_view),
            root.findViewById(R.id.open_text_view)
        )
        // The click listeners are handed this fragment, and they move feedbackView.
        root.findViewById<View>(R.id.open_view).setOnClickListener(ShowAnimationClickListener(this))
        root.findViewById<View>(R.id.close_view).setOnClickListener(HideAnimationClickListener(this))
    }

    /** Shows the footer closed; resetLayout places it from the footer's laid-out height and the circle's places. */
    private fun showFeedbackView() {
        feedbackLayout.visibility = View.VISIBLE
        // doOnLayout waits for the next layout when the view has not yet been laid out; the
        // visibility change above requests one, so resetLayout sees measured heights.
        feedbackLayout.doOnLayout { feedbackView?.resetLayout(it.context) }
    }

    private fun hideFeedbackView() {
        // Running footer animations are cancelled first, so none keeps moving the hidden footer.
        feedbackView?.animationHelper?.cancelAll()
        feedbackLayout.visibility = View.GONE
    }

    /**
     * The recorder is set on the presenter before the item starts, so it exists once the item
     * runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // the item's pause time, committed when the item finishes (finishAfterPause)
        presenter.finishItemForceRef = app.training.pause.PauseDurationPausable(presenter.pauseDurationRecorderFactory.create())
            .also { presenter.timerResetHandler.register(it) }
        startItem()
    }

    /**
     * Pauses before super.onPause and resumes after super.onResume, so the timers run only while
     * the fragment is resumed.
     */
    override fun onPause() {
        presenter.timerResetHandler.pauseForLifecycle()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.timerResetHandler.resumeForLifecycle()
    }

    override fun onDetach() {
        // Ends the startItem subscription; RxJava disposes anything added to a disposed
        // CompositeDisposable at once.
        presenter.compositeDisposable.dispose()
        super.onDetach()
    }

    /**
     * Results are observed on the UI scheduler because the success and error handlers both update
     * views.
     */
    private fun startItem() {
        presenter.compositeDisposable.add(
            presenter.playSelriRaBlankItemUseCaseFactory
                .startSession(trainingSessionId, trainingItemDescriptor)
                .observeOn(presenter.uiScheduler)
                .subscribeBy(onError = ShowUnknownErrorHandler(presenter), onSuccess = ItemStartHandler(presenter))
        )
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    override fun getActivity2(): Activity = requireActivity()

    override fun showPromptText(text: String) {
        promptText.text = text
    }

    /**
     * The limit appears in the same whole-seconds format as the elapsed time.
     */
    override fun showTimeLimit(timeLimitInMillis: Long) {
        updateElapsedTime(timeLimitInMillis)
    }

    override fun showTrainingItem(model: SelriRaBlankTrainingItemViewModel) {
        // Each blank shows as underscores, one per letter and at least three. For example, the
        // fragments "I", "go" (blank) and "home" give "I ___ home", while a blank "went" gives
        // "____".
        sentenceText.text = model.sentenceFragmentViewModels.joinToString(" ") {
            if (it.isBlank) "_".repeat(it.sentenceFragment.length.coerceAtLeast(3)) else it.sentenceFragment
        }
        val adapter = ChoiceAdapter(requireContext(), model.choiceViewModels)
        // One listener per showTrainingItem call; it closes over this model and this adapter.
        adapter.listener = object : ChoiceClickListener {
            override fun onChoiceClicked(choice: ChoiceViewModel) {
                // The choice is marked first, because showResult finds the pick through
                // isSelected.
                choice.isSelected = true
                // the chosen answer is the item's result in the session
                presenter.playItemUseCase?.submitAnswer(SelriRaBlankAnswer(choice.choiceId))
                // the rows, bound again as answered, show the right one and the pick
                adapter.answered = true
                adapter.notifyDataSetChanged()
                onChoiceSelected(model)
            }
        }
        choiceContainer.adapter = adapter
    }

    /**
     * The tick and start handlers pause, so the item's clock stops at the answer.
     */
    private fun onChoiceSelected(model: SelriRaBlankTrainingItemViewModel) {
        presenter.timerTickHandler?.pause()
        presenter.itemStartHandler?.pause()
        // Every correct choice's English text is joined; for example, correct "go" and "went" show
        // as "go / went".
        showAnswerText(model.choiceViewModels.filter { it.isCorrect }.joinToString(" / ") { it.bodyEn })
        showResult(model)
        showFeedbackView()
        actionButton.visibility = View.VISIBLE
        actionButton.setOnClickListener {
            // one tap only: a second tap cannot queue another finish for the same item
            actionButton.setOnClickListener(null)
            // finishAfterPause ends in this item's finishItem through the FinishItemRef.
            presenter.finishAfterPause(FinishItemRef(this))
        }
    }

    override fun updateElapsedTime(elapsedTimeInMillis: Long) {
        // Integer division truncates, so 12999 ms shows as "12".
        timeText.text = (elapsedTimeInMillis / 1000).toString()
    }

    /**
     * The answered item's result: the exercise's sentence, Japanese sentence and commentary, the picked choice's right or
     * wrong, the item's choices (give-up aside) and the review flag (the study record's, or a wrong answer's); the right
     * choice shows as its answer.
     */
    private fun showResult(model: SelriRaBlankTrainingItemViewModel) {
        // Without a loaded use case, none of the result views are shown.
        val playItemUseCase = presenter.playItemUseCase ?: return
        val exercise = playItemUseCase.getItem()
        val choices = model.choiceViewModels.filter { !it.isGiveUp }
        // single throws unless exactly one choice is selected.
        val isCorrect = model.choiceViewModels.single { it.isSelected }.isCorrect
        // a wrong answer is checked for review, as the posted result's default has it
        val resultViewModel = SelriRaBlankTrainingItemResultViewModel(
            exercise.id,
            presenter.itemNo,
            model.sentenceFragmentViewModels,
            exercise.sentenceJa,
            exercise.commentary,
            isCorrect,
            choices,
            (playItemUseCase.getStudyRecord()?.reviewState?.isReview ?: false) || !isCorrect
        )
        // Exactly one non-give-up choice must be correct. Its index counts within the filtered
        // list, so a give-up choice does not shift it.
        val correct = choices.single { it.isCorrect }
        showAnswerFeedback(ResultChoiceViewModel(true, choices.indexOf(correct), correct.bodyEn, correct.bodyJa))
        // The summary first reveals result_layout; the item's detail is then filled in.
        showResultSummary(resultViewModel)
        showResultItem(resultViewModel)
    }

    override fun showAnswerFeedback(resultChoiceViewModel: ResultChoiceViewModel) {
        // The card shows the right choice, which showResult builds with its first argument set to
        // true.
        requireView().findViewById<SelriRaBlankTrainingItemResultChoiceView>(R.id.result_answer_choice_view)
            .setUpViewModel(resultChoiceViewModel)
    }

    override fun showAnswerText(text: String) {
        answerText.text = text
        answerText.visibility = View.VISIBLE
    }

    override fun showResultItem(itemResultViewModel: SelriRaBlankTrainingItemResultViewModel) {
        val root = requireView()
        // Every fragment shows as its own text here, so the blanks appear filled in.
        root.findViewById<TextView>(R.id.result_sentence_en_text_view).text =
            itemResultViewModel.sentenceFragmentViewModels.joinToString(" ") { it.sentenceFragment }
        root.findViewById<TextView>(R.id.result_sentence_ja_text_view).text = itemResultViewModel.sentenceJa
        // This is the result list's own ChoiceAdapter, which differs from the question's
        // ChoiceAdapter.
        root.findViewById<RecyclerView>(R.id.result_choices_recycler_view).adapter =
            ui.result.choice.ChoiceAdapter(requireContext(), itemResultViewModel.choices)
        root.findViewById<TextView>(R.id.commentary_text_view).text = itemResultViewModel.commentary
        // The listener is set first, so a checked start (the study record's flag or a wrong answer) is saved as the
        // item's review result.
        val reviewCheckbox = root.findViewById<MaterialCheckBox>(R.id.review_checkbox)
        reviewCheckbox.setOnCheckedChangeListener(ResultViewModelCheckedListener(itemResultViewModel, this))
        reviewCheckbox.isChecked = itemResultViewModel.isReview
        // The review check's tutorial shows over the laid-out check box until it is once dismissed.
        if (presenter.eachTimeReviewableReviewCheckTutorialStatePreference.load() == ReviewCheckState.NOT_SHOWN) {
            // A one-shot global layout listener lets the tutorial place itself once, over the
            // laid-out check box.
            reviewCheckbox.viewTreeObserver.addOnGlobalLayoutListener(
                OneShotGlobalLayoutListener(reviewCheckbox, TutorialLayoutListener(reviewCheckbox, this))
            )
        }
    }

    override fun showResultSummary(summaryViewModel: SelriRaBlankTrainingItemResultViewModel) {
        // Both right and wrong answers show the result layout; only the message differs.
        requireView().findViewById<ResultMessageView>(R.id.result_message_view).setIsCorrect(summaryViewModel.isCorrect)
        requireView().findViewById<View>(R.id.result_layout).visibility = View.VISIBLE
    }

    override fun onTutorialDismissed(dialog: EachTimeReviewableReviewCheckTutorialDialog) {
        // Once the state is saved as SHOWN, showResultItem no longer queues the tutorial.
        presenter.eachTimeReviewableReviewCheckTutorialStatePreference.save(ReviewCheckState.SHOWN)
    }

    override fun hideFeedback() {
        // Unlike resetView, this keeps the choices and the action button.
        answerText.visibility = View.GONE
        hideFeedbackView()
    }

    override fun resetView() {
        // Clears the choices so that nothing of the last item stays, and hides its answer, action
        // button and footer.
        choiceContainer.adapter = null
        answerText.visibility = View.GONE
        actionButton.visibility = View.GONE
        hideFeedbackView()
    }

    override fun finishItemForce() {
        // A forced finish reports the item in the same way as a normal one.
        finishItem()
    }

    override fun finishItem() {
        // The parent fragment, when there is one, receives this key with the item's descriptor.
        parentFragmentManager.setFragmentResult(
            REQUEST_KEY_FINISH_ITEM,
            bundleOf(RESULT_KEY_TRAINING_ITEM_DESCRIPTOR to trainingItemDescriptor)
        )
    }

    /**
     * Closes the host activity at once through the parent TrainingFragment; under any other parent
     * it does nothing.
     */
    override fun showExitConfirmation() {
        (parentFragment as? jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment)?.finishForce()
    }

    /**
     * The argument keys are private to the factories; the request and result keys are public so
     * the parent can listen for them.
     */
    companion object {
        private const val ARG_TRAINING_SESSION_ID = "trainingSessionId"
        private const val ARG_TRAINING_ITEM_DESCRIPTOR = "trainingItemDescriptor"
        private const val ARG_LESSON_TYPE = "lessonType"
        private const val ARG_INDEX = "index"
        /**
         * This key differs from the photo item's key, so one parent can tell the two kinds of
         * finish apart.
         */
        const val REQUEST_KEY_FINISH_ITEM = "requestKeySelriRaBlankTrainingItemFragmentFinishItem"
        const val RESULT_KEY_TRAINING_ITEM_DESCRIPTOR = "resultKeyTrainingItemDescriptor"

        fun newInstance(
            trainingSessionId: TrainingSessionV2Id,
            trainingItemDescriptor: TrainingItemDescriptor<SentenceId>,
            lessonType: LessonType,
            index: Int
        ) = SelriRaBlankTrainingItemFragment().apply {
            // The session id and the lesson type are stored as Serializable values, the descriptor
            // as a Parcelable, and the index as an Int.
            arguments = bundleOf(
                ARG_TRAINING_SESSION_ID to trainingSessionId,
                ARG_TRAINING_ITEM_DESCRIPTOR to trainingItemDescriptor,
                ARG_LESSON_TYPE to lessonType,
                ARG_INDEX to index
            )
        }

        /**
         * Builds the same fragment as newInstance, with the same arguments.
         */
        fun get(
            trainingSessionId: TrainingSessionV2Id,
            trainingItemDescriptor: TrainingItemDescriptor<SentenceId>,
            lessonType: LessonType,
            index: Int
        ) = newInstance(trainingSessionId, trainingItemDescriptor, lessonType, index)
    }
}
