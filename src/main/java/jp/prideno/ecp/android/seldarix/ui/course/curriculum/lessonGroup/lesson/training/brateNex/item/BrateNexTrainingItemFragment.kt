/*
 * Shows one photo-describing choice item and reports to its parent when the item is done. onAttach
 * injects the presenter and hands it this view, the host's ScreenTransition, the item descriptor
 * and the lesson type. onViewCreated binds the views, wires the panel and button listeners, makes
 * a pause-time recorder the voice player and loads the item session; success goes to
 * BrateNexItemStarter and failure to PresenterErrorCallback. The presenter then drives the screen
 * through the BrateNexView methods, while a choice tap builds and shows the result here. The
 * player registry follows onResume and onPause, and onDetach stops the player and disposes the
 * presenter's subscriptions.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.item

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.bratenex.training.listeners.BrateNexItemStarter
import app.bratenex.training.listeners.BrateNexLayoutListener
import app.bratenex.training.listeners.BrateNexPresenter
import app.bratenex.training.listeners.BrateNexTrainingItemViewModel
import app.bratenex.training.listeners.BrateNexView
import app.bratenex.training.listeners.ClosePanelClickListener
import app.bratenex.training.listeners.OpenPanelClickListener
import app.bratenex.training.listeners.PauseRecordClickListener
import app.bratenex.training.listeners.PlayCommentaryClickListener
import app.bratenex.training.listeners.PlayTrainingVoiceClickListener
import app.bratenex.training.listeners.PresenterErrorCallback
import app.bratenex.training.listeners.ResultCheckChangeListener
import app.bratenex.training.listeners.ScreenTransition
import app.databinding.TrainingItemLayoutBinding
import app.training.feedback.screen.ControlViewHolder
import app.util.OneShotGlobalLayoutListener
import app.training.pause.PauseDurationPausable
import app.training.session.TrainingSessionId
import app.training.voicespeed.choice.adapter.ChoiceAdapter
import app.training.voicespeed.choice.adapter.ChoiceClickListener
import app.training.voicespeed.choice.adapter.ChoiceViewModel
import app.course.lesson.item.usecase.play.ChoiceAnswer
import app.training.bratenex.mapper.BrateNexResultMapper
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.google.android.material.checkbox.MaterialCheckBox
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.item.result.BrateNexTrainingItemResultViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.item.result.choice.BrateNexTrainingItemResultChoiceView
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel
import jp.studysapurienglish.everyday.R
import lesson.voice.SpeechSpeed
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import app.curriculum.lessongroup.lesson.training.bratenex.item.BrateNexId
import app.training.injection.TrainingInjector
import java.io.Serializable
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import lesson.type.LessonType

/**
 * One photo-drawing item, hosted in the training screen's container (lesson and review training).
 * Written from its callers: the two factories, the injector, and the finish result the host listens for.
 */
class BrateNexTrainingItemFragment : Fragment(), BrateNexView, ChoiceClickListener {

    // The listeners in app.bratenex.training.listeners read these three.
    lateinit var presenter: BrateNexPresenter
    /**
     * Set in onViewCreated; every view method reads it, so none may run before the view exists.
     */
    lateinit var binding: TrainingItemLayoutBinding
    /**
     * Built in onViewCreated from the footer panel's views; showResultPanel reads its
     * footerContainer.
     */
    lateinit var animationHelper: ControlViewHolder

    /**
     * Read lazily, so the arguments must be set before first use; requireArguments throws when
     * there are none. onViewCreated casts this value to TrainingSessionId.
     */
    val trainingSessionId: Serializable by lazy {
        requireArguments().getSerializable(ARG_KEY_TRAINING_SESSION_ID) as Serializable
    }

    /**
     * requireNotNull throws IllegalArgumentException when the descriptor argument is missing,
     * rather than passing a null on to the presenter.
     */
    val trainingItemDescriptor: TrainingItemDescriptor<*> by lazy {
        requireNotNull(requireArguments().getParcelable<Parcelable>(ARG_KEY_TRAINING_ITEM_DESCRIPTOR))
                as TrainingItemDescriptor<*>
    }

    /**
     * onAttach casts this to LessonType, so the argument must hold one.
     */
    val trainingType: Serializable by lazy {
        requireArguments().getSerializable(ARG_KEY_TRAINING_TYPE) as Serializable
    }

