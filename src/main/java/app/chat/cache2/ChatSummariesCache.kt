/*
 * Contract for persisting chat summaries: load reads the stored list, save stores one, clear
 * removes it; load can also fail when stored data cannot be converted.
 */
package app.chat.cache2

import jp.prideno.ecp.android.communication.domain.CommunicationModuleException
import java.io.IOException

interface ChatSummariesCache {
    @Throws(
        IOException::class,
        CommunicationModuleException.FailedToConvertChatSummariesCache::class
    )
    fun load(): List<ChatSummariesCacheJson>

    @Throws(IOException::class)
    fun save(chatSummaries: List<ChatSummariesCacheJson>)

    fun clear()
}
