/*
 * Downloads an audio track's zip with progress reporting. getProgress hands this downloader, the
 * track id and the zip path to ZipDownloadEmitter and runs it on the IO scheduler. saveTmpZip
 * copies a response stream into a tmp.zip under the app's files directory and emits progress from
 * 1 to 95 as bytes arrive.
 */
package app.cache.content.sync

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import app.progress.NamedProgressSource
import app.progress.Progress
import app.storage.dir.NormeMexDirSource
import app.storage.dir.LocalNormeMexContentDir
import app.training.api.LessonContentApi
import jp.prideno.ecp.android.shared.ecp.utils.file.FileIOException
import t.a.a.a.training.content.AudioTrackId
import t.a.a.a.training.content.ContentId

class AudioTrackZipDownloader(val getLocalNormeMexContentDirService: NormeMexDirSource, val downloadApiClient: LessonContentApi) : NamedProgressSource {

    /**
     * Each subscription builds a fresh ZipDownloadEmitter, and subscribeOn moves its work onto the
     * RxJava IO scheduler.
     */
    override fun getProgress(audioTrackId: AudioTrackId, zipPath: String): Observable<Progress> {
        return Observable.create(ZipDownloadEmitter(this, audioTrackId, zipPath)).subscribeOn(Schedulers.io())
    }

    /**
     * Read and write IOExceptions are rethrown as FileIOException, while a FileNotFoundException
     * from opening the output file escapes directly.
     */
    @Throws(FileNotFoundException::class, FileIOException::class)
    fun saveTmpZip(contentId: ContentId, localContentDir: LocalNormeMexContentDir, contentLength: Long, responseStream: InputStream, emitter: ObservableEmitter<Progress>): File {

        // cacheディレクトリの設定
        val separator: String = File.separator
        val localDirPath: String = localContentDir.context.filesDir.toString()
        val audioDirPath: String = localDirPath + separator + localContentDir.folderName
        val audioDir: File = File("$audioDirPath")
        if (!audioDir.exists()) {
            audioDir.mkdirs()
        }
        // The target is filesDir/folderName/contentId.rawValue, and mkdirs also creates any
        // missing parent directories.
        val curriculumDirPath: String = audioDir.absolutePath + separator + contentId.rawValue
        val curriculumDir: File = File(curriculumDirPath)
        if (!curriculumDir.exists()) {
            curriculumDir.mkdirs()
        }

        val dir: File = File(curriculumDir.absolutePath)
        val tmpZipFile = File(dir, "tmp.zip")
        // Opening the stream truncates any tmp.zip left by an earlier run.
        val fos: FileOutputStream = FileOutputStream(tmpZipFile)
        try {
            val buffer = ByteArray(1024)
            var bytesRead: Int
            var progressOffset = 0L
            while (responseStream.read(buffer).also { bytesRead = it } != -1) {
                fos.write(buffer, 0, bytesRead)
                // Multiplying before dividing keeps integer precision: with contentLength 1000,
                // 500 bytes give 94*500/1000 = 47, plus 1 is 48, and the full 1000 bytes give 95.
                progressOffset += bytesRead.toLong()
                // writing the zip covers progress 1 to 95
                emitter.onNext(Progress((94 * progressOffset / contentLength).toInt() + 1))
            }
            return tmpZipFile
        } catch (e: IOException) {
            throw FileIOException(e)
        } finally {
            // Flush, close and the response close each get their own try, so one failure does not
            // skip the others, and their errors are dropped.
            try {
                fos.flush()
            } catch (_: IOException) {
            }
            try {
                fos.close()
            } catch (_: IOException) {
            }
            try {
                responseStream.close()
            } catch (_: IOException) {
            }
        }
    }

}
