package app.telephone.voice

import app.voice.service.VoiceInfo

/**
 * The only VoiceInfo subtype TwilioReadyInfoCaster accepts; others fail fetching.
 */
data class TwilioReadyInfo(val payloadData: Map<String, String>) : VoiceInfo()
