/*
 * Fulfils unregistration by returning the unregister service's Completable directly. The shown
 * adapter for that service delegates to the voice API client.
 */
package app.voice.usecase.impl

import app.voice.service.UnregisterVoiceService
import app.voice.usecase.UnregisterVoiceUseCase
import io.reactivex.rxjava3.core.Completable

class UnregisterVoiceUseCaseImpl(private val unregisterTelephoneVoiceService: UnregisterVoiceService) : UnregisterVoiceUseCase {
    override fun unregister(): Completable {
        return unregisterTelephoneVoiceService.unregister()
    }
}
