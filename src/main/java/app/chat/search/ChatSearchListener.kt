/*
 * Callbacks a search fragment uses to report that search was opened and that a result message was
 * chosen, passing the fragment with each call.
 */
package app.chat.search

import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId
import jp.prideno.ecp.android.communication.ui.chat.search.ChatSearchFragment

interface ChatSearchListener {
    fun onSearchOpened(
        fragment: ChatSearchFragment
    )

    fun onMessageSelected(
        fragment: ChatSearchFragment,
        chatMessageId: ChatMessageId
    )
}
