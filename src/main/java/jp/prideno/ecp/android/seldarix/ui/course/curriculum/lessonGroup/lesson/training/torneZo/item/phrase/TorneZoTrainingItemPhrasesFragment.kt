/*
 * Shows a training item's phrases in a list, with play, pause, restart, voice-speed and
 * repeat-mode controls. In onAttach the fragment injects its presenter through the application's
 * container, then gives the presenter this view, the host context as a ViewAttachable, and the
 * session id and descriptor read from the arguments. onCreateView binds the buttons, and
 * onViewCreated asks the presenter to start, so the presenter can call view methods from that
 * point on. The presenter then drives the screen through the contract methods: building the
 * adapter, highlighting and scrolling to rows, and switching the play and pause buttons. Pausing
 * and resuming the fragment pauses and resumes the presenter's pausable manager, and both dialogs
 * report their dismissal back to the presenter.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.phrase

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import javax.inject.Inject

import kotlin.NoWhenBranchMatchedException

import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import dialogue.check.item.DialogueItemId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import app.training.injection.TrainingInjector
import jp.prideno.ecp.android.seldarix.databinding.FragmentTorneZoTrainingPhrasesBinding
import lesson.type.LessonType
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.repeat.RepeatModeDialog
import app.training.repeat.TrainingRepeatModeViewModel as RepeatModeViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.VoiceSpeedDialog
import jp.prideno.ecp.android.seldarix.ui.utils.Position
import jp.studysapurienglish.everyday.R
import dialogue.check.phrase.listeners.PhraseAdapter
import dialogue.check.phrase.listeners.ViewAttachable
import dialogue.check.phrase.listeners.PauseClickListener
import dialogue.check.phrase.listeners.PhrasePlaybackView
import dialogue.check.phrase.listeners.PlayClickListener
import dialogue.check.phrase.listeners.RestartClickListener
import dialogue.check.phrase.listeners.TorneZoTrainingPresenter

/**
 * Implements both dialog listener interfaces so that a dialog given this fragment as its target
 * can call back into it when dismissed.
 */
class TorneZoTrainingItemPhrasesFragment : Fragment(), TorneZoTrainingItemPhrasesContract.View, VoiceSpeedDialog.VoiceSpeedDialogListener, RepeatModeDialog.RepeatDialogListener {
    // region Fields
    @Inject
    lateinit var presenter: TorneZoTrainingPresenter
    // endregion

    // region Properties
    private val trainingDescriptor: TrainingItemDescriptor<DialogueItemId> by lazy {
        // Lazy, so the arguments are first read in onAttach; newInstance must have set them, or a
        // missing descriptor throws IllegalArgumentException.
        requireArguments().getParcelable<TrainingItemDescriptor<DialogueItemId>>(ARG_KEY_TRAINING_DESCRIPTOR)
            ?: throw IllegalArgumentException("Required value was null.")
    }
    private val trainingSessionId: TrainingSessionV2Id by lazy {
        // A missing session id makes this non-null cast throw instead of yielding null.
        requireArguments().getSerializable(ARG_KEY_TRAINING_SESSION_ID) as TrainingSessionV2Id
    }

    /**
     * Assigned in onCreateView; every contract method reads it, so a presenter call that arrives
     * before the view exists would throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentTorneZoTrainingPhrasesBinding

    /**
     * Created once per fragment and attached to every adapter that setUpViewModel builds, so row
     * clicks always reach the current presenter.
     */
    private val phraseClickListener = object : PhraseClickHandler {
        override fun onPhraseClick(phraseViewModel: PhraseViewModel) {
            presenter.onPhraseClicked(phraseViewModel)
        }
    }
    // endregion

    // region Lifecycle
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // With no activity this is null, which fails the check below and throws the same
        // ClassCastException as a wrong application type.
        val application = activity?.application
        if (application is ContainerApplication) {
            application.getComponent(TrainingInjector::class.java)
                .injectTorneZoTrainingItemPhrasesFragment(this)
        } else {
            throw ClassCastException("application must implement ContainerApplication")
        }

        // The host context must implement ViewAttachable, otherwise this cast throws
        // ClassCastException.
        val screenTransition = context as ViewAttachable

        // These assignments must follow the injection above, because the presenter is lateinit
        // until then.
        presenter.view = this
        presenter.screenTransition = screenTransition
        presenter.trainingSessionId = trainingSessionId
        presenter.trainingItemDescriptor = trainingDescriptor
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTorneZoTrainingPhrasesBinding.inflate(inflater, container, false)

