package dialogue.check.phrase.listeners

import app.training.document.model.DocumentTrainingFactory
import app.training.feedback2.FeedbackSource
import app.training.pause.EcpAudioPausable
import app.training.pause.PausableRegistry
import app.training.playback.PlaybackFactory
import app.nav.media.PlayerFactory
import app.flavor.ErrorDialogs
import app.training.session.TrainingSessionId
import dialogue.check.item.DialogueItemId
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.phrase.PhraseViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel
import lesson.type.LessonType

/**
 * Loads a dialogue item's phrases and runs two players: one for the whole dialogue and one for a
 * single tapped phrase. Results come back on uiScheduler and are handled by consumer and listener
 * classes that take the presenter. Those classes call back into view, updatePlayers and
 * handleError. Voice speed and repeat mode come from the injected factories. The lateinit fields
 * must be set before the methods that read them: view, screenTransition and the two ids before
 * onViewCreated, and viewModels before updatePlayers.
 */
class TorneZoTrainingPresenter(
        val playTorneZoTrainingItemUseCaseFactory: DocumentTrainingFactory,
        val getTrainingVoiceStateUseCase: PlaybackFactory,
        val getRepeatModeUseCase: FeedbackSource,
        val ecpAudioExoPlayerFactory: PlayerFactory,
        val errorHandler: ErrorDialogs,
        val uiScheduler: Scheduler
) {

    lateinit var view: PhrasePlaybackView

    lateinit var screenTransition: ViewAttachable

    lateinit var trainingSessionId: TrainingSessionId

    lateinit var trainingItemDescriptor: TrainingItemDescriptor<DialogueItemId>

    /**
     * Both players are assigned only inside updatePlayers; the click and dialog handlers read
     * .target and throw if updatePlayers has not run yet.
     */
    lateinit var trainingPausablePhrasesEcpAudioExoPlayer: EcpAudioPausable

    lateinit var trainingPausableOnePhraseEcpAudioExoPlayer: EcpAudioPausable



    /**
     * Must be set before updatePlayers; its order is the order in which the dialogue's phrases are
     * prepared.
     */
    lateinit var viewModels: List<PhraseViewModel>

    /**
     * Holds the subscriptions from onViewCreated and observeRepeatMode.
     */
    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Both players are registered here, so pausing or resuming the page reaches each of them.
     */
    val pausableManager: PausableRegistry = PausableRegistry()


    /** Loads the item's phrases; PhrasesLoadedConsumer shows them and sets up the players. */
    fun onViewCreated() {
        playTorneZoTrainingItemUseCaseFactory.create(trainingSessionId, trainingItemDescriptor)
                .observeOn(uiScheduler)
                .subscribe(PhrasesLoadedConsumer(this), ErrorConsumer(this))
                .addTo(compositeDisposable)
    }

    /**
     * Makes the two players on the first call: the dialogue's (its phrases in order, PhraseListener highlighting
     * each) and the single phrase's (PlaybackListener); both follow the page's pause and resume. Each call
     * prepares the dialogue at the current voice speed.
     */
    fun updatePlayers() {
        if (!::trainingPausablePhrasesEcpAudioExoPlayer.isInitialized) {
            // Null when screenTransition is not a PlaybackListener; both players are then made
            // without one.
            val sleepController = screenTransition as? app.media.PlaybackListener
            trainingPausablePhrasesEcpAudioExoPlayer = EcpAudioPausable(ecpAudioExoPlayerFactory.createPlayer(sleepController).also {
                it.addPlaybackListener(PhraseListener(this))
                it.player.addListener(ExoPlayerEventListener(this))
            })
            trainingPausableOnePhraseEcpAudioExoPlayer = EcpAudioPausable(ecpAudioExoPlayerFactory.createPlayer(sleepController).also {
                it.addPlaybackListener(PlaybackListener(this))
                it.player.addListener(ExoPlayerEventForwarder(this))
            })
            pausableManager.register(trainingPausablePhrasesEcpAudioExoPlayer)
            pausableManager.register(trainingPausableOnePhraseEcpAudioExoPlayer)
            // Repeat mode is applied to the players only after they exist.
            observeRepeatMode()
        }
        trainingPausablePhrasesEcpAudioExoPlayer.target.prepareWithSilence(viewModels.map { createTrainingVoiceState(it).resolveVoicePath() })
    }

    /** A tapped phrase plays alone, the dialogue pausing. */
    fun onPhraseClicked(phraseViewModel: PhraseViewModel) {
        // The dialogue player stays prepared and is only paused, so it is not rebuilt here.
        trainingPausablePhrasesEcpAudioExoPlayer.target.player.playWhenReady = false
        view.setPlayState(PhrasePlaybackView.PlayState.Pausing)
        view.highlightPhrase(phraseViewModel)
        trainingPausableOnePhraseEcpAudioExoPlayer.target.apply {
            prepareWithSilence(listOf(createTrainingVoiceState(phraseViewModel).resolveVoicePath()))
            player.playWhenReady = true
        }
    }

    /** The speed may have changed: the dialogue is prepared again at it, paused. */
    fun onVoiceSpeedDialogDismissed() {
        trainingPausablePhrasesEcpAudioExoPlayer.target.player.stop()
        view.setPlayState(PhrasePlaybackView.PlayState.Pausing)
        // first() throws on an empty list; the speed shown is the one computed for the first
        // phrase.
        view.updateVoiceState(createTrainingVoiceState(viewModels.first()))
        updatePlayers()
    }

    fun onRepeatDialogDismissed() {
        // The repeat setting may have changed, so it is fetched again; each call adds a new
        // subscription.
        observeRepeatMode()
    }

    fun handleError(e: Throwable) {
        // DialogConfirmListener gets the dialog's confirm. The dialogue is paused whether or not
        // the user responds.
        errorHandler.showErrorDialog(view.requireActivity(), e, DialogConfirmListener(this))

        view.setPlayState(PhrasePlaybackView.PlayState.Pausing)
        trainingPausablePhrasesEcpAudioExoPlayer.target.player.playWhenReady = false
    }

    fun observeRepeatMode() {
        // Success goes to RepeatModeConsumer and failure to PlayerRepeatModeConsumer, both on the
        // UI thread.
        getRepeatModeUseCase.fetchFeedback(LessonType.Normal)
                .observeOn(uiScheduler)
                .subscribe(RepeatModeConsumer(this), PlayerRepeatModeConsumer(this))
                .addTo(compositeDisposable)
    }

    fun createTrainingVoiceState(model: PhraseViewModel): TrainingVoiceStateViewModel {
        // The phrase's normal, fast and slow sound paths are passed in, and the result's fields
        // are copied into the view model that PhrasePlaybackView and resolveVoicePath use.
        val data = getTrainingVoiceStateUseCase.createState(LessonType.Normal, model.soundPath, model.soundPathFast, model.soundPathSlow)

        return TrainingVoiceStateViewModel(data.speed, data.autoPlay, data.loop, data.voicePath, data.displayName, data.description)
    }
}
