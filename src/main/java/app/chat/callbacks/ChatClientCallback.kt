/*
 * Adapts the callback that delivers a ChatClient to a SingleEmitter. A success emits the client as
 * given. Unlike the other single-value callbacks, every error code, CLIENT_ERROR included, becomes
 * FailedInitialize with the SDK message. If the subscriber can no longer take the error, it is
 * sent to RxJavaPlugins.
 */
package app.chat.callbacks

import com.twilio.chat.CallbackListener
import com.twilio.chat.ChatClient
import com.twilio.chat.ErrorInfo
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import jp.prideno.ecp.android.chatclient.error.ChatClientModuleException

/**
 * A helper class to forward [CallbackListener] callbacks to a [SingleEmitter].
 */
internal class ChatClientCallback(
    private val callback: SingleEmitter<ChatClient>
) : CallbackListener<ChatClient>() {

    override fun onError(errorInfo: ErrorInfo) {
        super.onError(errorInfo)

        if (!callback.isDisposed()) {
            val error = ChatClientModuleException.ChatClient.FailedInitialize(errorInfo.message)
            if (!callback.tryOnError(error)) RxJavaPlugins.onError(error)
        }
    }

    override fun onSuccess(client: ChatClient) {
        callback.onSuccess(client)
    }
}
