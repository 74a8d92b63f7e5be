/*
 * Holds the state of the guidance movie screen and owns the ExoPlayer that plays it. initialize
 * loads the flavor's guidance movie and replaces any current player with a new one that starts at
 * normal speed. onInitializeView also shows the overlay on the first display, tracked through the
 * display-state store, and posts title and artwork resources for the flavor. The fragment observes
 * these LiveData fields and calls the on… methods. Navigation and rotation requests go out as
 * UnitLiveEvents and errors through the inherited events. onCleared cancels the movie loads and
 * releases the player.
 */
package jp.prideno.ecp.android.native_camp.ui.alteDor

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.video.player.VideoPlayerFactory
import app.movie.facade.MovieInteractor
import app.movie.data.MovieId
import app.movie.data.PlaybackSpeed
import alnotra.altedor.state.DisplayState
import alnotra.altedor.state.AlteDorStatePreference
import alnotra.altedor.state.AlteDorStateStore
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import app.flavor.ModelProvider
import jp.studysapurienglish.everyday.R

@HiltViewModel
class AlteDorViewModel @Inject constructor(
    private val alnoTraLeaningMethodStatePreference: AlteDorStateStore,
    private val movieLocalClient: MovieInteractor,
    internal val simpleExoPlayerFactory: VideoPlayerFactory,
    private val appFlavorProvider: ModelProvider,
) : BaseLdViewModel() {

    /**
     * Collects the movie-loading subscriptions so onCleared can cancel any that are still running.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Null until the first movie load succeeds, so callers read it through value.
     */
    val exoPlayer = SingleLiveEvent<SimpleExoPlayer>()
    val playbackSpeed = SingleLiveEvent<PlaybackSpeed>()
    val closeEvent = UnitLiveEvent()
    val rotateToLandscapeEvent = UnitLiveEvent()
    val rotateToPortraitEvent = UnitLiveEvent()
    /**
     * Starts GONE and is set VISIBLE only on the first display.
     */
    val overlayVisibility = MutableLiveData(View.GONE)
    /**
     * Toggled by onOpenPlayer and onClosePlayer, and read by the fragment's back handling.
     */
    val controlsVisibility = MutableLiveData(View.GONE)
    /**
     * Holds R.string.empty until onInitializeView posts a title for the flavor.
     */
    val titleText = MutableLiveData(R.string.empty)
    val backgroundDrawable = MutableLiveData<Int>()
    val backgroundColor = MutableLiveData<Int>()
    val peopleIcon = MutableLiveData<Int>()

    fun onPlayPause() =
        with(exoPlayer.value!!) {
            playWhenReady = !playWhenReady
        }

    fun onInitializeView() {
        initialize()
        // Both casts need the injected store to be an AlteDorStatePreference. The state is set to
        // SHOWN before the overlay is posted, so later reads find SHOWN and leave the overlay
        // hidden.
        when ((alnoTraLeaningMethodStatePreference as AlteDorStatePreference).getState()) {
            DisplayState.NOT_SHOWN -> {
                (alnoTraLeaningMethodStatePreference as AlteDorStatePreference).setState(DisplayState.SHOWN)
                overlayVisibility.postValue(View.VISIBLE)
            }
            DisplayState.SHOWN -> { /* Do nothing */ }
        }
        // Flavor ordinal 2 is the biz course and 3 the everyday course; the other flavors are not supported.
        when (appFlavorProvider.get().ordinal) {
            2 -> {
                titleText.postValue(R.string.native_camp_learning_method__biz_course)
                backgroundDrawable.postValue(R.drawable.bg__biz_learning_method)
                peopleIcon.postValue(R.drawable.ic_biz_learning_method_peoples)
                backgroundColor.postValue(R.color.bg_main)
            }
            3 -> {
                titleText.postValue(R.string.native_camp_learning_method__everyday_course)
                backgroundDrawable.postValue(R.drawable.bg__everyday_learning_method)
                peopleIcon.postValue(R.drawable.ic_everyday_learning_method_peoples)
                backgroundColor.postValue(R.color.bg_everyday_learning_method)
            }
            else -> events.postValue(
                ScreenState.ErrorDialogState(ScreenState.ErrorMessage.ThrowableMessage(Throwable()), null)
            )
        }
    }

    fun initialize() {
        // Shadows the outer initialize and loads the given movie into a new player.
        fun initialize(movieId: MovieId) {
            movieLocalClient.getMovie(movieId)
                .subscribeBy(
                    onError = { events.postValue(ScreenState.ErrorDialogState(ScreenState.ErrorMessage.ThrowableMessage(it), null)) },
                    onSuccess = {
                        exoPlayer.value?.stop()
                        exoPlayer.value?.release()
                        val player = simpleExoPlayerFactory.create()
                        with(player) {
                            repeatMode = Player.REPEAT_MODE_OFF
                            // Passing true resets the position to the start, prepare begins
                            // loading, and playWhenReady starts playback once the player is ready.
                            setMediaItem(MediaItem.fromUri(it.uri), true)
                            prepare()
                            playWhenReady = true
                            playbackParameters = PlaybackParameters(
                                PlaybackSpeed.NORMAL.speed,
                                1.0f,
                            )
                        }
                        exoPlayer.postValue(player)
                    }
                )
                .addTo(compositeDisposable)
        }

        // Flavor ordinal 2 plays the biz guidance and 3 the everyday guidance.
        when (appFlavorProvider.get().ordinal) {
            2 -> {
                initialize(bizGuidance)
            }
            3 -> {
                initialize(everydayGuidance)
            }
            else -> { /* Do nothing. */ }
        }
    }

    fun onOpenPlayer() {
        // Pauses if playing and then shows the controls; a player that is already paused stays
        // paused.
        if (exoPlayer.value?.playWhenReady == true) {
            exoPlayer.value?.playWhenReady = false
        }
        controlsVisibility.postValue(View.VISIBLE)
    }

    fun onClosePlayer() {
        controlsVisibility.postValue(View.GONE)
        exoPlayer.value?.playWhenReady = false
    }

    /**
     * Each method emits a one-shot event that the fragment turns into closing the screen or into
     * an orientation request.
     */
    fun onStartNextScreen() = closeEvent.emit()
    fun onRotateToPortrait() = rotateToPortraitEvent.emit()
    fun onRotateToLandscape() = rotateToLandscapeEvent.emit()

    override fun onCleared() {
        // Disposing first stops a pending getMovie success from creating a new player after this
        // release.
        compositeDisposable.dispose()
        exoPlayer.value?.stop()
        exoPlayer.value?.release()
    }

    companion object {

        /**
         * The MovieId keys that initialize passes to getMovie, chosen by flavor.
         */
        val bizGuidance = MovieId("guidance_setplan_biz")
        val everydayGuidance = MovieId("guidance_setplan_everyday")
    }
}
