/*
 * Receives requests to show an incoming call, show the call UI, or close.
 */
package app.push.voice

import app.voice.model.VoiceIdentifier

interface IncomingCallView {

  fun showIncomingCall(callSid: VoiceIdentifier)

  fun showCallUi(callSid: VoiceIdentifier)

  fun finish()
}
