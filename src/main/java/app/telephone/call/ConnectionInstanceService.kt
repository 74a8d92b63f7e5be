/*
 * Declares the contract for handling call invites, finding a connection by call identifier, and
 * clearing stored state.
 */
package app.telephone.call

import app.voice.model.VoiceIdentifier
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface ConnectionInstanceService {

    fun handleCallInvite(callInvite: TelephoneCallInvite): Completable
    fun findConnection(callSid: VoiceIdentifier): Single<TelephoneConnection>
    fun clear()
}
