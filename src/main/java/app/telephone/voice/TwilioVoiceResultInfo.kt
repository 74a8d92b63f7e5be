package app.telephone.voice

import app.telephone.EcpTelephoneCallInvite

/**
 * Carries either an incoming invite or its cancellation from the listener.
 */
data class TwilioVoiceResultInfo(val callInvite: EcpTelephoneCallInvite)
