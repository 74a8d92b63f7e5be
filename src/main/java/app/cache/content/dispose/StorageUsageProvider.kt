/*
 * Reports device storage usage by zipping four directory sources into one StorageUsage: the
 * lesson, review lesson and NormeMex content directories and the local movie directory. The result
 * holds the free bytes of the file system that holds the app's files directory, and the combined
 * size of every regular file inside the four directories.
 */
package app.cache.content.dispose

import android.content.Context
import android.os.StatFs
import app.movie.data.LocalMovieDir
import app.movie.facade.MovieInteractor
import app.storage.dir.NormeMexDirSource
import app.storage.dir.ContentDir
import app.storage.dir.LessonDirSource
import app.storage.dir.LocalNormeMexContentDir
import app.storage.usage.StorageUsage
import app.storage.usage.StorageUsageSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function4
import java.io.File

class StorageUsageProvider(
    private val context: Context,
    private val getLocalLessonContentDirService: LessonDirSource,
    private val getLocalReviewLessonContentDirService: LessonDirSource,
    private val getLocalNormeMexContentDirService: NormeMexDirSource,
    private val movieLocalClient: MovieInteractor
) : StorageUsageSource {
    override fun get(): Single<StorageUsage> {
        // Sizes are walked only after all four sources succeed; if any of them fails, the Single
        // fails and no usage is computed. No scheduler is set here, so the walk runs on the thread
        // of the last source to emit.
        return Single.zip(
            getLocalLessonContentDirService.get(),
            getLocalReviewLessonContentDirService.get(),
            getLocalNormeMexContentDirService.get(),
            movieLocalClient.getLocalMovieDir(),
            Function4 { t1: ContentDir, t2: ContentDir, t3: LocalNormeMexContentDir, t4: LocalMovieDir ->
                StorageUsage(
                    StatFs(context.filesDir.absolutePath).availableBytes,
                    t1.directory.directorySize() +
                    t2.directory.directorySize() +
                    t3.directory.directorySize() +
                    t4.getDirectory().directorySize()
                )
            }
        )
    }

    // Total size in bytes of all regular files below this directory.
    private fun File.directorySize(): Long {
        // Walks down through every nested directory, so files of 3 and 5 bytes in a subfolder give
        // 8, and an empty directory gives 0.
        return walk()
            .filter(File::isFile)
            .map { it.length().toDouble() }
            .sum()
            .toLong()
    }
}