    /**
     * Injection has to run before any presenter line below, because presenter is a lateinit field
     * that only the injector fills.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = activity?.application
        // Covers a null activity too: a null application is not a ContainerApplication, so it
        // throws as well.
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        application.getComponent(TrainingInjector::class.java).injectBrateNexTrainingItemFragment(this)
        // The host activity implements the item's ScreenTransition (BrateNexTrainingActivity).
        presenter.view = this
        // Throws ClassCastException when the host context does not implement ScreenTransition.
        presenter.screenTransition = context as ScreenTransition
        @Suppress("UNCHECKED_CAST")
        presenter.trainingItemDescriptor = trainingItemDescriptor as TrainingItemDescriptor<BrateNexId>
        // The lazy trainingType is first read here, so a missing or wrong argument fails at attach
        // time.
        presenter.trainingConfigType = trainingType as LessonType
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_photo_drawing_training_item, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding comes first because the click listeners and the later view methods all read it.
        binding = TrainingItemLayoutBinding.bind(view)
        animationHelper = ControlViewHolder(
            view.findViewById(R.id.blur_view),
            view.findViewById<RelativeLayout>(R.id.circle_control_container),
            view.findViewById(R.id.outer_control_view),
            view.findViewById<ImageView>(R.id.control_arrow_image_view),
            view.findViewById<RelativeLayout>(R.id.footer_container),
            view.findViewById(R.id.moved_circle_view),
            view.findViewById(R.id.close_view),
            view.findViewById(R.id.open_view),
            view.findViewById<TextView>(R.id.open_text_view)
        )
        // The close and open strips toggle the result footer panel; the listeners are handed this
        // fragment.
        view.findViewById<View>(R.id.close_view).setOnClickListener(ClosePanelClickListener(this))
        view.findViewById<View>(R.id.open_view).setOnClickListener(OpenPanelClickListener(this))
        binding.rightConfirmButton.setOnClickListener(PauseRecordClickListener(this))
        binding.rightPlayButton.setOnClickListener(PlayTrainingVoiceClickListener(this))
        view.findViewById<View>(R.id.play_commentary_button).setOnClickListener(PlayCommentaryClickListener(this))
        // The layout manager is set now; showItem only supplies the adapter later.
        binding.choiceList.layoutManager = LinearLayoutManager(requireContext())

        // Measures the item's pause time (read when the item is confirmed), as the training screen does for the session
        val pauseDurationPausable = PauseDurationPausable(presenter.pauseDurationRecorderFactory.create())
        // Registered so that the lifecycle pause and resume calls below reach it as well.
        presenter.playerRegistry.register(pauseDurationPausable)
        presenter.voicePlayer = pauseDurationPausable

        // Throws ClassCastException unless the argument holds a TrainingSessionId.
        val sessionId = trainingSessionId as TrainingSessionId
        presenter.braraLio = sessionId
        // The descriptor was set in onAttach, so the !! holds. The result is observed on the UI
        // scheduler because both handlers touch views.
        presenter.playBrateNexItemUseCaseFactory
            .loadItemSession(sessionId, presenter.trainingItemDescriptor!!)
            .observeOn(presenter.uiScheduler)
            .subscribeBy(PresenterErrorCallback(presenter), BrateNexItemStarter(presenter))
            .addTo(presenter.compositeDisposable)
    }

    override fun onResume() {
        super.onResume()
        // Resumes only after super.onResume, and onPause below pauses before super.onPause, so
        // players run only while the fragment is resumed.
        presenter.playerRegistry.resumeForLifecycle()
    }

    override fun onPause() {
        presenter.playerRegistry.pauseForLifecycle()
        super.onPause()
    }

    override fun onDetach() {
        // The player stops before the subscriptions are disposed, so playback does not outlive the
        // item.
        presenter.stopPlayer()
        presenter.compositeDisposable.dispose()
        super.onDetach()
    }

    // region BrateNexView

    override fun showItem(brateNexTrainingItemViewModel: BrateNexTrainingItemViewModel) {
        // The photo to describe (a file of the lesson's package)
        app.picasso.PicassoSingleton.getPicasso(requireContext()).load(java.io.File(brateNexTrainingItemViewModel.picturePath))
            .into(binding.photoImageView, null)
        // The adapter calls back onChoiceClick on this fragment.
        binding.choiceList.adapter = ChoiceAdapter(requireContext(), brateNexTrainingItemViewModel.choiceViewModels)
            .also { it.listener = this }
    }

    /**
     * The tapped sentence is the item's answer: it is kept as the item's result, which then shows; the rows, bound again
     * as answered, show the right one and the pick and take no more taps, and Confirm can end the item.
     */
    override fun onChoiceClick(choice: ChoiceViewModel) {
        // A tap before the item session has loaded does nothing.
        val playItemUseCase = presenter.brateNexItem ?: return
        (binding.choiceList.adapter as ChoiceAdapter).apply { answered = true }.notifyDataSetChanged()
        // The result is built from the tapped choice's id; the study record joins it for the view
        // model.
        val result = playItemUseCase.makeResult(ChoiceAnswer(choice.choiceId))
        showResult(BrateNexResultMapper.toViewModel(result, playItemUseCase.createStudyRecord()))
        // Enables Confirm, whose PauseRecordClickListener ends the item.
        showReady()
    }

