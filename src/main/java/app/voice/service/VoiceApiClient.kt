/*
 * The one client that all three voice service adapters delegate to, covering fetching info,
 * registering and unregistering.
 */
package app.voice.service

import app.telephone.voice.TwilioVoiceResultInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface VoiceApiClient {
    fun fetchVoiceInfo(info: VoiceInfo): Single<TwilioVoiceResultInfo>
    fun register(): Completable
    fun unregister(): Completable
}
