/*
 * Adapts a Twilio StatusListener, which reports success without a value, to a CompletableEmitter.
 * Success completes the emitter, and errors are mapped by code into module exceptions.
 */
package app.chat.callbacks

import com.twilio.chat.ErrorInfo
import com.twilio.chat.StatusListener
import io.reactivex.rxjava3.core.CompletableEmitter
import jp.prideno.ecp.android.chatclient.error.ChatClientModuleException

internal class ChatStatusListener(
    private val callback: CompletableEmitter
) : StatusListener() {

    override fun onError(errorInfo: ErrorInfo) {
        super.onError(errorInfo)

        if (!callback.isDisposed()) {
            // CLIENT_ERROR maps to Unknown and other codes map to Network. The error is passed
            // with onError directly rather than through the tryOnError fallback used by the Single
            // callbacks.
            when (errorInfo.code) {
                ErrorInfo.CLIENT_ERROR -> callback.onError(ChatClientModuleException.ChatClient.Unknown(errorInfo.message))
                else -> callback.onError(ChatClientModuleException.ChatClient.Network(errorInfo.message))
            }
        }
    }

    override fun onSuccess() {
        callback.onComplete()
    }
}
