package app.chat

import io.reactivex.rxjava3.core.Single

/**
 * 채팅 클라이언트 Provider 에 대한 인터페이스
 */
interface ChatClientProvider {
    /**
     * The repository arrives asynchronously, so callers must also handle the error path.
     */
    fun getChatRepository(): Single<ChatRepository>
}
