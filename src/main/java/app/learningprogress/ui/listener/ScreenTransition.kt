/*
 * Attaches or detaches a learning-progress screen; the presenter calls detachView when its error
 * dialog is closed.
 */
package app.learningprogress.ui.listener

interface ScreenTransition {

    fun attachView(screen: LearningProgressScreen)

    fun detachView(screen: LearningProgressScreen)
}
