package app.course.feedback

import app.ui.base2.ActivityContextProvider

/**
 * Feedback screen handle for FeedbackNavigator; adds nothing beyond ActivityContextProvider.
 */
interface FeedbackScreen : ActivityContextProvider {
    /** Frame hooks the host calls on the frame screen it shows. */
    fun startFrame() {}
    fun startTimer() {}
    fun stopTimer() {}
}
