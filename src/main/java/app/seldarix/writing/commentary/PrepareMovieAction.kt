/*
 * Once a Movie is available, builds a player for it from the view model's factory and attaches the
 * playback listener. It then registers a pausable wrapper and publishes the player through
 * exoPlayerEvent. Last, it reports a view of movieId.
 */
package app.seldarix.writing.commentary

import app.movie.data.Movie
import app.movie.data.MovieId
import app.video.player.PlayerEventListener
import app.training.pause.ExoPlayerPausable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryViewModel

class PrepareMovieAction(private val viewModel: WritingTrainingCommentaryViewModel,
                         private val movieId: MovieId) : (Movie) -> Unit {
    operator override fun invoke(movie: Movie) {
        // prepare player
        val player = viewModel.simpleExoPlayerFactory.create(movie)
        // - setup sleep controller
        player.addListener(PlayerEventListener(viewModel.mediaPlayerPlaybackListener))
        // - set into view model
        viewModel.exoPlayerPausable = ExoPlayerPausable(player).apply {
            // The apply block runs before the assignment, so the wrapper is already in
            // pausableRegistry when exoPlayerPausable holds it.
            viewModel.pausableRegistry.add(this)
        }
        viewModel.exoPlayerEvent.value = player

        // The outcome of the report is ignored: errors are dropped and completion does nothing.
        // The subscription joins compositeDisposable so it can be disposed with the view model's
        // other subscriptions.
        viewModel.movieLocalClient.sendMovieViewsEvent(movieId).subscribeBy(
            onError = IgnoreMovieErrorAction,
            onComplete = EmptyAction
        ).addTo(viewModel.compositeDisposable)
    }
}
