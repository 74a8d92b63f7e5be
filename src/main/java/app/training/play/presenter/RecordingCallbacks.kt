package app.training.play.presenter

/**
 * Every call names the VoiceTrainingView it applies to.
 */
interface RecordingCallbacks {
    fun bindView(view: VoiceTrainingView)
    fun unbindView(view: VoiceTrainingView)
    fun setPlaying(view: VoiceTrainingView, playing: Boolean)

    /** Closes the training screen that shows the view. */
    fun finish(view: VoiceTrainingView) = bindView(view)

}
