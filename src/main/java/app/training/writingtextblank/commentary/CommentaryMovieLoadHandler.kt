/*
 * Turns a loaded Movie into a player, hooks it to sleep control, registers it for pausing,
 * publishes it, then saves the requested movie id locally.
 */
package app.training.writingtextblank.commentary

import app.movie.data.Movie
import app.movie.data.MovieId
import app.video.player.PlayerEventListener
import app.training.pause.ExoPlayerPausable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryViewModel

class CommentaryMovieLoadHandler(
    private val model: WritingTextBlankTrainingCommentaryViewModel,
    private val movieRequest: MovieId
) : (Movie) -> Unit {

    override fun invoke(movie: Movie) {
        val player = model.simpleExoPlayerFactory.invoke(movie)
        player.addListener(PlayerEventListener(model.movieSleepController))

        // The same wrapper instance is registered in resourceRegistry and kept on
        // model.exoPlayerHolder.
        val exoPlayerHolder = ExoPlayerPausable(player)
        model.resourceRegistry.register(exoPlayerHolder)
        model.exoPlayerHolder = exoPlayerHolder

        model.simpleExoPlayerHolder.setValue(player)

        // The save is fire-and-forget: errors are swallowed and completion does nothing. The
        // subscription joins model.compositeDisposable, so disposing that container cancels the
        // save.
        model.movieLocalClient.save(movieRequest)
            .subscribeBy(
                onError = IgnoreErrorFunction,
                onComplete = NoOpFunction
            ).addTo(model.compositeDisposable)
    }

}