    /**
     * Reached both from a choice tap and from showFinalResult.
     */
    override fun showResult(resultViewModel: BrateNexTrainingItemResultViewModel) {
        // The answer card: right or wrong, and the sentence that matches the photo.
        binding.rightResultMessageView.setIsCorrect(resultViewModel.isCorrect)
        // Both answer views start hidden and are shown only once a result exists.
        binding.rightResultMessageView.visibility = View.VISIBLE
        binding.rightResultChoiceView.setUpViewModel(resultViewModel.correct)
        binding.rightResultChoiceView.visibility = View.VISIBLE
        showResultPanel(resultViewModel)
    }

    /**
     * The footer panel's result: the commentary (its play button replays the item's voice), the review check (the
     * study record's flag, or a wrong answer's), saved as the item's review when changed, and each choice (give-up
     * aside). The panel then shows closed: its strip at the screen's bottom opens it.
     */
    private fun showResultPanel(resultViewModel: BrateNexTrainingItemResultViewModel) {
        val root = requireView()
        root.findViewById<TextView>(R.id.commentary_text_view).text = resultViewModel.commentary
        val reviewCheckBox = root.findViewById<MaterialCheckBox>(R.id.review_checkbox)
        // The listener is set before isChecked, so a checked start (the record's flag or a wrong
        // answer) fires it just as a user change would.
        reviewCheckBox.setOnCheckedChangeListener(ResultCheckChangeListener(resultViewModel, this))
        reviewCheckBox.isChecked = resultViewModel.isReview
        reviewCheckBox.jumpDrawablesToCurrentState()   // the start state shows as it is, not as a change
        val choices = root.findViewById<LinearLayout>(R.id.result_choices_container)
        // Clears the rows of an earlier result so a second showResult does not add duplicates.
        choices.removeAllViews()
        resultViewModel.choices.filter { !it.isGiveUp }.forEach {
            // Inflated without attaching, then added once set up; the cast requires the layout's
            // root to be that view type.
            val choiceView = layoutInflater.inflate(R.layout.view_photo_drawing_training_result_choice, choices, false)
                    as BrateNexTrainingItemResultChoiceView
            choiceView.setUpViewModel(it)
            choices.addView(choiceView)
        }
        // The panel's closed state needs the footer measured; setting it lays the footer out again, so it runs once, after
        // the whole layout (a change made within the layout pass would wait for another).
        val footer = animationHelper.footerContainer
        // The footer must be visible so that it is measured in the next layout pass.
        footer.visibility = View.VISIBLE
        footer.viewTreeObserver.addOnGlobalLayoutListener(OneShotGlobalLayoutListener(footer, BrateNexLayoutListener(this)))
    }

    /**
     * The final result looks the same as a choice's result.
     */
    override fun showFinalResult(finalResultViewModel: BrateNexTrainingItemResultViewModel) =
        showResult(finalResultViewModel)

    override fun showMessage(voicePath: String) {
        // Shows the given string as the question text.
        binding.questionText.text = voicePath
    }

    /** The item's finish time is recorded: the host shows the next item or the result. */
    override fun showFinished() = finishItem()

