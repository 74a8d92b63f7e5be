/*
 * Applies one chat message event to the detail screen after first marking all messages read. An
 * added message needs its chat's coach, so the coach is looked up asynchronously and the result is
 * passed to ChatCoachHandler on the UI scheduler. A deleted message is removed from the current
 * items by its id.
 */
package app.chat.list.detail

import app.chat.message.BaseChatMessage
import app.chat.model.event.ChatMessage
import app.chat.model.event.item.ChatMessageEvent
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailViewModel

class ChatDetailMessageDeleteHandler(private val viewModel: ChatDetailViewModel): Function1<ChatMessageEvent, Unit> {
    override fun invoke( event: ChatMessageEvent ) {
        // 既読にする
        viewModel.markAllAsRead()

        when ( event ) {
            is ChatMessageEvent.ChatMessageAddEvent -> {
                val createdMessage: ChatMessage = event.targetMessage
                // The subscription goes into the view model's composite disposable, so clearing
                // that disposable ends it. A failed lookup is shown as an error dialog.
                viewModel.getCoachUseCase.findCoachForChat( viewModel.chatId )
                    .observeOn(viewModel.uiScheduler )
                    .subscribeBy (
                            onError  =  ChatDetailErrorHandler(viewModel),
                            onSuccess = app.chat.list.detail.ChatCoachHandler(viewModel, createdMessage)
                    ).addTo(viewModel.compositeDisposable)
            }

            is ChatMessageEvent.ChatMessageDeleteEvent -> {
                val messageId = event.targetMessageId
                // Every item is cast to BaseChatMessage for its id, and a null list stays null.
                viewModel.itemsLd.value =
                        viewModel.itemsLd.value?.filterNot { ( it as BaseChatMessage ).id == messageId }
            }
        }
    }
}
