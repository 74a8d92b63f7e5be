/*
 * Converts a batch of messages from one coach into view items and puts them ahead of the detail
 * screen's current items. The star status is then refreshed.
 */
package app.chat.list.detail

import app.chat.model.event.ChatMessage
import app.chat.source.Coach
import app.chat2.ChatConverters
import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailViewModel

class ChatDetailCoachMessagesHandler(private val viewModel: ChatDetailViewModel): Function1<Pair<Coach, List<ChatMessage>>, Unit> {
    override fun invoke(pair: Pair<app.chat.source.Coach, List<app.chat.model.event.ChatMessage>>) {
        val coach = pair.first
        val messages = pair.second
        val packet = messages.map { message ->
            val applicationContext = viewModel.application.applicationContext
            // Each message is converted with the same coach and the application context.
            val m = ChatConverters.toViewItem( message, coach, applicationContext )
            m
        }
        // New items are prepended only when the list has already been loaded
        viewModel.itemsLd.value?.let { list ->
            viewModel.itemsLd.value = packet + list
            viewModel.refreshStarStatus()
        }
    }
}
