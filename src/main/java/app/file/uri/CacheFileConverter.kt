/*
 * Copies the data behind a content or file Uri into the app's cache directory and emits the copy
 * through an RxJava Single. toFile opens a read descriptor and gets the target name from fileName.
 * It then checks that the copy lands directly inside the cache directory, and only then streams
 * the bytes.
 */
package app.file.uri

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream

class CacheFileConverter(
    private val context: Context
) : UriToFileConverter {

    override fun toFile(uri: Uri): Single<File> {
        // The work runs only when the Single is subscribed, and any exception thrown inside
        // becomes an onError.
        return Single.fromCallable {
            context.contentResolver
                .openFileDescriptor(uri, "r", null)
                ?.use {
                    // 受け取ったファイルをキャッシュ領域にコピーして返す
                    FileInputStream(it.fileDescriptor).use { inputStream ->
                        val copyFile = File(context.cacheDir, fileName(uri))
                        // Canonical paths are compared so that a name resolving anywhere other
                        // than directly inside the cache directory is refused before anything is
                        // written.
                        if (copyFile.canonicalFile.parentFile != context.cacheDir.canonicalFile) {
                            throw IllegalArgumentException("Invalid file name.")
                        }
                        // An existing cache file with the same name is overwritten, since
                        // FileOutputStream truncates it.
                        FileOutputStream(copyFile).use { outputStream ->
                            inputStream.copyTo(outputStream)
                            copyFile
                        }
                    }
                }
                ?: throw IllegalStateException("ParcelFileDescriptor is null")
        }
    }

    private fun fileName(uri: Uri): String {
        val fileName: String
        if ("content".equals(uri.scheme, ignoreCase = true)) {
            val cursor: Cursor =
                context.contentResolver.query(uri, null, null, null, null)
                    ?: throw IllegalArgumentException("Not found file name.")
            fileName = cursor.use {
                val columnIndex: Int = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                it.moveToFirst()
                // Taking .name keeps only the last segment, so a display name such as "a/b.txt"
                // becomes "b.txt".
                File(it.getString(columnIndex)).name
            }
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            fileName = File(uri.path).name
        } else {
            // Any other scheme, including a null scheme, fails here, because equals with
            // ignoreCase returns false for null.
            return throw FileNotFoundException("${uri.scheme} is not supported")
        }
        return fileName
    }
}
