/*
 * Closed set of focus commands: jump to a dictation position, clear focus, enter a letter, or step
 * backward or forward.
 */
package app.training.writing.textblank

sealed class FocusAction {

    data class SetFocusPositionInDictationView(val position: Int): FocusAction()
    object FocusNoneAction: FocusAction()
    data class SetFocusLetterInputValue(val letter: String): FocusAction()
    object FocusPreviousAction: FocusAction()
    object FocusNextAction: FocusAction()

}
