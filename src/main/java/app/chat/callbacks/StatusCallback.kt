package app.chat.callbacks

import b1.a.i.b.b
import b1.a.i.e.e.a.d.a
import com.twilio.chat.ErrorInfo
import com.twilio.chat.StatusListener
import jp.prideno.ecp.android.chatclient.error.ChatClientModuleException

class StatusCallback(private val callback: b) : StatusListener() {

    override fun onError(errorInfo: ErrorInfo) {
        // super.onError runs first, even when a() returns true and c is skipped.
        super.onError(errorInfo)
        if (!(callback as a).a()) {
            // Only CLIENT_ERROR becomes Unknown; any other code is reported as Network.
            val exception = if (errorInfo.code == ErrorInfo.CLIENT_ERROR) {
                ChatClientModuleException.ChatClient.Unknown(errorInfo.message)
            } else {
                ChatClientModuleException.ChatClient.Network(errorInfo.message)
            }
            (callback as a).c(exception)
        }
    }

    override fun onSuccess() {
        (callback as a).b()
    }
}
