package app.telephone.call

/**
 * Wraps both invite kinds so one handler accepts either.
 */
sealed class TelephoneCallInvite {
    data class CallInvite(val callInvite: com.twilio.voice.CallInvite) : TelephoneCallInvite()
    data class CancelledCallInvite(val cancelledCallInvite: com.twilio.voice.CancelledCallInvite): TelephoneCallInvite()
}
