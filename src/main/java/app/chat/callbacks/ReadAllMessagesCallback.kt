/*
 * Bridges a chat-library callback to an RxJava CompletableEmitter: success completes it, and
 * errors fail it with the error message.
 */
package app.chat.callbacks

import io.reactivex.rxjava3.core.CompletableEmitter
import com.twilio.chat.CallbackListener
import com.twilio.chat.ErrorInfo

class ReadAllMessagesCallback(private val callback: CompletableEmitter) : CallbackListener<Long>() {

    override fun onError(errorInfo: ErrorInfo?) {
        super.onError(errorInfo)
        // Skips emitting once the downstream has disposed; a null errorInfo gives an Exception
        // with a null message.
        if (!(callback as CompletableEmitter).isDisposed()) {
            (callback as CompletableEmitter).onError(Exception(errorInfo?.message))
        }
    }

    override fun onSuccess(result: Long?) {
        (callback as CompletableEmitter).onComplete()
    }
}
