/*
 * Action with no arguments that removes every row whose message id equals chatMessageId from the
 * starred list.
 */
package app.chat.model.system

import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId
import jp.prideno.ecp.android.communication.ui.chat.star.ChatStarListViewModel
import kotlin.jvm.internal.Lambda

/**
 * 星印一覧から該当メッセージを除外する。
 * @param model 対象画面データ
 * @param chatMessageId 対象メッセージId
 */
class RemoveStarredMessageAction(
        val model: ChatStarListViewModel,
        val chatMessageId: ChatMessageId) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        model.starredMessages.run {
            // getValue may not yet include an earlier postValue that is still pending, and a null
            // list stays null. The filtered result is posted, so observers see it on a later
            // main-thread pass.
            postValue(getValue()?.filterNot { it.chatMessageViewModel.id == chatMessageId })
        }
    }
}
