/*
 * Runs once a movie has loaded. It builds a player for the movie, attaches the view model's
 * playback listener, registers the player as pausable, publishes the player to observers, and then
 * reports a movie view.
 */
package app.speaking.commentary.callbacks

import app.movie.data.Movie
import app.movie.data.MovieId
import app.training.pause.ExoPlayerPausable
import app.video.player.PlayerEventListener
import com.google.android.exoplayer2.SimpleExoPlayer
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.commentary.SpeakingTrainingCommentaryViewModel

internal class MovieLoadHandler(
    private val commentaryViewModel: SpeakingTrainingCommentaryViewModel,
    private val movieRequest: MovieId
) : (Movie) -> Unit {
    override fun invoke(movie: Movie) {
        // Each invocation creates a new player, so every load produces its own instance.
        val exoPlayer: SimpleExoPlayer = commentaryViewModel.simpleExoPlayerFactory.create(movie)
        exoPlayer.addListener(
            PlayerEventListener(
                seekable = commentaryViewModel.playbackListener
            )
        )

        // Adding the player to the registry lets the shared pause mechanism pause it. The view
        // model also keeps the wrapper, so it can reach this player directly.
        val playerPausable = ExoPlayerPausable(exoPlayer)
        commentaryViewModel.pausableRegistry.add(playerPausable)
        commentaryViewModel.exoPlayerPausable = playerPausable

        // The player is posted only after its listener and pausable are set up, so observers
        // receive a fully wired player.
        commentaryViewModel.exoPlayerEvent.postValue(exoPlayer)

        // The views report is fire-and-forget: completion is ignored and errors go to
        // ThrowableNoOpCallback. The subscription joins the view model's compositeDisposable, so
        // it is disposed along with the view model's other disposables.
        commentaryViewModel.movieLocalClient
            .sendMovieViewsEvent(movieRequest)
            .subscribeBy(
                onComplete = EmptyCommentaryAction,
                onError = ThrowableNoOpCallback
            ).addTo(commentaryViewModel.compositeDisposable)
    }
}
