/*
 * Stores chat details as one Gson JSON file per chat under cacheDir/chat/detail. Save creates that
 * folder if it is missing and overwrites the chat's file. Load returns null when there is no file
 * and turns Gson parse errors into FailedToConvertChatDetailCache. Clear deletes the plain files
 * in the folder.
 */
package app.chat.cache3

import android.content.Context
import app.chat.model.event.ChatId
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import jp.prideno.ecp.android.communication.domain.CommunicationModuleException
import java.io.File
import java.io.IOException

class FileChatDetailCache(private val context: Context) : ChatDetailCache {

  @Throws(IOException::class)
  override fun save(chatId: ChatId, chatDetail: ChatDetailCacheJson) {
    val dir = File(context.cacheDir, "/chat/detail/")

    // The result of mkdirs is ignored, so if the folder cannot be made, the writeText below fails
    // with an IOException.
    if (!dir.exists() || !dir.isDirectory) {
      dir.mkdirs()
    }

    val file = getCacheFile(chatId)
    file.writeText(Gson().toJson(chatDetail))
  }

  @Throws(IOException::class, CommunicationModuleException.FailedToConvertChatDetailCache::class)
  override fun load(chatId: ChatId): ChatDetailCacheJson? {
    val file = getCacheFile(chatId)
    return if (file.exists() && file.isFile) {
      try {
        val json = file.readText()
        Gson().fromJson<ChatDetailCacheJson>(json, ChatDetailTypeToken().type)
      } catch (e: JsonParseException) {
        throw CommunicationModuleException.FailedToConvertChatDetailCache(
          "Cache JsonParseException chatId:$chatId"
        )
      }
    } else null
  }

  /**
   * For example, a ChatId whose value is 42 maps to cacheDir/chat/detail/42_ChatDetailCache.json.
   * File(parent, child) still places the leading-slash child beneath cacheDir.
   */
  private fun getCacheFile(chatId: ChatId) =
    File(context.cacheDir, "/chat/detail/${chatId.value}_ChatDetailCache.json")

  override fun clear() {
    val dir = File(context.cacheDir, "/chat/detail/")
    if (dir.exists() && dir.isDirectory) {
      // Only plain files are removed, so subfolders stay, and the Boolean result of delete() is
      // not checked.
      dir.listFiles().forEach {
        if (it.exists() && it.isFile) {
          it.delete()
        }
      }
    }
  }

  /**
   * Captures ChatDetailCacheJson as a Gson Type for use with fromJson.
   */
  class ChatDetailTypeToken : TypeToken<ChatDetailCacheJson>() {}
}
