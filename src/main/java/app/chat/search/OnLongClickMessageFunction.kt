/*
 * Function object that forwards a long-pressed message id to the search fragment's
 * onLongClickMessage. This lets the adapter take a plain (ChatMessageId) -> Unit.
 */
package app.chat.search

import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId
import jp.prideno.ecp.android.communication.ui.chat.search.ChatSearchFragment

/**
 * Keeps a strong reference to the fragment for as long as the function is held.
 */
class OnLongClickMessageFunction(private val receiver: ChatSearchFragment) : (ChatMessageId) -> Unit {
    override fun invoke(messageId: ChatMessageId) {
        receiver.onLongClickMessage(messageId)
    }
}
