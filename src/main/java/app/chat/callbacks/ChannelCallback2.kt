package app.chat.callbacks

import b1.a.i.b.b
import b1.a.i.e.e.a.d.a
import com.twilio.chat.CallbackListener
import com.twilio.chat.ErrorInfo

class ChannelCallback2(private val callback: b) : CallbackListener<Long>() {

    override fun onError(errorInfo: ErrorInfo?) {
        super.onError(errorInfo)
        // A null errorInfo still reaches c, as an Exception whose message is null.
        if (!(callback as a).a()) {
            (callback as a).c(Exception(errorInfo?.message))
        }
    }

    /**
     * The result value is ignored, including null.
     */
    override fun onSuccess(result: Long?) {
        (callback as a).b()
    }
}
