package app.cache.content.sync

import app.movie.data.MovieId
import app.progress.Progress
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import jp.prideno.ecp.android.shared.ecp.utils.file.FileIOException

/**
 * One movie download for MovieContentDownloader: looks up the local movie directory and the
 * movie's download URL, fetches the file and writes it through saveFile (progress 1..98), then 100.
 */
class MovieDownloadSubscribe(
    private val owner: MovieContentDownloader,
    private val movieReferenceId: MovieId,
) : ObservableOnSubscribe<Progress> {

    override fun subscribe(emitter: ObservableEmitter<Progress>) {
        val localMovieDir = owner.movieLocalClient.getLocalMovieDir().blockingGet()
        val url = owner.movieLocalClient.getDownloadUrl(movieReferenceId).blockingGet()
        emitter.onNext(Progress(0))
        val response = owner.downloadFileClient.getUrl(url).execute()
        val body = response.body() ?: throw IllegalStateException("empty body for $url (${response.code()})")
        try {
            owner.saveFile(localMovieDir, movieReferenceId, body.contentLength(), body.byteStream(), emitter)
        } catch (e: FileIOException) {
            if (!emitter.isDisposed) emitter.onError(e)
            return
        }
        emitter.onNext(Progress(100))
        emitter.onComplete()
    }
}
