/*
 * Casts a VoiceInfo to TwilioPayloadInfo inside Rx chains. Any other subtype throws
 * ClassCastException, which reaches subscribers as onError.
 */
package app.telephone.voice

import app.voice.service.VoiceInfo
import io.reactivex.rxjava3.functions.Function

object TwilioReadyInfoCaster : Function<VoiceInfo, TwilioPayloadInfo> {

    override fun apply(info: VoiceInfo): TwilioPayloadInfo = (info as TwilioPayloadInfo)
}
