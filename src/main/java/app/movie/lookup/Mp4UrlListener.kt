/*
 * Reports the URL of the lowest-bit-rate MP4 source of a catalog Video through a SingleEmitter.
 * When no source exists or a step throws, it reports a MovieModuleException instead, checking
 * disposal first and handing refused errors to RxJavaPlugins.
 */
package app.movie.lookup

import app.movie.data.MovieId
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.Video
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import jp.prideno.ecp.android.movie.domain.MovieModuleException

internal class Mp4UrlListener(
  val emitter: SingleEmitter<String>,
  val movieReferenceId: MovieId
) : VideoListener() {

  override fun onVideo(video: Video) {
    try {
      // A missing collection or source list becomes an empty list, so it is reported as
      // NotFoundMovie rather than Unknown.
      val mp4Sources = video.sourceCollections[DeliveryType.MP4]?.sources
        ?.sortedBy { it.bitRate }
        ?: emptyList()
      if (mp4Sources.isEmpty()) {
        if (emitter.isDisposed) return
        val e = MovieModuleException.NotFoundMovie(movieReferenceId)
        if (!emitter.tryOnError(e)) RxJavaPlugins.onError(e)
        return
      }

      emitter.onSuccess(mp4Sources.first().url)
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
