/*
 * Carries push payload key-value pairs as a VoiceInfo subtype.
 */
package app.telephone.voice

import app.voice.service.VoiceInfo

data class TwilioPayloadInfo(@JvmField val payloadData: Map<String, String>) : VoiceInfo()
