/*
 * Contract for a cache holding one chat detail per ChatId. Load returns a nullable result and may
 * also fail with a conversion exception.
 */
package app.chat.cache3

import app.chat.model.event.ChatId
import jp.prideno.ecp.android.communication.domain.CommunicationModuleException
import java.io.IOException

interface ChatDetailCache {

  @Throws(IOException::class)
  fun save(chatId: ChatId, chatDetail: ChatDetailCacheJson)

  @Throws(IOException::class, CommunicationModuleException.FailedToConvertChatDetailCache::class)
  fun load(chatId: ChatId): ChatDetailCacheJson?

  fun clear()
}
