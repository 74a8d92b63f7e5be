package app.playback.controller.action

import app.normemex.model.repeat.RepeatMode
import app.normemex.model.speed.VoiceSpeed

/**
 * What the play screen asks of the playback service; PlayAudioCollectionFragment.sendPlaybackEvent
 * turns each into the service's custom action and its arguments.
 */
sealed class PlayerAction {
    object ResetAction : PlayerAction()
    object SkipAction : PlayerAction()
    object RetryAction : PlayerAction()
    object DismissAction : PlayerAction()
    data class ChangeVoiceSpeed(val voiceSpeed: VoiceSpeed) : PlayerAction()
    data class ChangeRepeatMode(val repeatMode: RepeatMode) : PlayerAction()
}
