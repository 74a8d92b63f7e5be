/*
 * Bridges a catalog video lookup to a SingleEmitter that carries the found video's id.
 */
package app.movie.sendview

import app.movie.data.MovieId
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.Video
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import jp.prideno.ecp.android.movie.domain.MovieModuleException

internal class VideoIdListener(
  val videoIdEmitter: SingleEmitter<String>,
  val movieReferenceId: MovieId
) : VideoListener() {

  /**
   * Any catalog error string is reported as NotFoundMovie, not Unknown. It is dropped when the
   * subscriber has gone, and a refused error goes to RxJavaPlugins.
   */
  override fun onError(error: String?) {
    super.onError(error)
    if (videoIdEmitter.isDisposed) return
    val e = MovieModuleException.NotFoundMovie(movieReferenceId)
    if (!videoIdEmitter.tryOnError(e)) RxJavaPlugins.onError(e)
  }

  override fun onVideo(video: Video) {
    val videoId = video.id
    videoIdEmitter.onSuccess(videoId)
  }
}
