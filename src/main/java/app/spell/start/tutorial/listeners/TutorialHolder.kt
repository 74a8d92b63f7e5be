/*
 * Mutable holder whose dialog reference stays null until something assigns it.
 */
package app.spell.start.tutorial.listeners

class TutorialHolder {
    var dialog: TutorialDialogController? = null
}
