package app.chat.list.detail.delete

import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId

/**
 * Both fields start null, so readers must handle the unset case.
 */
internal class ChatMessageActionState {
    var messageId: ChatMessageId? = null
    var listener: ChatMessageActionListener? = null

    /** Passes the message id to the listener as the confirmed action. */
    fun onClickDelete() {
        messageId?.let { listener?.action(it) }
    }

    fun onClickCancel() {
        listener?.dismiss()
    }
}
