/*
 * Declares the use-case entry point for fetching voice result info, matching the service's
 * signature exactly.
 */
package app.voice.usecase

import app.telephone.voice.TwilioVoiceResultInfo
import app.voice.service.VoiceInfo
import io.reactivex.rxjava3.core.Single

interface ReadyVoiceUseCase {
    fun fetchVoiceInfo(info: VoiceInfo): Single<TwilioVoiceResultInfo>
}
