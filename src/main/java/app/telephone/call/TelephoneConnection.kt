/*
 * Holds one call's invite, its live Call and its acceptance data, and translates the call
 * listener's events into a stream of CallState values. Connected and reconnected map to Connect,
 * ringing and reconnecting map to Ringing, and disconnected maps to Disconnect. A connect failure
 * ends the stream with an error.
 */
package app.telephone.call

import android.content.Context
import telephone.module.state.CallState
import com.twilio.voice.Call
import com.twilio.voice.CallException
import com.twilio.voice.CallInvite
import io.reactivex.rxjava3.subjects.BehaviorSubject
import jp.prideno.ecp.android.telephone.client.domain.TelephoneModuleException

class TelephoneConnection(
    @JvmField val context: Context,
    @JvmField var callInvite: CallInvite
) {

    /**
     * Starts at Ringing, so a new subscriber immediately gets the current state.
     */
    @JvmField val state: BehaviorSubject<CallState> =
        BehaviorSubject.createDefault(CallState.Ringing)

    @JvmField val callListener: Call.Listener = object : Call.Listener {
        override fun onRinging(call: Call) { state.onNext(CallState.Ringing) }

        // onError terminates the subject, so no later state reaches subscribers after a connect
        // failure.
        override fun onConnectFailure(call: Call, callException: CallException) {
            state.onError(TelephoneModuleException.TelephoneConnection.UnexpectedDisconnect(callException.errorCode, callException.localizedMessage))
            connecting = false
        }

        // Storing the Call here is what lets TelephoneClient.hangUp disconnect it.
        override fun onConnected(call: Call) {
            this@TelephoneConnection.call = call
            state.onNext(CallState.Connect)
            connecting = false
        }

        // Observers see a reconnect as Ringing followed by Connect from onReconnected.
        override fun onReconnecting(call: Call, callException: CallException) {
            state.onNext(CallState.Ringing)
        }

        override fun onReconnected(call: Call) { state.onNext(CallState.Connect) }

        // Emits Disconnect whether or not an exception is given, and leaves the subject open.
        override fun onDisconnected(call: Call, callException: CallException?) { state.onNext(CallState.Disconnect) }
    }

    @JvmField var call: Call? = null
    @JvmField var connecting: Boolean = false
    var lastUpdate: Long = Long.MIN_VALUE
    /**
     * Uptime milliseconds; callDuration treats 0 as not accepted. For example, acceptedAt 1000
     * with uptime 6000 gives 5000.
     */
    @JvmField var acceptedAt: Long = 0L
    @JvmField var accepted: Boolean = false

}
