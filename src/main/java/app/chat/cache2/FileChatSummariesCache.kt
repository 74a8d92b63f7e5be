/*
 * Keeps chat summaries as a single Gson JSON file under the app cache directory, located through
 * getCacheFile. save creates the chat folder when needed and writes the list, load reads it back,
 * and clear deletes the file.
 */
package app.chat.cache2

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import jp.prideno.ecp.android.communication.domain.CommunicationModuleException
import java.io.File
import java.io.IOException

class FileChatSummariesCache(val context: Context) : ChatSummariesCache {

    // Keeps the generic list type for Gson deserialization.
    class ChatSummariesListType : TypeToken<List<ChatSummariesCacheJson>>()

    @Throws(
        IOException::class,
        CommunicationModuleException.FailedToConvertChatSummariesCache::class
    )
    override fun load(): List<ChatSummariesCacheJson> {
        val cacheFile = getCacheFile()
        /**
         * A missing file, or a directory at that path, counts as an empty cache rather than an
         * error.
         */
        if (!cacheFile.exists() || !cacheFile.isFile) return listOf()

        return try {
            val cacheText = cacheFile.readText()
            val type = ChatSummariesListType().type

            Gson().fromJson(cacheText, type)
        } catch (e: JsonParseException) {
            // Malformed JSON surfaces as the module's conversion error; an IOException from
            // reading is not caught here.
            throw CommunicationModuleException.FailedToConvertChatSummariesCache
        }
    }

    @Throws(IOException::class)
    override fun save(chatSummaries: List<ChatSummariesCacheJson>) {
        val cacheDir = File(context.cacheDir, "/chat/")
        if (!cacheDir.exists() || !cacheDir.isDirectory) cacheDir.mkdir()

        val cacheFile = getCacheFile()
        val json = Gson().toJson(chatSummaries)

        // writeText replaces any previous contents, so the file holds only the list from the
        // latest save.
        cacheFile.writeText(json)
    }

    fun getCacheFile(): File {
        return File(context.cacheDir, "/chat/chatSummariesCache.json")
    }

    override fun clear() {
        val cacheFile = getCacheFile()
        if (cacheFile.exists() && cacheFile.isFile) {
            cacheFile.delete()
        }
    }
}
