/*
 * Resolves a Movie in two steps: it first fetches the local movie directory, then
 * LocalVideoMapper, which is given the id and this resolver, maps that directory to the Movie.
 */
package app.movie.lookup

import app.movie.data.LocalMovieDirService
import app.movie.data.Movie
import app.movie.data.MovieId
import app.movie.data.MovieRepository
import app.movie.preference.PlaybackSpeedPreference
import com.brightcove.player.edge.Catalog
import io.reactivex.rxjava3.core.Single

class MovieResolver(
  val getLocalMovieDirService: LocalMovieDirService,
  val catalog: Catalog,
  val playbackSpeedPreference: PlaybackSpeedPreference
) : MovieRepository {

  override fun getMovie(movieReferenceId: MovieId): Single<Movie> {
    return getLocalMovieDirService.get()
      .flatMap(LocalVideoMapper(movieReferenceId, this))
  }
}
