/*
 * Resolves the auto_listening_contents folder under the app's internal files directory and creates
 * it on access if it is missing.
 */
package app.storage.dir

import android.content.Context
import t.a.a.a.training.content.ContentId
import java.io.File

data class LocalNormeMexContentDir(val context: Context) {

    val folderName = "auto_listening_contents"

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

    /**
     * Only builds the per-content path and never creates that folder, so the returned path may not
     * exist.
     */
    fun getContentPath(contentId: ContentId): String =
        File("${directory.absolutePath}${File.separator}${contentId.rawValue}").absolutePath
}
