/*
 * Resolves a child name against the app cache directory without creating the file.
 */
package app.nav.media

import android.content.Context
import java.io.File

class CacheFileProvider(private val context: Context) {
    fun getCacheFile(child: String): File {
        return File(context.cacheDir, child)
    }
}
