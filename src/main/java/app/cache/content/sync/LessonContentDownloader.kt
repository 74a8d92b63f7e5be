/*
 * Downloads lesson content as a stream of Progress values and writes the downloaded body to a
 * temporary zip on disk. getProgress hands the work to LessonContentDownload, passing this
 * downloader, the query id and the content id, and subscribes on the IO scheduler so it runs off
 * the caller's thread. saveTmpZip copies the body stream into a per-content temp directory and
 * reports percentages through the same emitter. deleteFileSafely removes a file or a whole
 * directory tree.
 */
package app.cache.content.sync

import app.analytics2.AnalyticsTracker
import app.progress.Progress
import app.progress.ProgressByIdSource
import app.storage.dir.LessonDirSource
import app.storage.dir.ContentDir
import app.training.api.LessonContentApi
import t.a.a.a.training.content.ContentId
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import jp.prideno.ecp.android.shared.ecp.utils.file.FileIOException

internal class LessonContentDownloader(
        val downloadApiClient: LessonContentApi,
        val getLocalLessonContentDirService: LessonDirSource,
        val tracker: AnalyticsTracker
) : ProgressByIdSource {

    override fun getProgress(queryId: String, contentId: ContentId): Observable<Progress> {
        return Observable.create(LessonContentDownload(this, queryId, contentId))
                .subscribeOn(Schedulers.io())
    }

    /**
     * Directories are deleted together with their contents. A plain file is deleted only if it
     * exists, and a missing path does nothing. Both delete results are ignored, so a failed delete
     * is not reported.
     */
    fun deleteFileSafely(file: File) {
        if (file.isDirectory) {
            file.deleteRecursively()
        } else if (file.exists()) {
            file.delete()
        }
    }

    @Throws(FileIOException::class)
    fun saveTmpZip(contentId: ContentId, localLessonContentDir: ContentDir, contentLength: Long, bodyStream: InputStream, emitter: ObservableEmitter<Progress>): File {
        localLessonContentDir.getContentPath(contentId)
        // The temp location is a directory named after the content's raw id inside tmpZip under
        // the content directory, so each content id gets its own folder.
        val tmpZipFile = File("${localLessonContentDir.directory.absolutePath}${File.separator}tmpZip${File.separator}${contentId.rawValue}")
        if (!tmpZipFile.exists()) {
            // mkdirs also creates any missing parent directories, such as tmpZip itself.
            tmpZipFile.mkdirs()
        }
        tmpZipFile.absolutePath.also { tmpZipPath ->
            val tmpFile = File(tmpZipPath, "tmp.zip")
            // The copy loop runs inside try2 along with a cleanup block and a wrap block that
            // builds a FileIOException from the caught error, which matches the @Throws
            // declaration.
            FileOutputStream(tmpFile).try2(
                    doThis = {
                        val buffer = ByteArray(1024)
                        var current: Long = 0

                        while (true) {
                            // read fills at most 1024 bytes and returns -1 at end of stream, which
                            // ends the loop. Only the bytes actually read are written.
                            val read = bodyStream.read(buffer)
                            if (read == -1) break

                            write(buffer, 0, read)
                            current += read
                            // With contentLength 1000 and 500 bytes written, the value is
                            // 94*500/1000+1 = 48, and after all 1000 bytes it is 95. The
                            // multiplication is done in Long before the division. A length of 0 or
                            // less emits nothing, which avoids dividing by zero.
                            val total = contentLength
                            // writing the zip covers progress 1..95
                            if (total > 0) emitter.onNext(Progress((94 * current / total).toInt() + 1))
                        }
                    },
                    finally = {
                        try {
                            // Each cleanup step has its own try, so a failed flush or close still
                            // lets the later closes run, and their IOExceptions are discarded. The
                            // body stream is closed here too, so the caller cannot read it
                            // afterwards.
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
                    },
                    wrap = {
                        FileIOException(it)
                    }
            )
            // The method returns the zip file itself, not its enclosing directory.
            return tmpFile
        }
    }
}
