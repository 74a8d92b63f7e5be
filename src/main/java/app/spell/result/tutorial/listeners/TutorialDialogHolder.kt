/*
 * Holds the currently shown tutorial dialog, or null when none is set.
 */
package app.spell.result.tutorial.listeners

class TutorialDialogHolder {
    var tutorialDialog: TutorialDialogView? = null
}
