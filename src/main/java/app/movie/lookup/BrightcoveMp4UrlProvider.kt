/*
 * Exposes a movie's download URL as a Single whose creation is handed to ReferenceVideoSubscriber
 * with this provider and the id, subscribed on the io scheduler.
 */
package app.movie.lookup

import app.movie.data.DownloadUrlService
import app.movie.data.MovieId
import com.brightcove.player.edge.Catalog
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class BrightcoveMp4UrlProvider(
  val catalog: Catalog
) : DownloadUrlService {

  override fun getDownloadUrl(movieReferenceId: MovieId): Single<String> {
    return Single
      .create(ReferenceVideoSubscriber(this, movieReferenceId))
      .subscribeOn(Schedulers.io())
  }
}
