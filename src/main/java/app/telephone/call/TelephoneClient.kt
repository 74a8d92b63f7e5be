/*
 * Loads a connection from the instance service and exposes it for hang-up, call timing and state
 * observation. loadConnection must succeed before hangUp or observeTelephoneState can find a
 * connection. observeTelephoneState turns an empty connection lookup into a NotExist error, then
 * streams mapped call states.
 */
package app.telephone.call

import android.os.SystemClock
import telephone.module.state.CallState
import app.voice.model.VoiceIdentifier
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.telephone.client.domain.TelephoneModuleException

class TelephoneClient(
    @JvmField val connectionInstanceService: ConnectionInstanceService
) {

    /**
     * Null means no connection has been loaded; hangUp throws in that case and callDuration
     * returns 0.
     */
    @JvmField var connection: TelephoneConnection? = null

    /** Milliseconds since the call was accepted; 0 with no connection. */
    val callDuration: Long
        get() = connection?.takeIf { it.acceptedAt > 0 }?.let { SystemClock.uptimeMillis() - it.acceptedAt } ?: 0L

    /**
     * Completes when the lookup and mapping succeed; the found connection itself is discarded, and
     * any lookup error propagates.
     */
    fun loadConnection(callSid: VoiceIdentifier): Completable =
        connectionInstanceService
            .findConnection(callSid)
            .map(CallConnectionMapper(this))
            .ignoreElement()

    /**
     * The elvis branch only runs when connection is null, because also returns its non-null
     * receiver.
     */
    fun hangUp() {
        connection
            ?.also {
                it.call?.disconnect()
                // The connection object is kept; only its Call is cleared, so a second hangUp does
                // not throw and disconnects nothing.
                it.call = null
            } ?: throw TelephoneModuleException.TelephoneConnection.NotExist("on telephoneClient.hangUp()")
    }


    /**
     * Observe telephone state
     */
    fun observeTelephoneState(): Observable<CallState> =
        Maybe.fromCallable(GetConnectionCallable(this))
            .switchIfEmpty(
                Single.error(TelephoneModuleException.TelephoneConnection.NotExist("on telephoneClient.observeTelephoneStateChange()"))
            )
            .flatMapObservable(DistinctStateMapper.INSTANCE)
            .doOnNext(CallStateDisconnectConsumer(this))
            .doOnError(ClearOnErrorConsumer(this))

}
