/*
 * Implements registration by returning the voice API client's register Completable unchanged, with
 * no added steps.
 */
package app.voice.service

import io.reactivex.rxjava3.core.Completable

class RegisterVoiceServiceAdapter(private val apiClient: VoiceApiClient) : RegisterVoiceService {
    override fun register(): Completable {
        return apiClient.register()
    }
}
