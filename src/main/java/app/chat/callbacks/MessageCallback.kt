/*
 * Forwards the result of a single-message request to a SingleEmitter. The Message is emitted
 * unchanged. Failures follow the shared mapping: CLIENT_ERROR becomes Unknown and any other code
 * becomes Network. Errors that cannot be delivered because the subscriber is gone are reported to
 * RxJavaPlugins.
 */
package app.chat.callbacks

import com.twilio.chat.CallbackListener
import com.twilio.chat.ErrorInfo
import com.twilio.chat.Message
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import jp.prideno.ecp.android.chatclient.error.ChatClientModuleException

/**
 * A helper class to forward [CallbackListener] callbacks to a [SingleEmitter].
 */
internal class MessageCallback(
    private val callback: SingleEmitter<Message>
) : CallbackListener<Message>() {

    override fun onError(errorInfo: ErrorInfo) {
        super.onError(errorInfo)

        // The disposed check avoids building an exception nobody will receive. tryOnError covers
        // disposal that happens after this point.
        if (!callback.isDisposed()) {
            when (errorInfo.code) {
                ErrorInfo.CLIENT_ERROR -> {
                    val error = ChatClientModuleException.ChatClient.Unknown(errorInfo.message)
                    if (!callback.tryOnError(error)) RxJavaPlugins.onError(error)
                }

                else -> {
                    val error = ChatClientModuleException.ChatClient.Network(errorInfo.message)
                    if (!callback.tryOnError(error)) RxJavaPlugins.onError(error)
                }
            }
        }
    }

    override fun onSuccess(message: Message) {
        callback.onSuccess(message)
    }
}
