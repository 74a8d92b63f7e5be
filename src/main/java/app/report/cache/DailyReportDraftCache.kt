/*
 * Stores the daily report draft as one Gson JSON file under the app cache directory. Reads and
 * writes catch any exception and send it to the analytics tracker. A failed read returns null, so
 * callers see a missing, unreadable or corrupt file as no draft. clear deletes the same file that
 * getDraftFile returns.
 */
package app.report.cache

import android.app.Application
import app.analytics2.AnalyticsTracker
import app.util.logThrowable
import com.google.gson.Gson
import java.io.File

class DailyReportDraftCache(
    private val application: Application,
    private val tracker: AnalyticsTracker
) {

    @Suppress("TooGenericExceptionCaught")
    fun readDraft(): DailyReportDraftCacheJson? {
        return try {
            val file = getDraftFile()
            if (!file.exists() || !file.isFile) {
                null
            } else {
                Gson().fromJson(
                    file.readText(),
                    DailyReportDraftCacheJson::class.java
                )
            }
        } catch (e: Exception) {
            tracker.logThrowable(e)
            null
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun writeDraft(json: DailyReportDraftCacheJson) {
        try {
            // The parent directory is created first because writeText fails when the directory
            // does not exist.
            val parentDirectory = File(application.cacheDir, "/drataVia/dailyReportDraft/")
            if (!parentDirectory.exists() || !parentDirectory.isDirectory) {
                parentDirectory.mkdirs()
            }
            val file = getDraftFile()
            file.writeText(Gson().toJson(json))
        } catch (e: Exception) {
            tracker.logThrowable(e)
        }
    }

    fun clear() {
        getDraftFile().delete()
    }

    private fun getDraftFile(): File {
        return File(application.cacheDir, "/drataVia/dailyReportDraft/DailyReportDrafts.json")
    }
}
