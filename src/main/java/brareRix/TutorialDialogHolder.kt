/*
 * Mutable holder for an optional TutorialDialogView, which stays null until a caller assigns one.
 */
package brareRix

class TutorialDialogHolder {
    var dialog: TutorialDialogView? = null
}
