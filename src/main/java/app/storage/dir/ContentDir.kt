/*
 * Resolves on-disk folders under the app's internal files directory for two kinds of content. Each
 * subclass supplies only a folder name. The shared directory getter builds the path and creates
 * the folder if it is absent. getContentPath nests a per-content folder, named by the ContentId's
 * raw value, under that directory.
 */
package app.storage.dir

import android.content.Context
import t.a.a.a.training.content.ContentId
import java.io.File

sealed class ContentDir(private val context: Context) {

    abstract val folderName: String

    /**
     * Recomputed on every read, so a folder deleted between reads is created again.
     */
    val directory: File
        get() {
            val contentDirectory = File(
                "${context.filesDir}${File.separator}$folderName"
            )

            if (!contentDirectory.exists()) {
                contentDirectory.mkdirs()
            }

            return contentDirectory
        }

    fun getContentPath(contentId: ContentId): String {
        val contentPath = File(
            "${directory.absolutePath}${File.separator}${contentId.rawValue}"
        )
        // Unlike LocalNormeMexContentDir, the per-content folder is created here, so the
        // returned path always exists as a directory.
        if (!contentPath.exists()) contentPath.mkdirs()

        return contentPath.absolutePath
    }

    data class LessonDir(private val context: Context) : ContentDir(context) {
        override val folderName = "lesson_contents"
    }

    /**
     * Review 用のディレクトリ
     */
    data class ReviewLessonDir(private val context: Context) : ContentDir(context) {
        override val folderName = "review_lesson"
    }
}
