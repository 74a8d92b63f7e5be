package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.phrase

import app.flavor.ErrorDialogs
import app.media.PlaybackListener
import app.media.player.ExoPlayerWrapper
import app.nav.media.PlayerFactory
import app.training.document.model.DocumentTrainingFactory
import app.training.feedback2.FeedbackSource
import app.training.pause.EcpAudioPausable
import app.training.pause.PausableRegistry
import app.training.playback.PlaybackFactory
import app.training.repeat.TrainingRepeatModeViewModel
import com.google.android.exoplayer2.Player
import dialogue.check.item.DialogueItemId
import dialogue.check.phrase.Speaker
import dialogue.check.phrase.TorneZoTrainingItemPhrase
import dialogue.check.phrase.listeners.ViewAttachable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.phrase.TorneZoTrainingItemPhrasesContract.View.ListeningState
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.studysapurienglish.everyday.R
import lesson.repeat.RepeatMode
import lesson.type.LessonType

/**
 * The phrase page of the dialogue check training: loads the item's phrases, plays them one after
 * another (a phrase at every second window of the player), highlights the phrase being played and
 * follows the repeat mode and voice speed settings.
 */
class TorneZoPresenter(
    private val playTorneZoTrainingItemUseCaseFactory: DocumentTrainingFactory,
    private val getTrainingVoiceStateUseCase: PlaybackFactory,
    private val getRepeatModeUseCase: FeedbackSource,
    private val ecpAudioExoPlayerFactory: PlayerFactory,
    private val errorHandler: ErrorDialogs,
    private val uiScheduler: Scheduler,
) : ExoPlayerWrapper.WrapperListener {

    lateinit var view: TorneZoTrainingItemPhrasesContract.View
    lateinit var screenTransition: ViewAttachable
    lateinit var trainingSessionId: TrainingSessionV2Id
    lateinit var trainingItemDescriptor: TrainingItemDescriptor<DialogueItemId>

    /** The phrase player follows the page's pause and resume. */
    val pausableManager = PausableRegistry()

    /** The same registry, which the item page stops and restarts with the training. */
    val feedbackConverter: PausableRegistry
        get() = pausableManager

    private val compositeDisposable = CompositeDisposable()
    private var player: ExoPlayerWrapper? = null
    private var phrases: List<PhraseViewModel> = emptyList()
    private var repeatMode: RepeatMode = RepeatMode.ONCE

    fun onViewCreated() {
        player = ecpAudioExoPlayerFactory.createPlayer(screenTransition as? PlaybackListener).also {
            it.addPlaybackListener(this)
            pausableManager.register(EcpAudioPausable(it))
        }
        loadRepeatMode()
        playTorneZoTrainingItemUseCaseFactory.create(trainingSessionId, trainingItemDescriptor)
            .observeOn(uiScheduler)
            .subscribe({ training ->
                phrases = training.documentData.phrases.map { toViewModel(it) }
                view.setUpViewModel(phrases)
                phrases.firstOrNull()?.let { view.setTrainingVoiceStateViewModel(createTrainingVoiceState(it)) }
                preparePhrases()
            }, { showError(it) })
            .addTo(compositeDisposable)
    }

    fun onClickListening() {
        val player = player ?: return
        // A player that ended or was never prepared gets the phrases again first.
        if (player.playbackState == Player.STATE_IDLE || player.playbackState == Player.STATE_ENDED) {
            preparePhrases()
        }
        player.playWhenReady = true
        view.setListeningState(ListeningState.Listening)
    }

    fun onClickPause() {
        player?.playWhenReady = false
        view.setListeningState(ListeningState.Pausing)
    }

    fun onClickRestartListening() {
        val player = player ?: return
        player.seekTo(0, 0L)
        player.playWhenReady = true
        view.setListeningState(ListeningState.Listening)
    }

    fun onClickChangeSpeed() {
        val phrase = currentPhrase() ?: return
        view.showVoiceSpeedDialog(createTrainingVoiceState(phrase))
    }

    /** The speed may have changed: the phrases are prepared again at it, from the current phrase. */
    fun onVoiceSpeedDialogDismissed() {
        val player = player ?: return
        val phrase = currentPhrase() ?: return
        view.setTrainingVoiceStateViewModel(createTrainingVoiceState(phrase))
        val index = player.halfWindowIndex
        preparePhrases()
        player.seekTo(index * 2, 0L)
    }

    fun onClickRepeat() {
        view.showRepeatModeDialog()
    }

    fun onRepeatDialogDismissed() {
        loadRepeatMode()
    }

    fun onPhraseClicked(phraseViewModel: PhraseViewModel) {
        val player = player ?: return
        val index = phrases.indexOf(phraseViewModel)
        if (index < 0) return
        if (player.playbackState == Player.STATE_IDLE || player.playbackState == Player.STATE_ENDED) {
            preparePhrases()
        }
        player.seekTo(index * 2, 0L)
        player.playWhenReady = true
        view.setListeningState(ListeningState.Listening)
    }

    override fun onPositionChanged(position: Int) {
        val phrase = phrases.getOrNull(position) ?: return
        view.highlightPhrase(phrase)
        view.scrollToPhrase(phrase)
    }

    override fun onPlaybackEnded() {
        val player = player ?: return
        player.seekTo(0, 0L)
        // With repeat all the phrases play again from the first; otherwise playback stops there.
        if (repeatMode != RepeatMode.REPEAT_ALL) {
            player.playWhenReady = false
            view.clearHighlight()
            view.setListeningState(ListeningState.Pausing)
        }
    }

    private fun loadRepeatMode() {
        getRepeatModeUseCase.fetchFeedback(LessonType.Normal)
            .observeOn(uiScheduler)
            .subscribe({ mode ->
                repeatMode = mode
                view.showRepeatMode(TrainingRepeatModeViewModel(mode))
            }, { showError(it) })
            .addTo(compositeDisposable)
    }

    private fun currentPhrase(): PhraseViewModel? =
        phrases.getOrNull(player?.halfWindowIndex ?: 0) ?: phrases.firstOrNull()

    private fun preparePhrases() {
        player?.prepareWithSilence(phrases.map { createTrainingVoiceState(it).resolveVoicePath() })
    }

    private fun createTrainingVoiceState(model: PhraseViewModel): TrainingVoiceStateViewModel {
        val data = getTrainingVoiceStateUseCase.createState(LessonType.Normal, model.soundPath, model.soundPathFast, model.soundPathSlow)
        return TrainingVoiceStateViewModel(data.speed, data.autoPlay, data.loop, data.voicePath, data.displayName, data.description)
    }

    private fun toViewModel(phrase: TorneZoTrainingItemPhrase): PhraseViewModel {
        val speakerViewModel = when (val speaker = phrase.speaker) {
            is Speaker.Draft -> SpeakerViewModel(speaker.name, SpeakerViewModel.Icon.File(speaker.iconPath))
            is Speaker.Preset -> SpeakerViewModel(
                "",
                SpeakerViewModel.Icon.Resource(
                    when (speaker.speakerType) {
                        Speaker.Preset.SpeakerType.Man1 -> R.drawable.ico_person_1
                        Speaker.Preset.SpeakerType.Man2 -> R.drawable.ico_person_2
                        Speaker.Preset.SpeakerType.Woman1 -> R.drawable.ico_person_4
                        Speaker.Preset.SpeakerType.Woman2 -> R.drawable.ico_person_5
                        Speaker.Preset.SpeakerType.Unknown -> android.R.color.transparent
                    }
                )
            )
        }
        return PhraseViewModel(
            speakerViewModel, phrase.phraseEn, phrase.phraseJa, phrase.soundPath, phrase.soundPathFast,
            phrase.soundPathSlow, phrase.commentary
        )
    }

    private fun showError(e: Throwable) {
        errorHandler.showErrorDialog(view.requireActivity(), e) { _, _ -> }
        player?.playWhenReady = false
        view.setListeningState(ListeningState.Pausing)
    }
}