        binding.listeningButton.setOnClickListener(PlayClickListener(this))
        binding.pauseButton.setOnClickListener(PauseClickListener(this))
        // first() throws on an empty list, so this button relies on the presenter having filled
        // viewModels before it is tapped.
        binding.voiceSpeedControlButton.setOnClickListener { showVoiceSpeedDialog(presenter.createTrainingVoiceState(presenter.viewModels.first())) }
        binding.restartListeningButton.setOnClickListener(RestartClickListener(this))
        binding.repeatButton.setOnClickListener { showRepeatModeDialog() }

        // Without an item animator, the notifyItemChanged calls in highlightPhrase and
        // clearHighlight rebind rows in place, with no change animation.
        binding.phraseRecyclerView.itemAnimator = null

        // Starts in the paused look: play button visible, pause button gone.
        setListeningState(TorneZoTrainingItemPhrasesContract.View.ListeningState.Pausing)

        return binding.root
    }

    override fun onPause() {
        // The manager is paused before super.onPause and resumed after super.onResume, mirroring
        // the lifecycle order.
        presenter.pausableManager.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.pausableManager.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding exists by now, so the presenter may safely call back into any view method.
        presenter.onViewCreated()
    }
    // endregion

    // region TorneZoTrainingItemPhrasesContract.View
    override fun setUpViewModel(phraseViewModels: List<PhraseViewModel>) {
        val context = requireContext()

        // Each call makes a fresh adapter that replaces the old one, so the highlight starts again
        // from the adapter's own default.
        val adapter = PhraseAdapter(context, phraseViewModels).apply {
            this.phraseClickListener = this@TorneZoTrainingItemPhrasesFragment.phraseClickListener
        }

        binding.phraseRecyclerView.adapter = adapter
    }

    override fun scrollToPhrase(phraseViewModel: PhraseViewModel) {
        val phraseAdapter = binding.phraseRecyclerView.adapter as? PhraseAdapter ?: return

        // indexOf matches by equals and gives -1 when the view model is not in the list.
        val position = phraseAdapter.phrases.indexOf(phraseViewModel)

        binding.phraseRecyclerView.scrollToPosition(position)
    }

    override fun setTrainingVoiceStateViewModel(trainingVoiceStateViewModel: TrainingVoiceStateViewModel) {
        binding.voiceSpeedControlButton.voiceSpeed = trainingVoiceStateViewModel.currentSpeed
    }

    override fun showVoiceSpeedDialog(trainingVoiceStateViewModel: TrainingVoiceStateViewModel) {
        val ints = IntArray(2)
        binding.voiceSpeedControlButton.getLocationOnScreen(ints)
        // Anchor the dialog at the horizontal center of the button
        val position = Position(ints[0] + (binding.voiceSpeedControlButton.measuredWidth / 2), ints[1])

        val dialog = VoiceSpeedDialog()
        // The target fragment is how the dialog later finds this fragment to call
        // onDialogDismissed.
        dialog.setTargetFragment(this, TARGET_REQUEST_CODE)
        val args = Bundle()
        args.putParcelable("position", position)
        args.putParcelable("trainingVoiceStateViewModel", trainingVoiceStateViewModel)
        // The dialog is always opened with LessonType.Normal here, whatever the training.
        args.putSerializable("trainingConfigType", LessonType.Normal)
        dialog.arguments = args

        dialog.show(parentFragmentManager, "voiceSpeedDialog")
    }

    override fun setListeningState(state: TorneZoTrainingItemPhrasesContract.View.ListeningState) {
        // The when covers both listening states, and exactly one of the two buttons is visible
        // after each branch.
        when (state) {
            TorneZoTrainingItemPhrasesContract.View.ListeningState.Listening -> {
                binding.pauseButton.visibility = View.VISIBLE
                binding.listeningButton.visibility = View.GONE
            }

            TorneZoTrainingItemPhrasesContract.View.ListeningState.Pausing -> {
                binding.pauseButton.visibility = View.GONE
                binding.listeningButton.visibility = View.VISIBLE
            }
        }
    }

    override fun showRepeatMode(viewModel: RepeatModeViewModel) {
        // Ordinal 0 shows the sequence icon and ordinal 1 the repeat-all icon; any other ordinal
        // throws NoWhenBranchMatchedException.
        when (viewModel.currentMode.ordinal) {
            0 -> binding.repeatButton.setImageResource(R.drawable.ico_repeat_sequence)
            1 -> binding.repeatButton.setImageResource(R.drawable.ico_repeat_all)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun showRepeatModeDialog() {
        val ints = IntArray(2)
        binding.repeatButton.getLocationOnScreen(ints)
        // Anchor the dialog at the horizontal center of the button
        val position = Position(ints[0] + (binding.repeatButton.measuredWidth / 2), ints[1])

        val dialog = RepeatModeDialog()
        dialog.setTargetFragment(this, TARGET_REQUEST_CODE)
        val args = Bundle()
        args.putParcelable("position", position)
        dialog.arguments = args
        dialog.show(parentFragmentManager, "repeatDialog")
    }

    override fun highlightPhrase(phraseViewModel: PhraseViewModel) {
        val adapter = binding.phraseRecyclerView.adapter as? PhraseAdapter ?: return

        val position = adapter.phrases.indexOf(phraseViewModel)

        adapter.let {
            // Keeps the old index so both rows get rebound: for example, moving from row 2 to row
            // 5 refreshes rows 2 and 5.
            val lastIndex = it.highlightedIndex
            it.highlightedIndex = position

            it.notifyItemChanged(lastIndex)
            it.notifyItemChanged(position)
        }
    }

    override fun clearHighlight() {
        val adapter = binding.phraseRecyclerView.adapter as? PhraseAdapter ?: return
        adapter.let {
            val lastIndex = it.highlightedIndex
            // -1 marks that no row is highlighted.
            adapter.highlightedIndex = -1

            it.notifyItemChanged(lastIndex)
            it.notifyItemChanged(-1)
        }
    }

    /**
     * Overloaded by dialog type; each dismissal is handed to its own presenter handler.
     */
    override fun onDialogDismissed(from: VoiceSpeedDialog) {
        presenter.onVoiceSpeedDialogDismissed()
    }

    override fun onDialogDismissed(from: RepeatModeDialog) {
        presenter.onRepeatDialogDismissed()
    }

    // The first commit's presenter and its listeners show the page through PhrasePlaybackView
    override fun showLoading() {
    }

    /**
     * The members from here on map the PhrasePlaybackView-style calls onto the contract methods
     * above.
     */
    override fun setPhrases(phrases: List<PhraseViewModel>) = setUpViewModel(phrases)

    override fun setVoiceState(voiceState: TrainingVoiceStateViewModel) = setTrainingVoiceStateViewModel(voiceState)

    override fun updateVoiceState(voiceState: TrainingVoiceStateViewModel) = setTrainingVoiceStateViewModel(voiceState)

    override fun onPlaybackFinished() = clearHighlight()

    /**
     * Only scrolls to the row; highlighting comes separately through highlightPhrase.
     */
    override fun playPhrase(viewModel: PhraseViewModel) = scrollToPhrase(viewModel)

    override fun showPlayer(viewModel: RepeatModeViewModel) = showRepeatMode(viewModel)

    /**
     * Playing maps to Listening and every other play state maps to Pausing.
     */
    override fun setPlayState(playState: PhrasePlaybackView.PlayState) = setListeningState(
        if (playState == PhrasePlaybackView.PlayState.Playing) TorneZoTrainingItemPhrasesContract.View.ListeningState.Listening
        else TorneZoTrainingItemPhrasesContract.View.ListeningState.Pausing
    )
    // endregion

    companion object {
        private const val ARG_KEY_TRAINING_DESCRIPTOR = "trainingDescriptor"
        private const val ARG_KEY_TRAINING_SESSION_ID = "trainingSessionId"

        // Both dialogs use this request code with setTargetFragment.
        const val TARGET_REQUEST_CODE = 0x00

        /** The marker tells where the practice was opened from; the phrase screen plays the same either way. */
        fun newInstance(
            trainingSessionId: TrainingSessionV2Id,
            @Suppress("UNUSED_PARAMETER") marker: app.seldarix.torneZo.feedback.MarkerForPracticeEvent,
            trainingItemDescriptor: TrainingItemDescriptor<DialogueItemId>
        ): TorneZoTrainingItemPhrasesFragment = TorneZoTrainingItemPhrasesFragment().apply {
            // Only the session id and descriptor go into the arguments; the marker is not stored.
            arguments = Bundle().apply {
                putSerializable(ARG_KEY_TRAINING_SESSION_ID, trainingSessionId)
                putParcelable(ARG_KEY_TRAINING_DESCRIPTOR, trainingItemDescriptor)
            }
        }
    }
}
