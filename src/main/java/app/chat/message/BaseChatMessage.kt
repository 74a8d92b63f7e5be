/*
 * Base for chat list items; every message carries an id and creation time.
 */
package app.chat.message

import app.ui.diff.ListItem
import java.util.Date
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId

abstract class BaseChatMessage : ListItem() {
    abstract val id: ChatMessageId
    abstract val createdAt: Date
}
