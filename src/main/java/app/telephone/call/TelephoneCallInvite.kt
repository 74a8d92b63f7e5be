/*
 * Wraps either an incoming call invite or its cancellation in one sealed type, so handlers can
 * match both cases.
 */
package app.telephone.call

sealed class TelephoneCallInvite {
    data class Invite(@JvmField val callInvite: com.twilio.voice.CallInvite) : TelephoneCallInvite()
    data class Cancelled(val cancelledCallInvite: com.twilio.voice.CancelledCallInvite): TelephoneCallInvite()
}
