/*
 * Same bridge as MessageListCallback, from a callback that returns a list of messages to a
 * SingleEmitter. Success passes the list through unchanged, including an empty one. Errors map
 * CLIENT_ERROR to Unknown and every other code to Network. Errors the subscriber can no longer
 * receive go to RxJavaPlugins.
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
internal class MessageListFetchCallback(
    private val callback: SingleEmitter<List<Message>>
) : CallbackListener<List<Message>>() {

    override fun onError(errorInfo: ErrorInfo) {
        super.onError(errorInfo)

        // When the Single is already disposed, the error is dropped without being reported
        // anywhere.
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
