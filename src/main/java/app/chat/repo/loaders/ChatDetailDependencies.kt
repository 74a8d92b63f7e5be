package app.chat.repo.loaders

import app.chat.model.event.ChatId
import app.chat.model.event.ChatRepositoryProvider
import app.chat.source.CoachProfile
import chat.listener.ChatEventListener
import app.chat.model.event.ChatMessage
import app.chat.source.Coach
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class ChatDetailDependencies(
    @JvmField val coachRepository: CoachProfile,
    val chatRepository: ChatRepositoryProvider,
    @JvmField val chatDetailCacheRepository: ChatEventListener
) {

    /**
     * This is mutable and starts null, so readers must handle the case with no message id yet.
     */
    @JvmField var lastMessageId: Long? = null

    @JvmField val pageSize = 20

    val requestSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<Pair<ChatId, Long>>()

    /** The newest page of messages with the chat's coach; the page is also written to the detail cache. */
    @Suppress("UNCHECKED_CAST")
    fun getFirstPage(chatId: ChatId): Single<Pair<Coach, List<ChatMessage>>> =
        chatRepository.getRepository(chatId)
            .flatMap { CoachAndMessagesLoader(this).apply(it) as Single<Pair<Coach, List<ChatMessage>>> }
            .flatMap { ChatDetailCacheWriter(this, chatId).apply(it) as Single<Pair<Coach, List<ChatMessage>>> }

    /** The older page for each (chat, top index) sent to requestSubject. */
    @Suppress("UNCHECKED_CAST")
    fun observeNextPages(): Observable<Pair<Coach, List<ChatMessage>>> =
        requestSubject.flatMapSingle { ChatPageLoader(this).apply(it) as Single<Pair<Coach, List<ChatMessage>>> }
}
