/*
 * Switches a TrainingView between idle, recording and hidden-recording states.
 */
package app.readaloud.listeners

interface RecordingScreenNavigator {
    fun showIdle(view: TrainingView)
    fun showRecording(view: TrainingView)
    fun hideRecording(view: TrainingView)
}