    /**
     * A forced finish reports the item in the same way as a normal one.
     */
    override fun requestForceFinish() = finishItem()

    /**
     * Confirm stays disabled until an answer exists.
     */
    override fun showReady() {
        binding.rightConfirmButton.isEnabled = true
    }

    override fun resetView() {
        // Empties the timer display by setting its remaining time to zero.
        binding.timerView.setRemain(0L)
    }

    override fun showTimer(rest: Long) {
        // setUp takes the item's time limit; setProgress then moves the display.
        binding.timerView.setUp(rest)
    }

    override fun setProgress(elapsed: Long) {
        binding.timerView.setRemain(elapsed)
    }

    override fun showLoading() {
        // Nothing in this fragment hides the loading view again.
        requireView().findViewById<View>(R.id.progress_holder).visibility = View.VISIBLE
    }

    override fun showVoiceState(speechSpeed: SpeechSpeed) {
        // The speed button looks activated for any speed other than NORMAL.
        binding.rightVoiceSpeedButton.isActivated = speechSpeed != SpeechSpeed.NORMAL
    }

    override fun showVoiceStateWithMode(
        trainingVoiceStateViewModel: TrainingVoiceStateViewModel,
        contentKind: BrateNexView.ContentKind
    ) {
        // Restarts the presenter; neither argument is read.
        presenter.restart()
    }

    override fun setPlaybackState(state: BrateNexView.PlaybackState) {
        // The play button looks activated only while the state is Playing.
        binding.rightPlayButton.isActivated = state == BrateNexView.PlaybackState.Playing
    }

    // endregion

    /** Tells the host training screen this item is done, under the key it listens for. */
    fun finishItem() {
        // The Fragment KTX setFragmentResult posts on parentFragmentManager, where the host screen
        // listens for this key; the bundle carries this item's descriptor.
        setFragmentResult(
                REQUEST_KEY_FINISH_ITEM,
                bundleOf(RESULT_KEY_TRAINING_ITEM_DESCRIPTOR to trainingItemDescriptor)
        )
    }

    /**
     * The argument keys are private and shared by both factories; the two result keys are public
     * so the host can listen for them.
     */
    companion object {
        private const val ARG_KEY_TRAINING_SESSION_ID = "trainingSessionId"
        private const val ARG_KEY_TRAINING_ITEM_DESCRIPTOR = "trainingItemDescriptor"
        private const val ARG_KEY_TRAINING_TYPE = "trainingType"
        const val REQUEST_KEY_FINISH_ITEM = "requestKeyBrateNexTrainingItemFragmentFinishItem"
        const val RESULT_KEY_TRAINING_ITEM_DESCRIPTOR = "resultKeyTrainingItemDescriptor"

        /**
         * Stores a TrainingSessionV2Id under the session key.
         */
        fun createInstance(
                trainingSessionId: TrainingSessionV2Id,
                trainingItemDescriptor: TrainingItemDescriptor<BrateNexId>,
                trainingType: LessonType
        ): BrateNexTrainingItemFragment = BrateNexTrainingItemFragment().apply {
            // bundleOf stores the ids and the LessonType as Serializable or Parcelable values,
            // which the lazy fields read back.
            arguments = bundleOf(
                    ARG_KEY_TRAINING_SESSION_ID to trainingSessionId,
                    ARG_KEY_TRAINING_ITEM_DESCRIPTOR to trainingItemDescriptor,
                    ARG_KEY_TRAINING_TYPE to trainingType
            )
        }

        /**
         * Stores a TrainingSessionId under the session key; the argument bundle is otherwise built
         * as in createInstance.
         */
        fun newInstance(
                trainingSessionId: TrainingSessionId,
                trainingItemDescriptor: TrainingItemDescriptor<BrateNexId>,
                trainingType: LessonType
        ): BrateNexTrainingItemFragment = BrateNexTrainingItemFragment().apply {
            arguments = bundleOf(
                    ARG_KEY_TRAINING_SESSION_ID to trainingSessionId,
                    ARG_KEY_TRAINING_ITEM_DESCRIPTOR to trainingItemDescriptor,
                    ARG_KEY_TRAINING_TYPE to trainingType
            )
        }
    }
}
