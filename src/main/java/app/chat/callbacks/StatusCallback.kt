/*
 * Adapts a chat-library status listener to an RxJava Completable, completing on success and
 * failing with a module exception chosen by error code.
 */
package app.chat.callbacks

import io.reactivex.rxjava3.core.CompletableEmitter
import com.twilio.chat.ErrorInfo
import com.twilio.chat.StatusListener
import jp.prideno.ecp.android.chatclient.error.ChatClientModuleException

class StatusCallback(private val callback: CompletableEmitter) : StatusListener() {

    override fun onError(errorInfo: ErrorInfo) {
        super.onError(errorInfo)
        // Nothing is emitted after the subscriber disposes.
        if (!(callback as CompletableEmitter).isDisposed()) {
            // CLIENT_ERROR maps to Unknown, and every other code maps to Network.
            val exception = if (errorInfo.code == ErrorInfo.CLIENT_ERROR) {
                ChatClientModuleException.ChatClient.Unknown(errorInfo.message)
            } else {
                ChatClientModuleException.ChatClient.Network(errorInfo.message)
            }
            (callback as CompletableEmitter).onError(exception)
        }
    }

    override fun onSuccess() {
        (callback as CompletableEmitter).onComplete()
    }
}
