/*
 * Delivers a connected repository while keeping ChatClientProviderImpl's shared subject as the one
 * source.
 */
package app.chat.channel

import app.chat.ChatRepository
import io.reactivex.rxjava3.core.SingleEmitter

class ChatSuccessHandler(private val chatSubject: SingleEmitter<ChatRepository>) : (ChatRepository) -> Unit {
    override fun invoke(chatRepository: ChatRepository) {
        // 이미 공유된 클라이언트가 있으면 그것을 우선 전달한다
        ChatClientProviderImpl.singleSubject.value?.let {
            chatSubject.onSuccess(it)
        } ?: run {
            ChatClientProviderImpl.singleSubject.onSuccess(chatRepository)
            ChatClientProviderImpl.singleSubject.subscribe({ chatSubject.onSuccess(it) }, { chatSubject.onError(it) })
        }
    }
}
