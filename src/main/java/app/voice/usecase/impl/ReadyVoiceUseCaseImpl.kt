/*
 * Fulfils the fetch use case by passing the request straight to the ready-voice service. The shown
 * adapter for that service forwards it to the API client, and no step transforms the request or
 * the result.
 */
package app.voice.usecase.impl

import app.telephone.voice.TwilioVoiceResultInfo
import app.voice.service.ReadyVoiceService
import app.voice.service.VoiceInfo
import app.voice.usecase.ReadyVoiceUseCase
import io.reactivex.rxjava3.core.Single

class ReadyVoiceUseCaseImpl(private val readyTelephoneVoiceService: ReadyVoiceService) : ReadyVoiceUseCase {
    override fun fetchVoiceInfo(info: VoiceInfo): Single<TwilioVoiceResultInfo> {
        return readyTelephoneVoiceService.fetchVoiceInfo(info)
    }
}
