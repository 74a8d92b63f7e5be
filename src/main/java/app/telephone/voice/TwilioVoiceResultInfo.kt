/*
 * Result of parsing a voice push: the incoming or cancelled invite.
 */
package app.telephone.voice

import app.telephone.call.TelephoneCallInvite

data class TwilioVoiceResultInfo(val callInvite: TelephoneCallInvite)
