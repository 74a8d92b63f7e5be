/*
 * Zero-argument action that reruns loadChatStatus with the cache policy fixed at construction, for
 * use as a retry callback.
 */
package app.chat.list

import app.cache.CachePolicy
import jp.prideno.ecp.android.communication.ui.chat.ChatListViewModel

class ChatListRetryAction(private val viewModel: ChatListViewModel, private val cachePolicy: CachePolicy): kotlin.Function0<Unit> {
    override fun invoke() {
        viewModel.loadChatStatus(cachePolicy)
    }
}
