/*
 * Action with no arguments that removes all rows whose ids appear in chatMessageIds, then clears
 * the selection on the view model.
 */
package app.chat.model.system

import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId
import jp.prideno.ecp.android.communication.ui.chat.star.ChatStarListViewModel
import kotlin.jvm.internal.Lambda

/**
 * 星印一覧から該当メッセージを除外する。
 * @param model 対象画面データ
 * @param chatMessageIds 対象メッセージId
 */
class RemoveStarredMessagesAction(
        val model: ChatStarListViewModel,
        val chatMessageIds: List<ChatMessageId>) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        model.starredMessages.run {
            // Unlike the single-row action, setValue updates at once and must run on the main
            // thread. deselectAll then sees the trimmed list, and an empty id list keeps every
            // row.
            setValue(getValue()?.filterNot { chatMessageIds.contains(it.chatMessageViewModel.id) })
            model.deselectAll()
        }
    }
}
