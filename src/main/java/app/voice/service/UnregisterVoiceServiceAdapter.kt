/*
 * Implements unregistration by returning the voice API client's unregister Completable unchanged,
 * with no added steps.
 */
package app.voice.service

import io.reactivex.rxjava3.core.Completable

class UnregisterVoiceServiceAdapter(private val apiClient: VoiceApiClient) : UnregisterVoiceService {
    override fun unregister(): Completable {
        return apiClient.unregister()
    }
}
