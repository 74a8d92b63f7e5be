/*
 * Drives audio playback for one training item. preparePlayer releases any previous player, wraps a
 * new MediaPlayer in a pausable that is registered with playerRegistry and held in playerHolder,
 * then loads and prepares the item's voice path. restart, resume and pause act on that held player
 * and mirror its state to the view, and they do nothing when no player is held. Load failures and
 * other errors show a dialog whose button hands off to screenTransition. view, trainingConfigType
 * and screenTransition are lateinit, so they must be set before preparePlayer or showError runs.
 */
package app.bratenex.training.listeners

import android.media.MediaPlayer
import app.course.lesson.item.usecase.play.ItemSessionStarter
import app.course.lesson.item.usecase.play.PlayItemUseCase
import app.curriculum.lessongroup.lesson.training.bratenex.item.BrateNexId
import app.flavor.ErrorDialogs
import app.nav.media.MediaPlayerFactory
import app.nav.media.PauseDurationRecorderFactory
import app.nav.media.StopWatchFactory
import app.nav.media.TimerFactory
import app.review.check.ReviewCheckStore
import app.training.pause.MediaPlayerPausable
import app.training.pause.PauseDurationPausable
import app.training.pause.PausableRegistry
import app.training.pause.StopWatchPausable
import app.training.pause.TimerPausable
import app.training.playback.PlaybackFactory
import app.training.session.TrainingSessionId
import java.io.IOException
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel
import jp.studysapurienglish.everyday.R
import lesson.type.LessonType

class BrateNexPresenter(
    val playBrateNexItemUseCaseFactory: ItemSessionStarter,
    val getTrainingVoiceStateUseCase: PlaybackFactory,
    val mediaPlayerFactory: MediaPlayerFactory,
    val stopWatchFactory: StopWatchFactory,
    val timerFactory: TimerFactory,
    val pauseDurationRecorderFactory: PauseDurationRecorderFactory,
    val eachTimeReviewableReviewCheckTutorialStatePreference: ReviewCheckStore,
    @JvmField val uiScheduler: io.reactivex.rxjava3.core.Scheduler,
    val errorHandler: ErrorDialogs
) {
    lateinit var view: BrateNexView
    var braraLio: TrainingSessionId? = null
    var trainingItemDescriptor: TrainingItemDescriptor<BrateNexId>? = null
    lateinit var trainingConfigType: LessonType
    @JvmField var brateNexItem: PlayItemUseCase? = null
    var playerHolder: MediaPlayerPausable? = null
    @JvmField var itemState: StopWatchPausable? = null
    @JvmField var soundController: TimerPausable? = null
    @JvmField var voicePlayer: PauseDurationPausable? = null
    @JvmField var voiceStateViewModel: TrainingVoiceStateViewModel? = null
    lateinit var screenTransition: ScreenTransition
    @JvmField val compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()
    val playerRegistry = PausableRegistry()

    fun restart() {
        // With no held player there is nothing to restart, and the view state is left unchanged.
        val player = playerHolder?.target ?: return

        // Rewinding first makes the item play again from zero rather than from where it was
        // paused.
        player.seekTo(0)
        player.start()
        view.setPlaybackState(BrateNexView.PlaybackState.Playing)
    }

    fun resume() {
        val player = playerHolder?.target ?: return

        player.start()
        view.setPlaybackState(BrateNexView.PlaybackState.Playing)
    }

    fun pause() {
        val player = playerHolder?.target ?: return

        // Only a player that is actually playing is paused, but the view switches to Pausing
        // either way.
        if (player.isPlaying) {
            player.pause()
        }
        view.setPlaybackState(BrateNexView.PlaybackState.Pausing)
    }

    fun stopPlayer() {
        val pausable = playerHolder ?: return
        val mediaPlayer = pausable.target as MediaPlayer
        try {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
        } catch (e: IllegalStateException) {
            // The player may be in a state that does not allow stop(); it is released anyway.
        }

        mediaPlayer.release()
        // Unregistering the pausable and clearing playerHolder after release keeps the registry
        // and restart, resume and pause away from the released player.
        playerRegistry.unregister(pausable)
        playerHolder = null
    }

    fun preparePlayer() {
        // With no item use case, no player is built and any existing player is kept.
        val brateNexItem = this.brateNexItem ?: return

        // Releasing the previous player first means at most one player is held and registered at a
        // time.
        stopPlayer()

        val mediaPlayer = mediaPlayerFactory.createPlayer()
        val pausable = MediaPlayerPausable(mediaPlayer)
        // The player is registered and held before loading, so it is still held for stopPlayer to
        // release later if loading fails.
        playerRegistry.register(pausable)
        playerHolder = pausable

        try {
            val item = brateNexItem.buildItem()
            val newVoiceState =
                getTrainingVoiceStateUseCase.createState(
                    trainingConfigType,
                    item.soundPath,
                    item.tip,
                    item.hint
                )
            val viewModel = newVoiceState.toViewModel()
            // The view model is stored before any I/O, so it stays set even when setDataSource or
            // prepare throws.
            voiceStateViewModel = viewModel

            // setDataSource and prepare can throw IOException, which leads to the invalid-media
            // dialog. prepare is synchronous, so this call blocks until the source is ready.
            mediaPlayer.setDataSource(viewModel.resolveVoicePath())
            mediaPlayer.prepare()
            // The completion listener is attached only after a successful prepare.
            mediaPlayer.setOnCompletionListener(PlaybackCompletionListener(this))
        } catch (e: IOException) {
            // Only IOException is caught here, and the dialog's button moves to the next screen
            // through screenTransition.
            errorHandler.showMessageDialog(
                view.requireActivity(),
                R.string.error__media_player_invalid
            ) { _, _ ->
                screenTransition.transitionTo(view)
            }
        }
    }

    /**
     * This is the shared error path for the handler objects, and the dialog's button triggers the
     * same screen transition as a load failure.
     */
    fun showError(e: Throwable) {
        errorHandler.showConfirmDialog(view.requireActivity(), e) { _, _ ->
            screenTransition.transitionTo(view)
        }
    }
}
