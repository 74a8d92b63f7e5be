package app.training.play.presenter

/**
 * Every call names the VoiceTrainingView it applies to.
 */
interface RecordingCallbacks {
    fun bindView(view: VoiceTrainingView)
    fun unbindView(view: VoiceTrainingView)
    fun setPlaying(view: VoiceTrainingView, playing: Boolean)

}
