/*
 * Adapts a Twilio Chat callback that yields a single Channel to an RxJava SingleEmitter. A success
 * hands the channel to the Single. An error is turned into a module exception based on its code,
 * and an error the emitter can no longer accept goes to the global RxJava error hook.
 */
package app.chat.callbacks

import com.twilio.chat.CallbackListener
import com.twilio.chat.Channel
import com.twilio.chat.ErrorInfo
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import jp.prideno.ecp.android.chatclient.error.ChatClientModuleException

/**
 * A helper class to forward [CallbackListener] callbacks to a [SingleEmitter].
 */
internal class ChannelCallback(
    private val callback: SingleEmitter<Channel>
) : CallbackListener<Channel>() {

    override fun onError(errorInfo: ErrorInfo) {
        super.onError(errorInfo)

        // The disposed check skips all error mapping once the subscriber is gone. tryOnError still
        // covers disposal that happens after the check: it returns false, and the error is then
        // reported to RxJavaPlugins instead of vanishing.
        if (!callback.isDisposed()) {
            // CLIENT_ERROR becomes Unknown, and every other code becomes Network; both keep the
            // SDK's message.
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

    override fun onSuccess(channel: Channel) {
        callback.onSuccess(channel)
    }
}
