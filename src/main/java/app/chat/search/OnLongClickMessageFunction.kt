package app.chat.search

import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId
import jp.prideno.ecp.android.communication.ui.chat.search.ChatSearchFragment
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Callable reference to ChatSearchFragment.onLongClickMessage with arity 1; the name and JVM
 * signature strings must match that method.
 */
class OnLongClickMessageFunction(receiver: ChatSearchFragment) : FunctionReferenceImpl(1, receiver,
        ChatSearchFragment::class.java,
        "onLongClickMessage",
        "onLongClickMessage(Ljp/prideno/ecp/android/communication/domain/chat/ChatMessageId;)V",
        0), (ChatMessageId) -> Unit {
    override fun invoke(p1: ChatMessageId) {
        (this.receiver as ChatSearchFragment).onLongClickMessage(p1)
    }
}
