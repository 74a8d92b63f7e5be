/*
 * Turns the result of sending a chat message into Completable signals: a non-null sent Message
 * completes the emitter, and errors are mapped to module exceptions by code.
 */
package app.chat.callbacks

import io.reactivex.rxjava3.core.CompletableEmitter
import com.twilio.chat.CallbackListener
import com.twilio.chat.ErrorInfo
import com.twilio.chat.Message
import jp.prideno.ecp.android.chatclient.error.ChatClientModuleException

class SendMessageCallback(private val callback: CompletableEmitter) : CallbackListener<Message>() {

    override fun onError(errorInfo: ErrorInfo) {
        super.onError(errorInfo)
        if (!(callback as CompletableEmitter).isDisposed()) {
            // CLIENT_ERROR becomes Unknown; any other code is treated as Network.
            val exception = if (errorInfo.code == ErrorInfo.CLIENT_ERROR) {
                ChatClientModuleException.ChatClient.Unknown(errorInfo.message)
            } else {
                ChatClientModuleException.ChatClient.Network(errorInfo.message)
            }
            (callback as CompletableEmitter).onError(exception)
        }
    }

    override fun onSuccess(message: Message?) {
        // A null Message neither completes nor fails the emitter.
        if (message != null) {
            (callback as CompletableEmitter).onComplete()
        }
    }
}
