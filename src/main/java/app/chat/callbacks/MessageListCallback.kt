/*
 * Forwards a callback that returns a list of messages to a SingleEmitter. The list is emitted
 * exactly as the SDK returns it, and an empty list counts as a normal success. CLIENT_ERROR
 * failures become Unknown and all others become Network. If the subscriber has been disposed, the
 * error goes to RxJavaPlugins.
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
internal class MessageListCallback(
    private val callback: SingleEmitter<List<Message>>
) : CallbackListener<List<Message>>() {

    override fun onError(errorInfo: ErrorInfo) {
        super.onError(errorInfo)

        // Both branches build the exception first, then fall back to the global handler when
        // tryOnError reports that the emitter refused it.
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

    override fun onSuccess(messages: List<Message>) {
        callback.onSuccess(messages)
    }
}
