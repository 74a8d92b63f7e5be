/*
 * Plays a monologue's audio. play() throws away any current MediaPlayer and creates a new one.
 * When sound is present, it builds a voice state from the lesson type and the normal, fast and
 * slow paths, then prepares the player with the path that state resolves. The view,
 * trainingConfigType and viewModel must be set before play(). An IOException resets the view to
 * Pausing and shows an error dialog.
 */
package app.monologue.ui

import android.media.MediaPlayer
import app.flavor.ErrorDialogs
import app.nav.media.MediaPlayerFactory
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.MonologueId
import app.training.playback.PlaybackFactory
import app.training.session.TrainingSessionId
import app.course.lesson.item.multiplequestion.usecase.PlayItemUseCaseFactory
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel
import java.io.IOException
import lesson.type.LessonType

class MonologuePresenter(
        val playUseCaseFactory: PlayItemUseCaseFactory,
        private val getTrainingVoiceStateUseCase: PlaybackFactory,
        private val mediaPlayerFactory: MediaPlayerFactory,
        val uiScheduler: Scheduler,
        @JvmField val errorHandler: ErrorDialogs) {

    @JvmField var viewModel: MonologueViewModel? = null
    lateinit var sessionId: TrainingSessionId
    lateinit var trainingItemDescriptor: TrainingItemDescriptor<MonologueId>
    val disposables = CompositeDisposable()
    @JvmField var mediaPlayer: MediaPlayer? = null

    lateinit var trainingConfigType: LessonType
    lateinit var voiceState: TrainingVoiceStateViewModel
    lateinit var view: MonologueView

    /**
     * Safe calls let this run when no player exists; after the field is nulled, further calls do
     * nothing.
     */
    fun releasePlayer() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * The state from the playback factory is copied field by field into the view-side model.
     */
    fun createVoiceState(soundPath: String, soundPathFast: String?, soundPathSlow: String?)
            = getTrainingVoiceStateUseCase.createState(trainingConfigType,
            soundPath, soundPathFast, soundPathSlow).let {
        TrainingVoiceStateViewModel(
                it.speed,
                it.autoPlay,
                it.loop,
                it.voicePath,
                it.displayName,
                it.description)
    }

    fun play() {
        try {
            releasePlayer()
            mediaPlayer = mediaPlayerFactory.createPlayer()

            // A new player is already stored by this point, so a null viewModel or soundPath
            // leaves it created but unprepared.
            val monologue = viewModel ?: return
            monologue.soundPath?.let { path ->
                voiceState = createVoiceState(path, monologue.soundPathFast, monologue.soundPathSlow)
                mediaPlayer!!.setDataSource(voiceState.resolveVoicePath())
                mediaPlayer!!.prepare()

                // Completion is handled by a separate listener that gets this presenter.
                mediaPlayer!!.setOnCompletionListener(PlaybackCompletionListener(this))
            }
        } catch (e: IOException) {
            // The view is reset and the half-set-up player released before the error dialog is
            // shown.
            view.setPlayState(MonologueView.PlayState.Pausing)
            releasePlayer()

            errorHandler.showConfirmDialog(view.requireActivity(), e, null)
        }
    }
}
