/*
 * Declares fetching voice result info for a VoiceInfo request as an RxJava Single.
 */
package app.voice.service

import app.telephone.voice.TwilioVoiceResultInfo
import io.reactivex.rxjava3.core.Single

interface ReadyVoiceService {
    fun fetchVoiceInfo(info: VoiceInfo): Single<TwilioVoiceResultInfo>
}
