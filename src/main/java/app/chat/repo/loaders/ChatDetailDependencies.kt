package app.chat.repo.loaders

import app.chat.model.event.ChatId
import app.chat.model.event.ChatRepositoryProvider
import app.chat.source.CoachProfile
import chat.listener.ChatEventListener

class ChatDetailDependencies(
    val coachRepository: CoachProfile,
    val chatRepository: ChatRepositoryProvider,
    val chatDetailCacheRepository: ChatEventListener
) {

    /**
     * This is mutable and starts null, so readers must handle the case with no message id yet.
     */
    var lastMessageId: Long? = null

    val pageSize = 20

    val chatUpdateSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<Pair<ChatId, Long>>()
}
