/*
 * Casts each stream item to TwilioVoiceResultInfo without checking; any other type throws
 * ClassCastException inside the stream.
 */
package app.push.voice

import app.telephone.voice.TwilioVoiceResultInfo
import io.reactivex.rxjava3.functions.Function as RxFunction

object TelephoneResultMapper : RxFunction<Any, TwilioVoiceResultInfo> {
  override fun apply(t: Any) = t as TwilioVoiceResultInfo
}
