/*
 * Turns a catalog Video into a Movie by picking the MP4 source with the smallest size property,
 * and reports the result through a SingleEmitter. onError and any exception thrown while scanning
 * become MovieModuleException values. Each error path returns quietly if the subscriber has gone,
 * and sends the error to RxJavaPlugins if the emitter refuses it.
 */
package app.movie.lookup

import app.movie.data.Movie
import app.movie.data.MovieId
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.Source
import com.brightcove.player.model.Video
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import jp.prideno.ecp.android.movie.domain.MovieModuleException

/**
 * Mp4の動画の中でサイズが最小のものを選択します。
 */
internal class MinSizeSourceListener(
  val emitter: SingleEmitter<Movie>,
  val movieReferenceId: MovieId,
  val resolver: MovieResolver
) : VideoListener() {

  override fun onVideo(video: Video) {
    try {
      // A missing MP4 collection or source list throws here, so it is reported as Unknown by the
      // catch below, not as NotFoundMovie.
      val sources = video.sourceCollections[DeliveryType.MP4]
        ?.sources
        ?.iterator()
        ?: throw NullPointerException()
      var minSizeSource: Source? = null
      var minSize = Int.MAX_VALUE
      while (sources.hasNext()) {
        val s = sources.next()
        // A size that is not an Int counts as Int.MAX_VALUE, so that source loses to any sized
        // source but can still be picked when no source has a size.
        val size = try {
          s.properties["size"] as Int
        } catch (e: ClassCastException) {
          Int.MAX_VALUE
        }
        // The strict comparison keeps the earlier source on ties; for example, sizes 500, 300, 300
        // pick the second source.
        if (minSizeSource == null || minSize > size) {
          minSizeSource = s
          minSize = size
        }
      }
      // This is only reached when the MP4 list exists but is empty, because the first source is
      // always taken.
      if (minSizeSource == null) {
        if (emitter.isDisposed) return
        val e = MovieModuleException.NotFoundMovie(movieReferenceId)
        if (!emitter.tryOnError(e)) RxJavaPlugins.onError(e)
        return
      }

      val movie = Movie(
        id = movieReferenceId,
        uri = minSizeSource.url,
        type = Movie.VideoFormat.MP4,
        playbackSpeed = resolver.playbackSpeedPreference.playbackSpeed
      )
      emitter.onSuccess(movie)
    } catch (e: Throwable) {
      if (emitter.isDisposed) return
      val cause = MovieModuleException.Unknown(e)
      if (!emitter.tryOnError(cause)) RxJavaPlugins.onError(cause)
    }
  }

  override fun onError(error: String) {
    // A failed catalog lookup is reported as Unknown unless the subscriber is gone.
    if (emitter.isDisposed) return
    val cause = MovieModuleException.Unknown(Exception(error))
    if (!emitter.tryOnError(cause)) RxJavaPlugins.onError(cause)
  }
}
