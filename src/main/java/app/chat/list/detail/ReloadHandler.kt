/*
 * Posts true to toggleLd, then hands the loaded coach and messages to onMessagesLoaded, passing
 * the reload flag as withProgress.
 */
package app.chat.list.detail

import app.chat.model.event.ChatMessage
import app.chat.source.Coach
import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailViewModel
import kotlin.jvm.internal.Lambda

class ReloadHandler(
    val viewModel: ChatDetailViewModel,
    val reload: Boolean
) : Lambda<Unit>(1), (Pair<Coach?, List<ChatMessage>>) -> Unit {
    override fun invoke(pair: Pair<Coach?, List<ChatMessage>>) {
        val (coach, messages) = pair
        viewModel.toggleLd.postValue(true)
        // coach!! throws NullPointerException for a null coach, and by that point toggleLd has
        // already been posted.
        viewModel.onMessagesLoaded(withProgress = reload, coach = coach!!, messages = messages)
    }
}
