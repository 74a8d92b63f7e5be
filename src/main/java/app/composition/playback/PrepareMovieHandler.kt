/*
 * Turns a loaded movie into a player. The player gets a listener built from the view model's
 * movieSleepController. It is wrapped and registered so lifecycle pause and resume reach it, then
 * handed to the host. A view event for the movie is sent next, and both its errors and its
 * completion are ignored.
 */
package app.composition.playback

import app.movie.data.Movie
import app.training.pause.ExoPlayerPausable
import app.video.player.PlayerEventListener
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class PrepareMovieHandler(private val viewModel: PlaybackViewModel<*, *>) : ((Movie) -> Unit) {
    override fun invoke(movie: Movie) {
        val player = viewModel.simpleExoPlayerFactory.create(movie)
        player.addListener(PlayerEventListener(viewModel.movieSleepController))
        val pausable = ExoPlayerPausable(player)
        viewModel.playerReleaser.register(pausable)
        viewModel.parentViewModel.getPlayer().value = player

        viewModel.movieLocalClient.sendMovieViewsEvent(movie.id).subscribeBy(
            IgnoreThrowableHandler, NoOpCallback
        ).addTo(viewModel.compositeDisposable)
    }
}
