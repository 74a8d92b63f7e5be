package app.movie.player

import app.video.player.PlayerEventListener
import app.movie.data.Movie
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class MovieLoadedAction(private val presenter: MoviePlayerPresenter) : (Movie) -> Unit {

    override fun invoke(movie: Movie) {
        // create may return null; then no listener is added and the view model gets a null
        // player.
        presenter.player = presenter.simpleExoPlayerFactory.create(movie)?.apply {
            addListener(PlayerEventListener(presenter.movieSleepController))
        }
        presenter.viewModel.apply {
            player = presenter.player
            playbackState = 0
        }
        // The view-count report's result is ignored, and disposing compositeDisposable cancels it.
        presenter.movieLocalClient.sendMovieViewsEvent(movie.id)
            .subscribeBy(IgnoreErrorAction, NoOpAction)
            .addTo(presenter.compositeDisposable)
    }

}
