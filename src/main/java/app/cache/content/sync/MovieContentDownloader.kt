/*
 * Downloads a movie file and reports write progress as an Observable. getProgress passes the work
 * to MovieFileDownloader, giving it this object and the movie id, and subscribes on the IO
 * scheduler. saveFile is the step that copies a response body into the movie's local file and
 * emits percentages through the supplied emitter.
 */
package app.cache.content.sync

import app.movie.data.LocalMovieDir
import app.movie.data.MovieId
import app.movie.facade.MovieInteractor
import app.progress.ExternalProgressSource
import app.progress.Progress
import app.training.api.DynamicUrlApi
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import jp.prideno.ecp.android.shared.ecp.utils.file.FileIOException

class MovieContentDownloader(
        val downloadFileClient: DynamicUrlApi,
        val movieLocalClient: MovieInteractor
) : ExternalProgressSource {

    override fun getProgress(movieReferenceId: MovieId): Observable<Progress> {
        return Observable.create(MovieFileDownloader(this, movieReferenceId) as ObservableOnSubscribe<Progress>).subscribeOn(Schedulers.io())
    }

    @Throws(FileIOException::class)
    fun saveFile(localMovieDir: LocalMovieDir, movieReferenceId: MovieId, contentLength: Long, bodyStream: InputStream, emitter: ObservableEmitter<Progress>) {
        // The target path comes from LocalMovieDir for this id. FileOutputStream truncates any
        // file already at that path.
        val movieFile = localMovieDir.getMovieFile(movieReferenceId).absolutePath
        FileOutputStream(movieFile).try2({
            val buffer = ByteArray(1024)
            var current: Long = 0

            while (true) {
                val read = bodyStream.read(buffer)
                if (read == -1) break

                write(buffer, 0, read)
                current += read
                // writing the movie covers progress 1..98
                if (contentLength > 0) {
                    // For a 2000-byte body, 1000 bytes written gives 97*1000/2000+1 = 49, and the
                    // full body gives 98. A length of 0 or less emits nothing.
                    emitter.onNext(Progress((97 * current / contentLength).toInt() + 1))
                }
            }

        }, {
            // Each cleanup step is caught on its own, so a failing flush or close does not stop
            // the later closes. The input stream is closed here too.
            try {
                flush()
            } catch (e: IOException) {
            }
            try {
                close()
            } catch (e: IOException) {
            }
            try {
                bodyStream.close()
            } catch (e: IOException) {
            }
        }, {
            FileIOException(it)
        })
    }
}
