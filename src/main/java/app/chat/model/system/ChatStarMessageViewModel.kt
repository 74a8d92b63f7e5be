/*
 * Row model for the starred-message list. It pairs a converted chat message with an edit-mode
 * flag, which drives its visibility, and a delete-selection flag, and is also reachable under the
 * older typealias name.
 */
package app.chat.model.system

import android.view.View
import app.chat.message.BaseChatMessage

/**
 * チャットメッセージ列
 *@param enableEditStar 星印つき編集の有効/無効
 * @param checkedDelete 削除選択時チェック状態
 * @param chatMessageViewModel ChatMessageViewModel
 */
typealias ChatStarMessageViewModel = ChatStarMessageItem

/**
 * Both flags are var so edit mode and selection can be toggled in place. Because this is a data
 * class, equals and copy also compare and carry the flag values.
 */
data class ChatStarMessageItem(
        var enableEditStar: Boolean = false,
        @JvmField var checkedDelete: Boolean = false,
        val chatMessageViewModel: BaseChatMessage) {
    /**
     * ChatStarMessageViewModelの編集モードによるVisibility
     */
    val editStarVisibility: Int get() = if (enableEditStar) View.VISIBLE else View.GONE
}
