/*
 * Forwards a connect error to the waiting emitter, or to the global RxJava error handler.
 */
package app.chat.channel

import app.chat.ChatRepository
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.plugins.RxJavaPlugins

class ChatErrorHandler(private val chatSubject: SingleEmitter<ChatRepository>) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // An already disposed emitter drops the error; RxJavaPlugins only gets it when tryOnError
        // is refused.
        if (!chatSubject.isDisposed && !chatSubject.tryOnError(throwable)) {
            RxJavaPlugins.onError(throwable)
        }
    }
}
