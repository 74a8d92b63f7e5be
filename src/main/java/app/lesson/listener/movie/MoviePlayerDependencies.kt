/*
 * Holds what a movie player screen needs: services passed in at construction, screen-bound objects
 * assigned later, and per-instance registries. The lateinit view, screenTransition and
 * movieReferenceId must be assigned before they are first read, or Kotlin throws
 * UninitializedPropertyAccessException. DialogTransitionAction is one reader: it uses view and
 * screenTransition. Members marked @JvmField appear to Java as plain fields rather than getters.
 */
package app.lesson.listener.movie

import app.flavor.ErrorDialogs
import app.movie.data.MovieId
import app.movie.facade.MovieInteractor
import app.media.PlaybackListener
import app.preferences.sound.BgmSettings
import app.training.pause.ExoPlayerPausable
import app.training.pause.PausableRegistry
import app.video.player.VideoPlayerFactory
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class MoviePlayerDependencies(

    @JvmField val movieLocalClient: MovieInteractor,

    @JvmField val simpleExoPlayerFactory: VideoPlayerFactory,

    @JvmField val movieSound: BgmSettings,

    @JvmField val uiScheduler: Scheduler,

    @JvmField val errorHandler: ErrorDialogs,

    ) {
    @JvmField var pausable: ExoPlayerPausable? = null

    lateinit var view: PlayerView
    lateinit var screenTransition: ScreenTransition

    @JvmField var mediaSleepController: PlaybackListener? = null
    lateinit var movieReferenceId: MovieId

    @JvmField val playbackBinder = PausableRegistry()
    @JvmField val compositeDisposable = CompositeDisposable()
}
