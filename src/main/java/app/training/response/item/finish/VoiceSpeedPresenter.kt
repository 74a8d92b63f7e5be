/*
 * Manages voice-speed playback for a response item. startPlayer needs voiceState to be set; it
 * replaces any held player with a new one prepared from the voice state's path and registers that
 * player with resourceRegistry. releasePlayer stops and frees the held player and tells the view
 * the state is Pausing. Load failures show a message dialog that moves to the next screen.
 */
package app.training.response.item.finish

import app.flavor.ErrorDialogs
import app.nav.media.MediaPlayerFactory
import app.review.check.ReviewCheckStore
import app.training.pause.MediaPlayerPausable
import app.training.pause.PausableRegistry
import app.training.playback.PlaybackFactory
import app.training.response.usecase.PlayResponseItemUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.IOException
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel
import jp.studysapurienglish.everyday.R

class VoiceSpeedPresenter(
    val getTrainingVoiceStateUseCase: PlaybackFactory,
    private val mediaPlayerFactory: MediaPlayerFactory,
    val reviewCheckTutorialPreference: ReviewCheckStore,
    private val errorHandler: ErrorDialogs,
    @JvmField val view: ResponseTrainingItemView,
    private val screenTransition: ScreenTransition,
) {
    /**
     * Must be assigned before it is read, or access throws.
     */
    lateinit var playItemUseCase: PlayResponseItemUseCase
    @JvmField var voiceState: TrainingVoiceStateViewModel? = null
    @JvmField var currentPlayer: MediaPlayerPausable? = null
    val compositeDisposable = CompositeDisposable()

    val resourceRegistry = PausableRegistry()

    fun releasePlayer() {
        val mediaPlayer = currentPlayer ?: return
        mediaPlayer.target.run {
            if (isPlaying) {
                stop()
            }
            release()
        }
        // This line runs only when a player was held. So calling startPlayer while a player is
        // held reports Pausing before the new player is prepared.
        view.updateState(ResponseTrainingItemView.PlaybackState.Pausing)
        resourceRegistry.unregister(mediaPlayer)
        currentPlayer = null
    }

    fun startPlayer() {
        // Without a voice state, nothing is released or created.
        val voiceState = this.voiceState ?: return
        releasePlayer()
        val mp = mediaPlayerFactory.createPlayer()
        val mediaPlayerPausable = MediaPlayerPausable(mp).also {
            currentPlayer = it
        }
        resourceRegistry.register(mediaPlayerPausable)
        try {
            mp.setDataSource(voiceState.resolveVoicePath())
            mp.prepare()
            mp.setOnCompletionListener(
                PausingCompletionListener(this)
            )
        } catch (e: IOException) {
            // Unlike in QuestionPresenter, the exception is not passed to the dialog and no result
            // is returned; the failed player stays registered as currentPlayer.
            errorHandler.showMessageDialog(
                view.requireActivity(),
                R.string.error__media_player_invalid,
            ) { _, _ ->
                // Skip this response item because sound is broken and can't play it
                screenTransition.moveToNextScreen(view)
            }
        }
    }

}
