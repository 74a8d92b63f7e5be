/*
 * Implements the ready-voice service by handing each request unchanged to the voice API client and
 * returning that client's Single as it is.
 */
package app.voice.service

import app.telephone.voice.TwilioVoiceResultInfo
import io.reactivex.rxjava3.core.Single

class ReadyVoiceServiceAdapter(private val apiClient: VoiceApiClient) : ReadyVoiceService {
    override fun fetchVoiceInfo(info: VoiceInfo): Single<TwilioVoiceResultInfo> {
        return apiClient.fetchVoiceInfo(info)
    }
}
