/*
 * Gives out one ChatRepository shared across the process. The companion SingleSubject caches the
 * first repository produced, and later calls reuse it. Until it holds one, each call connects
 * through ChatClientConfig, and ChatSuccessHandler stores the result in the subject.
 */
package app.chat.channel

import app.chat.ChatClientProvider
import app.chat.ChatRepository
import app.chat.client.ChatClientConfig
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.SingleSubject
import java.util.concurrent.TimeUnit

/**
 * [ChatClientProvider] 의 구현체
 */
class ChatClientProviderImpl(val chatClientFactory: ChatClientConfig) : ChatClientProvider {

    companion object {
        /**
         * This is shared by all instances, and once it holds a value that value never changes,
         * since a SingleSubject succeeds at most once.
         */
        @JvmField val singleSubject: SingleSubject<ChatRepository> = SingleSubject.create()
    }

    override fun getChatRepository(): Single<ChatRepository> {
        // isChatReady is read when getChatRepository is called, not at subscription, so a Single
        // built before the subject fills still takes the connect path.
        return Single.just(isChatReady())
            .flatMap { exist ->
                if (exist) {
                    singleSubject
                } else {
                    // Merging with singleSubject lets a repository stored by a concurrent caller
                    // win over this connect, whichever emits first.
                    Single.create<ChatRepository> { emitter ->
                        val disposable = chatClientFactory.connect()
                            .mergeWith(singleSubject)
                            .firstOrError()
                            .subscribeOn(Schedulers.computation())
                            .subscribeBy(
                                onSuccess = ChatSuccessHandler(emitter),
                                onError = ChatErrorHandler(emitter)
                            )
                        // Disposing the outer Single cancels the connect subscription; the timeout
                        // below fails either path after 10 seconds.
                        emitter.setDisposable(disposable)
                    }
                }
            }
            .timeout(10, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.computation())
    }

    private fun isChatReady(): Boolean = singleSubject.hasValue()
}
