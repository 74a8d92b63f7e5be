/*
 * Fulfils registration by returning the register service's Completable directly. The shown adapter
 * for that service delegates to the voice API client.
 */
package app.voice.usecase.impl

import app.voice.service.RegisterVoiceService
import app.voice.usecase.RegisterVoiceUseCase
import io.reactivex.rxjava3.core.Completable

class RegisterVoiceUseCaseImpl(private val registerTelephoneVoiceService: RegisterVoiceService) : RegisterVoiceUseCase {
    override fun register(): Completable {
        return registerTelephoneVoiceService.register()
    }
}
