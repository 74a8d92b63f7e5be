/*
 * Sends a view event for a movie as a Completable. VideoFindSubscriber, given this sender and the
 * id, creates a Single, and VideoSourceMapper, given this sender, maps its value to the
 * Completable that does the sending.
 */
package app.movie.sendview

import app.flavor.ModelProvider
import app.movie.data.MovieId
import app.movie.session.BrightcoveSession
import app.movie.session.ViewEventSender
import app.movie.tracking.TrackerApi
import com.brightcove.player.edge.Catalog
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class BrightcoveViewEventSender(
  val brightcoveApiClient: TrackerApi,
  val brightcoveSession: BrightcoveSession,
  val appFlavorProvider: ModelProvider,
  val catalog: Catalog
) : ViewEventSender {

  override fun sendViewEvent(movieReferenceId: MovieId): Completable {

    return Single
      .create(VideoFindSubscriber(this, movieReferenceId))
      .flatMapCompletable(VideoSourceMapper(this))
  }
}
