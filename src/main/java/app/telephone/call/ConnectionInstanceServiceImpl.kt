/*
 * Keeps at most one TelephoneConnection in a mutable field that the invite action and the lookup
 * consumer both receive through this instance.
 */
package app.telephone.call

import android.content.Context
import app.voice.model.VoiceIdentifier
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.schedulers.Schedulers

class ConnectionInstanceServiceImpl(
    @JvmField val context: Context
) : ConnectionInstanceService {

    @JvmField var connection: TelephoneConnection? = null


    /**
     * Wraps invite handling as a Completable that runs on the computation scheduler when
     * subscribed, and does nothing until then.
     */
    override fun handleCallInvite(callInvite: TelephoneCallInvite): Completable =
        Completable.fromAction(CallInviteAction(callInvite, this))
            .subscribeOn(Schedulers.computation())

    /**
     * Each subscription runs a new lookup for the given call identifier against this instance's
     * state.
     */
    override fun findConnection(callSid: VoiceIdentifier): Single<TelephoneConnection> =
        Single.create<TelephoneConnection>(ConnectionFindConsumer(this, callSid) as SingleOnSubscribe<TelephoneConnection>)

    override fun clear() {
        // Drops the stored connection; later lookups see no connection.
        connection = null
    }
}
