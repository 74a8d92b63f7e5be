/*
 * Shows a monologue in a dialog with a tabbed pager and play, pause, replay, speed and close
 * controls, and acts as the MonologueView that an injected presenter drives. onAttach injects the
 * presenter and hands it this view plus the session id, item descriptor and config type read from
 * the arguments. onCreateDialog then inflates the layout, wires the listeners and subscribes to
 * the presenter's play use case, whose result is mapped and passed to MonologueLoadConsumer on the
 * UI scheduler. Speed changes go out through VoiceSpeedDialog and come back through
 * onDialogDismissed, and onPause and onDetach pause or release the presenter's player and
 * subscriptions.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.monologue

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment

import io.reactivex.rxjava3.kotlin.addTo

import javax.inject.Inject

import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.MonologueId
import app.training.injection.TrainingInjector
import app.databinding.PlaybackControlHolder
import jp.prideno.ecp.android.seldarix.domain.config.TrainingConfigType
import lesson.voice.SpeechSpeed
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.VoiceSpeedDialog
import jp.prideno.ecp.android.seldarix.ui.utils.Position
import app.monologue.ui.BackKeyListener
import app.monologue.ui.CloseClickListener
import app.monologue.ui.DismissClickListener
import app.monologue.ui.LoadErrorConsumer
import app.monologue.ui.MonologueExtractor
import app.monologue.ui.MonologueLoadConsumer
import app.monologue.ui.MonologuePagerAdapter
import app.monologue.ui.MonologuePresenter
import app.monologue.ui.MonologueView
import app.monologue.ui.MonologueViewModel
import app.monologue.ui.PauseAndRefreshListener
import app.monologue.ui.PauseClickListener
import app.monologue.ui.PlayClickListener
import app.monologue.ui.ReplayClickListener

class MultipleQuestionTrainingItemMonologueDialog :
    DialogFragment(),
    MonologueView,
    VoiceSpeedDialog.VoiceSpeedDialogListener {
    companion object {
        /**
         * Request code given to setTargetFragment when the speed dialog is opened.
         */
        const val DEFAULT_REQUEST_CODE = 0
    }

    @Inject
    lateinit var presenter: MonologuePresenter

    lateinit var binding: PlaybackControlHolder

    /**
     * Read on first access, which happens in onAttach; a missing argument or one of another type
     * makes the cast throw.
     */
    private val sessionId by lazy {
        requireArguments().getSerializable("trainingSessionId") as TrainingSessionV2Id
    }
    /**
     * requireNotNull throws IllegalArgumentException if the descriptor argument is missing.
     */
    private val trainingItemDescriptor by lazy {
        requireNotNull(
            requireArguments().getParcelable<TrainingItemDescriptor<MonologueId>>(
                "trainingItemDescriptor"
            )
        )
    }
    private val trainingConfigType by lazy {
        requireArguments().getSerializable("trainingConfigType") as TrainingConfigType
    }

    /**
     * Rebuilds the voice state from the current view model's sound paths once the speed dialog
     * closes. With no view model or no soundPath nothing happens. Playback restarts and the speed
     * button updates only when the new state differs from the presenter's, so closing the dialog
     * without a change leaves playback untouched.
     */
    override fun onDialogDismissed(from: VoiceSpeedDialog) {
        presenter
            .viewModel
            ?.run {
                val path = soundPath ?: return
                val next = presenter.createVoiceState(path, soundPathFast, soundPathSlow)
                if (next != presenter.voiceState) {
                    presenter.voiceState = next
                    presenter.play()
                    presenter.view.showVoiceStateDescriptor(next.currentSpeed)
                }
            }
    }

    override fun showMonologue(viewModel: MonologueViewModel) {
        binding.viewPager.adapter = MonologuePagerAdapter(requireContext(), viewModel)
    }

    override fun showStopped() {
        binding.contentLayout.visibility = View.VISIBLE
    }

    override fun showVoiceStateDescriptor(voiceSpeed: SpeechSpeed) {
        binding.voiceSpeedButton.voiceSpeed = voiceSpeed
    }

    override fun showVoiceSpeed(trainingVoiceStateViewModel: TrainingVoiceStateViewModel) {
        // getLocationOnScreen fills the array with the button's top-left x and y; for x = 100 and
        // a measured width of 80 the position becomes (140, y), the horizontal centre of the top
        // edge.
        val location = IntArray(2).also { binding.voiceSpeedButton.getLocationOnScreen(it) }
        val centerPosition =
            Position(
                location[0] + binding.voiceSpeedButton.measuredWidth / 2,
                location[1],
            )
        VoiceSpeedDialog()
            .apply {
                // Makes this dialog the target fragment, which matches the
                // VoiceSpeedDialogListener it implements for the dismissal callback.
                setTargetFragment(this@MultipleQuestionTrainingItemMonologueDialog, DEFAULT_REQUEST_CODE)
                arguments = Bundle()
                    .apply {
                        putParcelable("position", centerPosition)
                        putParcelable(
                            "trainingVoiceStateViewModel",
                            trainingVoiceStateViewModel,
                        )
                        putSerializable("trainingConfigType", trainingConfigType)
                    }
            }
            .show(parentFragmentManager, "voiceSpeedDialog")
    }

    override fun setPlayState(listeningState: MonologueView.PlayState) {
        // While paused the play button is shown; otherwise the pause button
        when (listeningState) {
            MonologueView.PlayState.Pausing -> {
                binding.button.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps each button's space in the layout, so swapping
                // them does not move the surrounding views.
                binding.pauseButton.visibility = View.INVISIBLE
            }

            else -> {
                binding.button.visibility = View.INVISIBLE
                binding.pauseButton.visibility = View.VISIBLE
            }
        }
    }

    override fun showProgress() {
        binding.divider.visibility = View.VISIBLE
    }

    override fun startPlayback() {
        // The progress layout is hidden while playback runs and shown again by stopPlayback.
        binding.progressBar.progressLayout.visibility = View.GONE
    }

    override fun stopPlayback() {
        binding.progressBar.progressLayout.visibility = View.VISIBLE
    }

    override fun onAttach(context: Context) {
        // Injection must run before the presenter is used below; if the application is not a
        // ContainerApplication, a ClassCastException is thrown.
        super.onAttach(context)
        (activity?.application as? ContainerApplication)
            ?.let { it.getComponent(TrainingInjector::class.java) }
            ?.injectMultipleQuestionTrainingItemMonologueDialog(this)
            ?: throw ClassCastException("application must implement ContainerApplication")
        // These fields must be set here, because onCreateDialog reads presenter.view, sessionId
        // and trainingItemDescriptor right away.
        presenter
            .also {
                it.view = this
                it.sessionId = sessionId
                it.trainingItemDescriptor = trainingItemDescriptor
                it.trainingConfigType = trainingConfigType
            }
    }

    /**
     * All wiring runs inside Dialog.apply, so setContentView and setOnKeyListener act on the new
     * Dialog rather than on the fragment.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireActivity())
            .apply {
                binding =
                    PlaybackControlHolder.inflate(
                        this@MultipleQuestionTrainingItemMonologueDialog.layoutInflater,
                    )
                        .also { setContentView(it.root) }
                // Ties the tabs to the pager so there is one tab per monologue page once the
                // adapter is set in showMonologue.
                binding.tabLayout.setupWithViewPager(binding.viewPager)
                binding.button.setOnClickListener(PlayClickListener(this@MultipleQuestionTrainingItemMonologueDialog))
                binding.pauseButton.setOnClickListener(PauseClickListener(this@MultipleQuestionTrainingItemMonologueDialog))
                binding.voiceSpeedButton.setOnClickListener(
                    PauseAndRefreshListener(
                        this@MultipleQuestionTrainingItemMonologueDialog,
                    ),
                )
                setOnKeyListener(BackKeyListener(this@MultipleQuestionTrainingItemMonologueDialog))
                binding.dismissButton.setOnClickListener(DismissClickListener(this@MultipleQuestionTrainingItemMonologueDialog))
                binding.titleView.setOnClickListener(
                    ReplayClickListener(
                        this@MultipleQuestionTrainingItemMonologueDialog,
                    ),
                )
                binding.closeButton.setOnClickListener(CloseClickListener(this@MultipleQuestionTrainingItemMonologueDialog))
                // Starts in the paused state, with the play button and progress layout visible,
                // until the load finishes.
                setPlayState(MonologueView.PlayState.Pausing)
                presenter.view.stopPlayback()
                // Loads the item for this session, maps it with MonologueExtractor and delivers it
                // on the UI scheduler. Errors go to LoadErrorConsumer, and the subscription joins
                // the presenter's disposables so onDetach can cancel it.
                presenter.playUseCaseFactory.create(
                    presenter.sessionId,
                    presenter.trainingItemDescriptor,
                )
                    .map(MonologueExtractor.INSTANCE)
                    .observeOn(presenter.uiScheduler)
                    .subscribe(
                        MonologueLoadConsumer(presenter),
                        LoadErrorConsumer(presenter),
                    )
                    .addTo(presenter.disposables)
            }

    override fun onDetach() {
        // The player is released first, then the load subscriptions are disposed, before the
        // fragment detaches.
        presenter.releasePlayer()
        presenter.disposables.dispose()
        super.onDetach()
    }

    override fun onPause() {
        presenter
            .mediaPlayer
            ?.let {
                // Pauses only if the player is actually playing, and switches the buttons back so
                // the play button shows.
                if (it.isPlaying) {
                    it.pause()
                    presenter.view.setPlayState(MonologueView.PlayState.Pausing)
                }
            }
        super.onPause()
    }
}
