/*
 * Drives one training item's commentary screen. bindCommentary loads the training;
 * LoadItemsHandler then publishes the sections, and PrepareMovieHandler publishes the movie
 * player, through the Host. Movie and sound players are both registered in playerReleaser, so
 * pause and resume act on them together, and every subscription goes into compositeDisposable.
 * Failures become error dialogs on the host whose action requests a force stop. parentViewModel,
 * itemDescriptor, trainingSettings and movieSleepController must be set before the load results
 * arrive.
 */
package app.composition.playback

import android.media.MediaPlayer
import app.commentary.section.CompositionCommentaryModel
import app.course.lesson.item.ItemRepository
import app.exercise.common.ExerciseItemId
import app.media.PlaybackListener
import app.movie.facade.MovieInteractor
import app.nav.media.MediaPlayerFactory
import app.preferences.sound.RecordedSoundSettings
import app.training.descriptor.TrainingFactory
import app.training.pause.MediaPlayerPausable
import app.training.pause.PausableRegistry
import app.training.session.TrainingSessionId
import app.ui.observer.ResultHolder
import app.ui.observer.SingleLiveEvent
import app.video.player.VideoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import kotlin.properties.Delegates
import androidx.lifecycle.MutableLiveData
import app.commentary.item.PlayableItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.io.IOException

class PlaybackViewModel<ItemId : ExerciseItemId, PlayTrainingUseCase : ItemRepository<ItemId, *>>(
    private val playCompositionTrainingUseCaseFactory: TrainingFactory<PlayTrainingUseCase>,
    val mediaPlayerFactory: MediaPlayerFactory,
    val simpleExoPlayerFactory: VideoPlayerFactory,
    val movieLocalClient: MovieInteractor,
    val recordedSound: RecordedSoundSettings
) : ResultHolder() {
    lateinit var parentViewModel: Host
    var trainingSettings: TrainingSessionId? = null
    lateinit var itemDescriptor: TrainingItemDescriptor<ItemId>
    lateinit var movieSleepController: PlaybackListener
    /**
     * Set by LoadItemsHandler once the training has loaded; null until then.
     */
    var itemRepository: ItemRepository<ItemId, *>? = null
    /**
     * Called after prepare and before start, so a listener can adjust a sound player before it
     * plays.
     */
    var onMediaPlayerReady: ((MediaPlayer) -> Unit)? = null
    /**
     * The sound player last started by playSound. It stays set after completion, so the next
     * playSound still releases it.
     */
    var playingMovieController: MediaPlayerPausable? = null
    private var playingItem: PlayableItem? = null
    val compositeDisposable = CompositeDisposable()
    private var isMannerMode: Boolean by Delegates.notNull()
    val playerReleaser = PausableRegistry()

    /** Loads the training's items and shows the current item's commentary and movie. */
    fun bindCommentary() {
        // trainingSettings must be non-null here or the !! throws. Results are observed on the
        // main thread because the handlers set LiveData values on the host.
        playCompositionTrainingUseCaseFactory.create(trainingSettings!!, itemDescriptor.trainingDescriptor)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(ShowErrorHandler(this), LoadItemsHandler(this))
            .addTo(compositeDisposable)
    }

    /** Pauses the movie and any sound that is playing; resume starts them again. */
    fun pause() = playerReleaser.pauseForLifecycle()

    fun resume() = playerReleaser.resumeForLifecycle()

    /** Plays one sound part of the commentary; a sound still playing is stopped first. */
    fun playSound(item: PlayableItem) {
        // Only one sound plays at a time: the previous player is released, removed from the
        // registry and its item unselected before a new player is made.
        playingMovieController?.let {
            it.mediaPlayer.release()
            playerReleaser.unregister(it)
            playingItem?.setSelected(false)
        }
        val mediaPlayer = mediaPlayerFactory.createPlayer()
        // Remembered before setup, so the next call releases this player even when setup below
        // throws.
        playingMovieController = MediaPlayerPausable(mediaPlayer).also { playerReleaser.register(it) }
        try {
            mediaPlayer.setDataSource(item.soundPath)
            // prepare is synchronous, so this call blocks until the sound at soundPath is ready to
            // start.
            mediaPlayer.prepare()
            mediaPlayer.setOnCompletionListener(OnPlayerCompletion(item, this))
            onMediaPlayerReady?.invoke(mediaPlayer)
            mediaPlayer.start()
            // The item is marked selected only after start; OnPlayerCompletion clears it again.
            item.setSelected(true)
            playingItem = item
        } catch (e: IOException) {
            // An IOException from setDataSource or prepare opens the same error dialog as a failed
            // load, and its action force-stops.
            ShowErrorHandler(this).invoke(e)
        }
    }

    /**
     * Implemented by the owner of this view model; the handlers push sections, the movie player
     * and screen states through it.
     */
    interface Host : ResultHolder.ResultListener {
        fun onForceStopRequested()
        fun getSections(): SingleLiveEvent<CompositionCommentaryModel>
        fun getForceStopEvents(): MutableLiveData<Unit>
        fun getPlaybackEnded(): MutableLiveData<Unit>
        fun getMannerModeStates(): MutableLiveData<Boolean>
        fun getPlayer(): SingleLiveEvent<SimpleExoPlayer>
    }
}
